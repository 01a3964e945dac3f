package galvotro.viewmodel

import app.resources3.ResourceProvider
import app.ui.adapter.AdapterItemViewModel
import com.application.zomato.galvotro.rvdata.CollectionRvData

/**
 * Row model of a collection card: holds the bound card and hands its deeplink to the listener
 * when the card is tapped.
 */
class CollectionItemViewModel(
    @JvmField val resourceManager: ResourceProvider,
    private val presenter: DeeplinkListener?
) : AdapterItemViewModel<CollectionRvData?>() {

    @JvmField
    var collectionData: CollectionRvData? = null

    override fun setItem(item: CollectionRvData?) {
        collectionData = item
        notifyChange()
    }

    /** A card with no deeplink does nothing. */
    fun onCollectionClicked() {
        val deeplink = collectionData?.deeplink
        if (!deeplink.isNullOrEmpty()) {
            presenter?.onDeeplinkSelected(deeplink)
        }
    }

    interface DeeplinkListener {
        fun onDeeplinkSelected(deeplink: String)
    }
}
