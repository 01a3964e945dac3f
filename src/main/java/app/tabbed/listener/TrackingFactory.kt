package app.tabbed.listener

import app.pagedata.PageConfigData
import com.application.zomato.tabbed.data.TrackingData

class TrackingFactory {
    companion object Factory {
        /**
         * Wraps the page's genericParams with the header id and position; both may be null.
         */
        fun buildTrackingData(tabData: PageConfigData, headerId: String?, position: Int?): TrackingData = TrackingData(trackingData = tabData.genericParams, headerId = headerId, position = position)
    }
}
