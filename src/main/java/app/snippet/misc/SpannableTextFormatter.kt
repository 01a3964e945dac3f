/*
 * Turns text containing "$" placeholders into a styled CharSequence: the placeholders, in order,
 * are replaced by tokens, each token gets an icon-font TypefaceSpan with its own color and size,
 * and spans already on the input are carried over to shifted offsets. formatPlaceholders works in
 * three passes over a StringBuilder and a SpannableString, and shiftOffset maps original offsets
 * through the token positions recorded in the first pass.
 */
package app.snippet.misc

import android.content.Context
import android.content.res.Resources
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import app.snippet.R
import com.zomato.ui.lib.data.text.ZIconData
import ui.theme.ThemeUtils
import java.util.Locale

class SpannableTextFormatter {
    companion object {
        /** The formatting of [formatPlaceholders], under the name the icon text views call. */
        fun format(
            context: Context?,
            text: CharSequence,
            tokens: Array<String>?,
            colors: IntArray?,
            sizes: FloatArray?,
            shouldCapitalize: Boolean,
            defaultSize: Float,
            defaultColor: Int
        ): CharSequence = formatPlaceholders(context, text, tokens, colors, sizes, shouldCapitalize, defaultSize, defaultColor)

        /** [formatPlaceholders] with the icons' codes as tokens and a pixel default size (image-text snippets). */
        fun buildIconSpannable(
            context: Context?,
            text: CharSequence,
            icons: Array<ZIconData>,
            colors: IntArray?,
            sizes: FloatArray?,
            shouldCapitalize: Boolean,
            defaultSize: Int,
            defaultColor: Int
        ): CharSequence = formatPlaceholders(
            context, text, icons.map { it.icon }.toTypedArray(), colors, sizes, shouldCapitalize,
            defaultSize.toFloat(), defaultColor
        )

        fun formatPlaceholders(
            context: Context?,
            text: CharSequence,
            tokens: Array<String>?,
            colors: IntArray?,
            sizes: FloatArray?,
            shouldCapitalize: Boolean,
            defaultSize: Float,
            defaultColor: Int
        ): CharSequence {
            // Null tokens or empty text come back as is, with no capitalization applied.
            if (tokens == null || TextUtils.isEmpty(text)) {
                return text
            }
            val spanned = SpannableString(text)
            // These spans are read before any replacement, so their offsets are in the original
            // text's coordinates until shiftOffset converts them.
            val existingSpans = spanned.getSpans(0, text.length, Any::class.java)

            val stringBuilder = StringBuilder(text)
            // tokenPositions[i] is where token i starts in the replaced text; it places the new
            // spans and drives the shifting of the old ones.
            val tokenPositions = IntArray(tokens.size)

            // Each "$" placeholder in turn is replaced by the next token
            for (i in tokens.indices) {
                // indexOf finds the leftmost remaining placeholder, so tokens fill placeholders
                // left to right, and any placeholders beyond the token count stay as a literal
                // "$".
                val start = stringBuilder.indexOf("$")
                // Fewer placeholders than tokens abandons all work and returns the original text
                // unstyled and uncapitalized.
                if (start < 0) return text

                stringBuilder.replace(start, start + 1, tokens[i])
                tokenPositions[i] = start
            }

            val finalText = SpannableString(
                if (shouldCapitalize) stringBuilder.toString().uppercase(Locale.getDefault())
                else stringBuilder.toString()
            )

            for (i in tokens.indices) {
                // getOrNull falls back to the defaults when colors or sizes is null or shorter
                // than tokens.
                val color = colors?.getOrNull(i) ?: defaultColor
                val size = sizes?.getOrNull(i) ?: defaultSize
                try {
                    // Because of context!!, a null context throws here as soon as there is at
                    // least one token; only Resources.NotFoundException is caught.
                    val span = TypefaceSpan(
                        ThemeUtils.resolveTypeface(context!!, R.attr.fontFamilyIcon),
                        color,
                        size
                    )
                    finalText.setSpan(
                        span,
                        tokenPositions[i],
                        tokenPositions[i] + tokens[i].length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } catch (e: Resources.NotFoundException) {
                    // The icon font is unavailable; this token stays unstyled
                }
            }

            // Copy the spans of the original text
            for (span in existingSpans) {
                // Each copied span has its offsets from the original text shifted by the token
                // lengths.
                finalText.setSpan(
                    span,
                    shiftOffset(spanned.getSpanStart(span), tokens, tokenPositions),
                    shiftOffset(spanned.getSpanEnd(span), tokens, tokenPositions),
                    0
                )
            }

            return finalText
        }

        /**
         * tokenPositions[i] - shift is placeholder i's index in the original text, and each
         * placeholder before offset adds its token length minus one. Example: "a$b$c" with tokens
         * ["XY","Z"] gives positions [1,4], so a span on "c" at 4..5 becomes 5..6 in "aXYbZc".
         */
        private fun shiftOffset(offset: Int, tokens: Array<String>, tokenPositions: IntArray): Int {
            var shift = 0
            for (i in tokens.indices) {
                // The strict < leaves an offset that sits on a placeholder unshifted, so a span
                // starting there begins at the token's first character.
                if (tokenPositions[i] - shift < offset) shift += tokens[i].length - 1
            }
            return offset + shift
        }
    }
}
