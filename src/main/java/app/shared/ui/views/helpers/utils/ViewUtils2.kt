package app.shared.ui.views.helpers.utils

/** Text helpers of the menu's row data. */
object ViewUtils2 {
    /** The text, or "" for null. */
    @JvmStatic
    fun nullToEmpty(text: String?): String = text ?: ""
}
