package shared.helpers.view.text.format.common

import com.zomato.ui.lib.data.text.TextSizeData

/**
 * Text helpers of the UI library's text data.
 */
object ViewUtils {

    /** The text as shown: null becomes "", any other text is kept as given. */
    @JvmStatic
    fun formatText(text: String?): CharSequence = text ?: ""

    /**
     * The text view type of a font (as ZTextView reads it): the units digit is the size ("100" to
     * "900" give 1 to 9, anything else 5), the tens digit the weight, so that weight = (tens + 3) *
     * 100 (light 0, regular 1, medium 2, semibold 3, bold 4, extrabold 5; anything else regular).
     */
    @JvmStatic
    fun getTextType(font: TextSizeData): Int {
        val weight = when (font.weight?.trim()?.lowercase()) {
            "light" -> 0
            "medium" -> 2
            "semibold" -> 3
            "bold" -> 4
            "extrabold" -> 5
            else -> 1
        }
        val size = font.size?.trim()?.toIntOrNull()?.takeIf { it in 100..900 && it % 100 == 0 }?.div(100) ?: 5
        return weight * 10 + size
    }
}
