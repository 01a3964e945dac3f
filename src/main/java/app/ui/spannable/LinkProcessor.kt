package app.ui.spannable

import android.text.Spannable
import android.text.SpannableStringBuilder
import com.zomato.commons.logging.ZCrashLogger
import java.util.regex.Pattern

/**
 * This class processes the tag which corresponds to '<a></a>.'
 */
class LinkProcessor : SpanProcessor {

    companion object {
        /**
         * The regex pattern for markup of type [text](link)
         */
        @JvmField
        val linkPattern: Pattern = Pattern.compile("(\\[)(.+?)(]\\()(.+?)(\\))")
    }


    /**
     * Unlike the other processors, this one edits the input builder in place with no copy.
     */
    override fun apply(input: SpannableStringBuilder): SpannableStringBuilder {
        var source = input
        var matcher = linkPattern.matcher(source)
        while (matcher.find()) {
            // Group 4 is the link target and group 2 is the visible text, as in "[see](x)".
            val link = matcher.group(4)


            /*To capture the substring within the span markup.*/
            var substringBegin = -1
            var substringEnd = -1

            /*Getting the substring indices, which will be returned by the matcher.*/
            try {
                substringBegin = matcher.start(2)
                substringEnd = matcher.end(2)
            } catch (exception: IllegalStateException) {
                ZCrashLogger.logExceptionAsync(exception)
            }

            if (substringBegin != -1 && substringEnd != -1) {
                val substring = source.subSequence(substringBegin, substringEnd)

                /*Replacing the tags with the processed string*/
                source.replace(matcher.start(), matcher.end(), substring)
                // The span covers the visible text only, which now begins where the markup began.
                source.setSpan(
                    LinkSpan(link), matcher.start(), matcher.start() + substring.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

            }
            // The matcher is rebuilt after each edit. The loop ends once no "[...](...)" is left.
            matcher = linkPattern.matcher(source)
        }

        return source
    }


}
