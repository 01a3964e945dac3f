package app.ui.spannable

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import app.resources2.DimenRes
import app.resources3.ResourceUtils

/**
 * Enlarges text that sits between a pair of "<s>" tags: to the 600 text size in the default markup
 * style ([attributeType] 1), to the 500 size in a view's own style.
 */
class SizeTagProcessor(private val attributeType: Int) : TagProcessor {

    override fun apply(text: SpannableStringBuilder, start: Int, end: Int): SpannableStringBuilder {
        val size = ResourceUtils.getDimensionPixelOffset(if (attributeType == 1) DimenRes.sushi_textsize_600 else DimenRes.sushi_textsize_500)
        text.setSpan(AbsoluteSizeSpan(size), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    override fun tag(): String = "<s>"
}
