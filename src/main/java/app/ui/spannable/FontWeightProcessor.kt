package app.ui.spannable

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.zomato.commons.logging.ZCrashLogger
import java.util.regex.Pattern

/**
 * This version only applies bold. The context-aware path in MarkupParser sets size and weight
 * instead.
 */
class FontWeightProcessor : SpanProcessor {

    companion object {
        /**
         * This refers to the tag of the form 'size|text'.
         */
        @JvmField
        val sizePattern: Pattern = Pattern.compile("(\\<)(.+?)(\\|)(.+?)(\\>)")

        @JvmField
        val dashRegex = "-".toRegex()
    }


    override fun apply(text: SpannableStringBuilder): SpannableStringBuilder {
        // A copy is taken, so the input builder is not changed.
        var source = SpannableStringBuilder(text)
        var matcher = sizePattern.matcher(source)
        while (matcher.find()) {
            // This value is not read here. Only the inner text is kept.
            val textSize = matcher.group(2)

            /*To capture the substring within the size markup.*/
            var substringBegin = -1
            var substringEnd = -1

            /*Getting the substring indices, which will be returned by the matcher.*/
            try {
                substringBegin = matcher.start(4)
                substringEnd = matcher.end(4)
            } catch (exception: IllegalStateException) {
                ZCrashLogger.logExceptionAsync(exception)
            }

            if (substringBegin != -1 && substringEnd != -1) {
                val substring = source.subSequence(substringBegin, substringEnd)
                source.replace(matcher.start(), matcher.end(), substring)

                // without a context the marked text is only made bold
                source.setSpan(
                    StyleSpan(Typeface.BOLD), matcher.start(),
                    matcher.start() + substring.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // The matcher is rebuilt because the replacement changed the text length. A match with
            // no group indices would loop again on the same text.
            matcher = sizePattern.matcher(source)

        }

        return source
    }
}
