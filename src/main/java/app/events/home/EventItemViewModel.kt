/*
 * Binds one EventData to an event row and builds its location label; taps go to
 * EventClickListener.
 */
package app.events.home

import app.ui.adapter.AdapterItemViewModel
import com.application.zomato.search.events.model.EventData

class EventItemViewModel(val listener: EventClickListener?) : AdapterItemViewModel<Any>() {
    public var event: EventData? = null
    public override fun setItem(item: Any?) {
        event = item as EventData?
        notifyChange()
    }
    public val distanceLabel: String
        get() {
            if (!event?.distanceText.isNullOrEmpty()) {
                // A distance of "2 km" gives " | $ 2 km"; a null or empty distance gives an empty
                // suffix.
                return " | ${"$"} " + event?.distanceText
            }
            return ""
        }
    public fun getLocationLabel(): CharSequence? {
        // A null at any step up to locality makes the whole label null, even when a distance
        // exists.
        return event?.restaurant?.location?.locality?.let { it + distanceLabel }
    }
    interface EventClickListener {
        public abstract fun onEventClicked(event: EventData?)
    }
}
