package app.ui.spannable

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

/**
 * Sets text that sits between a pair of "<b>" tags in bold in the default markup style
 * ([attributeType] 1), in bold italics in a view's own style.
 */
class WeightTagProcessor(private val attributeType: Int) : TagProcessor {

    override fun apply(text: SpannableStringBuilder, start: Int, end: Int): SpannableStringBuilder {
        text.setSpan(StyleSpan(if (attributeType == 1) Typeface.BOLD else Typeface.BOLD_ITALIC), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    override fun tag(): String = "<b>"
}
