/*
 * Presents a ZCollectionItem in a horizontal list. A header tap records a click with the item's
 * ads metadata and, when the item is a HomeRestaurantHRVData, runs its own click tracking too. A
 * footer tap passes the collection to the listener only if the contract implements
 * CollectionListener.
 */
package app.home.carousel.renderers

import app.recyclerview.core.LegacyItemContract
import app.recyclerview.list.HrvItemPresenter
import app.tracking2.TrackingHelper
import com.application.zomato.data.ZCollectionItem
import com.application.zomato.nitro.home.listfragment.rv.data.HomeRestaurantHRVData

class CollectionRenderer(contract: LegacyItemContract?) : HrvItemPresenter<ZCollectionItem>() {
    var listener: CollectionListener? = contract as? CollectionListener

    override fun onHeaderClick() {
        TrackingHelper.trackClick(item?.innerData?.adsMetaData)
        (item as? HomeRestaurantHRVData)?.trackClick()
    }

    override fun onFooterClick() {
        listener?.onCollectionClicked(item?.innerData)
    }


    interface CollectionListener {
        fun onCollectionClicked(item: ZCollectionItem?)
    }
}
