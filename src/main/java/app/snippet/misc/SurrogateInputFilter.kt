/*
 * An input filter that rejects an entire insertion when any character in it is a surrogate half or
 * an other-symbol character, such as those outside the Basic Multilingual Plane or signs like ©.
 * Otherwise the insertion passes unchanged; dest and its range are never consulted.
 */
package app.snippet.misc

import android.text.InputFilter
import android.text.Spanned

class SurrogateInputFilter : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // A null source is replaced with empty text, so nothing gets inserted.
        if (source == null) return ""
        // Rejects the whole input if it contains surrogate or other-symbol characters
        for (i in start until end) {
            // The type is read for each UTF-16 unit, so both halves of a supplementary character
            // report SURROGATE.
            val type = Character.getType(source[i])
            if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                return ""
            }
        }
        // Returning null tells InputFilter to accept the source as typed.
        return null
    }
}
