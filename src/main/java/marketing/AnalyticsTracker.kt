package marketing

import analytics.AnalyticsManager
import analytics.ZAnalyticEvent
import app.network.util.NetworkUtils

/**
 * The marketing (ad network) events of the menu: the values every such event carries and the
 * hand-over of an event to the app's analytics manager.
 */
object AnalyticsTracker {

    /** The values sent with every marketing event: the app's default request values (its version map). */
    @JvmStatic
    fun getDefaultParams(): Map<String, String> = NetworkUtils.getDefaultParams()

    /** Logs the event through the analytics manager; false when no provider is set. */
    @JvmStatic
    fun trackEvent(event: ZAnalyticEvent): Boolean = AnalyticsManager.getInstance().trackEvent(event)
}
