/*
 * Handles the "<u>" tag for the markup parser. When the closing tag is reached, it attaches a
 * dashed underline span, styled from resource color and dimensions, over the tagged range of the
 * built text.
 */
package app.ui.spannable

import android.text.Spannable
import android.text.SpannableStringBuilder
import app.resources2.ColorRes
import app.resources2.DimenRes
import app.resources3.ResourceUtils
import app.snippet.misc.DashedUnderlineConfig
import app.snippet.misc.DashedUnderlineSpan

class UnderlineSpanProcessor : TagProcessor {

    /**
     * Built once per processor instance from resources, so every span this processor sets shares
     * it.
     */
    var config = DashedUnderlineConfig(
        ResourceUtils.getColorById(ColorRes.sushi_white),
        ResourceUtils.getDimension2(DimenRes.sushi_spacing_between_small),
        ResourceUtils.getDimension2(DimenRes.sushi_spacing_between),
        ResourceUtils.getDimension2(DimenRes.border_stroke_width),
        ResourceUtils.getDimension2(DimenRes.sushi_spacing_nano)
    )

    override fun apply(
        text: SpannableStringBuilder,
        start: Int,
        end: Int
    ): SpannableStringBuilder {
        // Passes the builder's whole text up to the closing tag, not only the tagged range, to the
        // span.
        val backgroudColor = text.toString()
        text.setSpan(
            DashedUnderlineSpan(backgroudColor, config),
            start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return text
    }

    override fun tag(): String {
        return "<u>"
    }


}
