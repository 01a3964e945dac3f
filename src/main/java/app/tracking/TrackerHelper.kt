package app.tracking

import app.resources3.BasePreferencesManager
import com.zomato.commons.common.CleverTapEvent

/**
 * Builds the analytics-SDK events of the ordering and home screens: each starts from the user's
 * stored location (lat1/lon1, 0 when none or unreadable) and city id; callers add the rest.
 */
object TrackerHelper {
    @JvmStatic
    fun getCleverTapEvent(eventName: String): CleverTapEvent = CleverTapEvent(
        eventName,
        BasePreferencesManager.getString("lat1", "0")?.toDoubleOrNull() ?: 0.0,
        BasePreferencesManager.getString("lon1", "0")?.toDoubleOrNull() ?: 0.0,
        BasePreferencesManager.getInt("city_id", 0)
    )

    /** Same as [getCleverTapEvent] (the ordering screens spell it this way). */
    @JvmStatic
    fun getClevertapEvent(eventName: String): CleverTapEvent = getCleverTapEvent(eventName)
}
