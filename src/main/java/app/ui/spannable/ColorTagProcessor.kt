package app.ui.spannable

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import app.resources2.ColorRes
import app.resources3.ResourceUtils

/**
 * Colours text that sits between a pair of "<c>" tags: the accent red in the default markup style
 * ([attributeType] 1), the dark text grey in a view's own style.
 */
class ColorTagProcessor(private val attributeType: Int) : TagProcessor {

    override fun apply(text: SpannableStringBuilder, start: Int, end: Int): SpannableStringBuilder {
        val color = ResourceUtils.getColorById(if (attributeType == 1) ColorRes.sushi_red_500 else ColorRes.sushi_grey_900)
        text.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    override fun tag(): String = "<c>"
}
