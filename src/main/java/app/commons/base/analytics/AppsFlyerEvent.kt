package app.commons.base.analytics

/**
 * An app event that the application logs to the analytics channels it is enabled for (Firebase,
 * AppsFlyer): its name and its data. Built through [builder].
 */
class AppsFlyerEvent private constructor(
    val firebaseEventEnabled: Boolean,
    val appsFlyerEventEnabled: Boolean,
    val eventName: String?,
    val eventData: Map<String, Any?>?
) {

    class Builder {
        var firebaseEventEnabled = false
        var appsFlyerEventEnabled = false
        var eventName: String? = null
        var eventData: Map<String, Any?>? = null

        fun build() = AppsFlyerEvent(firebaseEventEnabled, appsFlyerEventEnabled, eventName, eventData)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
