/*
 * Named event with nullable properties; the two push flags default to false and true.
 */
package fw.sdk.host

data class AnalyticsEvent(val eventName: String, val properties: Map<String, Any?>?, val pushToCleverTap: Boolean = false, val pushToJumbo: Boolean = true)
