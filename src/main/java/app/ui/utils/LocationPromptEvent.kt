package app.ui.utils

/**
 * Impression attributes of the update-location prompt: the prompt's type ("" when unknown);
 * AnalyticsEvents2.trackImpression adds the action.
 */
fun buildLocationPromptEvent(type: String?): MutableMap<String, String> = hashMapOf("type" to (type ?: ""))
