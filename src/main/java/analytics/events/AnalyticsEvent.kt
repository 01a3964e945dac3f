package analytics.events

import com.zomato.fawanalytics.base.FwEventProperties

class AnalyticsEvent {

    var eventName = ""
    var sendToAnalytics = false
    var sendToCleverTap = false
    var properties: MutableList<EventProperty?>? = ArrayList()

    /**
     * Replaces any previously held properties with the given list plus SDK version and user id,
     * then sends the event.
     */
    fun dispatch(properties: List<EventProperty?>) {

        val m = properties.toMutableList()

        // An unset userInfo yields an empty SDK version but a null user id.
        val sdkVersion: String = Analytics.userInfo?.getSdkVersion() ?: ""
        val userId: String? = Analytics.userInfo?.getUserId()

        val lst = arrayListOf(
            EventProperty.create(
                name = FwEventProperties.SDK_VERSION_NAME.propertyName,
                value = sdkVersion
            ),
            EventProperty.create(
                name = FwEventProperties.FW_USER_ID.propertyName,
                value = userId
            )
        )

        // The two common properties are appended after the caller's, so caller properties keep
        // their positions when mapped to numbered tracker variables.
        m.addAll(lst)

        this.properties?.clear()
        this.properties = m.toMutableList()

        dispatchEvent()
    }

    companion object
}
