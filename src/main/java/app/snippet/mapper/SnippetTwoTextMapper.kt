/*
 * Builds a SnippetTwoTextData from a TextData. When the text has a prefix, the title becomes a
 * styled span with the prefix in bold joined to the text, and a suffix is then appended with no
 * style. Styled titles may wrap to three lines; others stay on one. layoutStyle becomes the title
 * gravity. Padding comes from the layout config's dimension resources, resolved to pixel offsets.
 */
package app.snippet.mapper

import android.graphics.Typeface
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import app.databinding.ResourceIds
import app.resources3.ResourceUtils
import app.ui.color.SpannableTextUtils
import com.library.tonguestun.faworderingsdk.viewrender.snippettwotext.SnippetTwoTextData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData
import snippet.twotext.render.PaddingData

class SnippetTwoTextMapper {

    companion object {

        @JvmField
        val SPACING_BASE: Int = ResourceUtils.getDimensionPixelOffset2(ResourceIds.sushi_spacing_base)

        @JvmStatic
        fun map(
            item: TextData?,
            sectionId: Int,
            layoutStyle: Int,
            layoutData: LayoutConfigData
        ): SnippetTwoTextData {
            val styledText = if (item?.prefixText != null || item?.suffixText != null) {
                // The !! holds because the outer check passes only when item is non-null.
                val startSpan = if (item!!.prefixText != null) {
                    SpannableTextUtils.createStyledSpan(
                        item.prefixText!!, item.text ?: "", null, StyleSpan(Typeface.BOLD))
                } else {
                    null
                }
                if (item.suffixText != null && startSpan != null) {
                    SpannableTextUtils.createStyledSpan(
                        startSpan, item.suffixText!!, null,
                        null as CharacterStyle?)
                } else {
                    startSpan
                }
            } else {
                null
            }
            // For example, prefix "Note:" gives a styled title with maxLines 3. Plain text gets
            // maxLines 1 and no title override.
            return SnippetTwoTextData(
                ZTextData.create(
                    sectionId, item, titleTextOverride = styledText,
                    maxLines = if (styledText != null) 3 else 1),
                titleGravity = layoutStyle,
                padding = PaddingData(
                    ResourceUtils.getDimensionPixelOffset2(layoutData.paddingTop),
                    ResourceUtils.getDimensionPixelOffset2(layoutData.paddingBottom),
                    ResourceUtils.getDimensionPixelOffset2(layoutData.paddingStart),
                    ResourceUtils.getDimensionPixelOffset2(layoutData.paddingEnd)))
        }
    }
}
