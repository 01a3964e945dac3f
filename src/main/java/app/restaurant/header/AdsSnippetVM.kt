/*
 * Presents an ad snippet in a horizontal list. Header taps go to click tracking with the ad's
 * tracking data, and footer taps hand the ad object to the host's AdsListener.
 */
package app.restaurant.header

import com.application.zomato.data.ZAdsObject
import app.recyclerview.core.LegacyItemContract
import app.recyclerview.list.HrvItemPresenter
import app.tracking2.TrackingHelper

class AdsSnippetVM(interaction: LegacyItemContract?) : HrvItemPresenter<ZAdsObject>() {
    /**
     * Stays null when the given interaction is not an AdsListener, and footer taps are then
     * dropped.
     */
    var listener: AdsListener? = interaction as? AdsListener

    override fun onHeaderClick() {
        val data: ZAdsObject? = this.item?.innerData
        TrackingHelper.trackClick(data?.trackingData)
    }

    override fun onFooterClick() {
        val listener = listener
        val data: ZAdsObject? = this.item?.innerData
        listener?.onAdsData(data)
    }

    interface AdsListener {
        fun onAdsData(data: ZAdsObject?)
    }
}
