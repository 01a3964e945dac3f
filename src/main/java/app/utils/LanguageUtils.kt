package app.utils

/** Texts of the address form as the form shows them. */
object LanguageUtils {

    /** The text, or "" when there is none. */
    @JvmStatic
    fun normalizeLanguage(text: String?): String = text ?: ""
}
