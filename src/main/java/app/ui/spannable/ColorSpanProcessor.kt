package app.ui.spannable

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import app.resources3.ResourceUtils
import com.zomato.commons.logging.ZCrashLogger
import java.util.regex.Pattern

/**
 * This class processes color markups
 */
class ColorSpanProcessor : SpanProcessor {

    companion object {
        /**
         * The pattern which details a color tag.
         */
        @JvmField
        val pattern: Pattern = Pattern.compile("(\\{)(.+?)(\\|)(.+?)(\\})")
    }


    /**
     * Works on a copy, so the caller's builder is never changed.
     */
    override fun apply(input: SpannableStringBuilder): SpannableStringBuilder {
        val source = SpannableStringBuilder(input)
        var matcher = pattern.matcher(source)
        // The matcher is rebuilt after each replacement because the edit shifts every later index.
        // Each pass removes one tag, so the loop ends once no tag is left.
        while (matcher.find()) {
            // Group 2 is the colour name and group 4 is the text to colour, as in "{red|hi}".
            val colorName = matcher.group(2)

            /*To capture the substring within the color markup.*/
            var substringBegin = -1
            var substringEnd = -1

            /*Getting the substring indices, which will be returned by the matcher.*/
            try {
                substringBegin = matcher.start(4)
                substringEnd = matcher.end(4)
            } catch (exception: IllegalStateException) {
                ZCrashLogger.logExceptionAsync(exception)
            }

            // If either index is still -1 the matcher is rebuilt on the same text. find() then
            // returns the same match again.
            if (substringBegin != -1 && substringEnd != -1) {
                val substring = source.subSequence(substringBegin, substringEnd)


                /*Replacing the tags with the processed string*/
                source.replace(matcher.start(), matcher.end(), substring)

                //For each string surrounded by markup, if any color is being specified, then that string
                //will be stylized.
                val textColor = ForegroundColorSpan(
                    ResourceUtils.getColorByName(colorName)
                )

                // The span starts where the tag started, because the tag text has just been
                // replaced by its inner text. "{red|hi}" at 3 becomes "hi" spanned 3 to 5.
                source.setSpan(
                    textColor, matcher.start(),
                    matcher.start() + substring.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            matcher = pattern.matcher(source)
        }
        return source
    }
}
