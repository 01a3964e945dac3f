/*
 * Sends an analytics event with the page id and seconds the ad was shown, then finishes the host
 * activity.
 */
package app.talratec

import android.view.View
import com.library.zomato.ordering.fpa.FullPageAdsFragment
import com.zomato.commons.logging.ZCrashLogger
import app.analytics.event.AnalyticsEvent

class CloseButtonClickListener(
    val fragment: FullPageAdsFragment,
    val pageId: String?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        try {
            val endTime = System.currentTimeMillis()
            // Integer division truncates, so 12,500 ms gives 12; a null startTime is taken as 0.
            val timeSec = (endTime - (fragment.startTime ?: 0L)) / 1000
            AnalyticsEvent.newBuilder().apply {
                eventName = "FPACloseButtonTapped"
                variable1 = pageId ?: ""
                variable2 = timeSec.toString()
            }.send()
        } catch (e: Exception) {
            ZCrashLogger.e(e)
        }
        // This sits outside the try, so the activity closes even if the analytics call throws.
        fragment.activity?.finish()
    }
}
