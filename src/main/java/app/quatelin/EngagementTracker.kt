/*
 * Sends named analytics events, each built into an EventRecord and sent in one builder chain. The
 * named helpers only fill fixed names and categories, then pass through trackEvent.
 */
package app.quatelin

import app.analytics.event.EventRecord

object EngagementTracker {


    fun trackFeedSessionBegin()
    {
        // The action repeats the event name; the remaining fields go out as empty strings from the
        // defaults.
        trackEvent("feed_session_begin", "profile_home", "feed_session_begin")
    }

    fun trackCoverPhotoChanged(pageUrl: String?, photoId: String)
    {
        // pageUrl carries the action (the change's outcome); photoId is sent as the page url (the
        // entity's id) and "photo" as source.
        trackEvent("profile_changed_cover_photo", "prev_edit_profile_trigger",
            pageUrl, photoId, "photo",
            "passive")
    }


    /**
     * Parameter names do not match the record fields: pageTypeTracker becomes pageUrl, topic
     * becomes source, label becomes value, and subCategory becomes label. Callers must pass
     * arguments by position with this mapping in mind.
     */
    fun trackEvent(
        name: String,
        category: String,
        action: String?,
        pageTypeTracker: String? = "",
        topic: String? = "",
        label: String? = "",
        subCategory: String? = ""
    )
    {
        EventRecord
            .newBuilder()
            .apply {
                this.name = name
                this.category = category
                this.action = action
                this.pageUrl = pageTypeTracker
                this.source = topic
                this.value = label
                this.label = subCategory
            }
            .send()
    }

}
