package restaurant.tracking

import app.analytics.event.EventRecord

class PhotoEvents {
    companion object {
        /**
         * Every field except name defaults to an empty string, and the record is sent once all six
         * are set.
         */
        fun track(
            name: String,
            category: String = "",
            source: String = "",
            pageUrl: String = "",
            value: String = "",
            action: String = "",
        ) {
            EventRecord.newBuilder().apply {
                this.name = name
                this.value = value
                this.category = category
                this.pageUrl = pageUrl
                this.source = source
                this.action = action
                send()
            }
        }

        /**
         * The same event from callers that leave slots out or pass null for them; each such slot
         * is sent as an empty string and the label lands in the action slot.
         */
        fun trackWithDefaults(
            eventName: String,
            category: String? = "",
            source: String? = "",
            pageUrl: String? = "",
            value: String? = "",
            label: String? = "",
        ) = track(eventName, category ?: "", source ?: "", pageUrl ?: "", value ?: "", label ?: "")

        /**
         * The count is sent in the pageUrl field and the action in category, so readers of this
         * event must map the fields the same way.
         */
        fun trackPhotosViewed(count: Int, action: String) {
            track(
                name = "view_event_photos",
                category = action,
                source = "restaurant",
                pageUrl = "$count",
                value = "button_tap"
            )
        }
    }
}
