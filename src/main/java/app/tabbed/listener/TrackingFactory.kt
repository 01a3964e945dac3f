package app.tabbed.listener

import app.pagedata.PageConfigData
import com.application.zomato.tabbed.data.TrackingData

class TrackingFactory {
    companion object Factory {
        /**
         * Wraps the page's genericParams (as the trigger page) with the header id (as the trigger identifier) and position; a
         * null text becomes empty.
         */
        fun buildTrackingData(tabData: PageConfigData, headerId: String?, position: Int?): TrackingData = TrackingData(triggerIdentifier = headerId.orEmpty(), triggerPage = tabData.genericParams.orEmpty(), position = position)
    }
}
