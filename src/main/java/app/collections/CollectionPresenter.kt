package app.collections

import com.application.zomato.collections.NitroCollectionCardData

/**
 * The collections page's presenter contract: what its view model asks of the hosting screen.
 */
class CollectionPresenter {

    /** Implemented by the screen (NitroCollectionListener): links, network state and navigation. */
    interface Listener {
        fun onTextSelected(url: String?)

        val isConnected: Boolean

        fun openPageCollections()

        fun openCollection(data: NitroCollectionCardData)
    }
}
