/*
 * InputFilter that lets an edit through unchanged when every scanned code point is a letter or a
 * space character. Otherwise it replaces the inserted range with only its letters and space
 * characters, and returns a SpannableString when the source was Spanned.
 */
package app.profile.listeners.filter

import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned

class LetterOnlyFilter : InputFilter {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        var codePointIndex = 0
        var invalid = false
        // The index advances by Character.charCount, so a surrogate pair counts as one code point.
        // Scanning stops at the first rejected one.
        while (codePointIndex < end - start) {
            val codePoint = Character.codePointAt(source ?: "", codePointIndex)
            if (!Character.isLetter(codePoint) && !Character.isSpaceChar(codePoint)) {
                invalid = true
                break
            }
            codePointIndex += Character.charCount(codePoint)
        }

        // Under the InputFilter contract, returning null keeps the source text exactly as typed.
        if (!invalid) {
            // Accept input
            return null
        }

        // Remove invalid chars, keep valid ones
        val spannable = source is Spanned
        val sb = StringBuilder()

        // This pass tests single chars in the inserted range. For example, inserting "a1 b" yields
        // "a b".
        for (i in start until end) {
            val c = source?.get(i)
            if (c?.let { Character.isLetter(it) || Character.isSpaceChar(it) } == true) {
                sb.append(c)
            }
        }

        if (sb === source) return null

        // The builder holds plain chars with no spans from the source, so wrapping it only keeps
        // the Spanned kind of the input.
        return if (spannable) {
            SpannableString(sb)
        } else {
            sb.toString()
        }
    }
}
