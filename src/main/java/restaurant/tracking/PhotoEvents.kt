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
         * track in the form its page callers use: the event name first, any field left out or
         * null is sent empty, and label fills the action field.
         */
        fun trackWithDefaults(
            eventName: String,
            category: String? = null,
            source: String? = null,
            pageUrl: String? = null,
            value: String? = null,
            label: String? = null,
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
