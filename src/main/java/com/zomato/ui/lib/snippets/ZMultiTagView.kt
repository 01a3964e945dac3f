/*
 * Renders one or two tags, either side by side or stacked, with an optional icon between them when
 * they sit side by side. setMultiTagData does all the work. It hides the view for empty data, then
 * sets each tag's padding from the size type, the orientation and whether an icon is present. It
 * then rewires tag2's RelativeLayout rules, shows or hides the icon delimiter and binds the tag
 * data. Last, it installs layout listeners that give both tags the taller of their two heights.
 * tagSizeType and tagsVerticalSpacing come from XML attributes at construction and may be changed
 * before a bind.
 */
package com.zomato.ui.lib.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.data.MultiTagData
import app.ui.util.getDimensionPixelSize
import sushi.common.view.util.ext.core.getOrNull
import app.util.setIconData
import sushi.common.view.util.ext.core.setLinearlayoutBottomMargin
import sushi.common.view.util.ext.core.setRelativelayoutEndMargin
import sushi.common.view.util.ext.core.setRelativelayoutTopMargin
import sushi.common.view.util.ext.core.setRoundRectShape
import app.ColorRes
import app.Dimen
import app.LayoutIds
import app.ResourceIds
import sushi.ui.lib.base.StyleableIds
import sushi.ui.lib.base.views.setFontExtraPaddingLeft
import kotlin.math.max

class ZMultiTagView @JvmOverloads constructor(
        context: Context,
        val attrs: AttributeSet? = null,
        val defStyleAttr: Int = 0,
        val defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflating with a non-null root attaches the layout to this view and returns this view
     * itself, so changing rootView's visibility hides or shows the whole component.
     */
    private val rootView: View = LayoutInflater.from(context).inflate(LayoutIds.multi_tag_view, this)
    private val iconFontView: ZIconFontTextView = rootView.findViewById(ResourceIds.icon_font)
    private val tag1View: ZFontExtraMarginTagView = rootView.findViewById(ResourceIds.tag1)
    private val tag2View: ZFontExtraMarginTagView = rootView.findViewById(ResourceIds.tag2)
    /**
     * Any value other than SIZE_TYPE_BIG selects the smaller paddings throughout; it is read at
     * bind time, so a change only takes effect on the next setMultiTagData call.
     */
    var tagSizeType: Int = SIZE_TYPE_BIG
    /**
     * Applied as tag2's top margin, and only when the tags are stacked vertically.
     */
    var tagsVerticalSpacing: Int? = null
    private var tag1LayoutListener: View.OnLayoutChangeListener? = null
    private var tag2LayoutListener: View.OnLayoutChangeListener? = null

    init {
        // The default for tagsVerticalSpacing depends on tagSizeType, so the size type must be
        // read first.
        context.obtainStyledAttributes(attrs, StyleableIds.ZMultiTagView).run {
            try {
                tagSizeType = getInt(StyleableIds.ZMultiTagView_tag_size_type, SIZE_TYPE_BIG)
                tagsVerticalSpacing = getDimensionPixelOffset(
                    StyleableIds.ZMultiTagView_tagsVerticalSpacing,
                    this@ZMultiTagView.resources.getDimensionPixelOffset(if (tagSizeType == SIZE_TYPE_BIG) Dimen.sushi_spacing_micro else Dimen.sushi_spacing_nano)
                )
            } finally {
                // Recycling in finally releases the TypedArray even if reading an attribute
                // throws.
                recycle()
            }
        }
    }

    /**
     * The icon is shown only when iconData is present and two or more tags sit side by side; a
     * null tag list counts as zero tags.
     */
    private fun setDelimeter(multiTagData: MultiTagData) {
        if (multiTagData.iconData == null || multiTagData.tagDataList?.size ?: 0 <= 1 || VERTICAL == multiTagData.orientation) {
            iconFontView.visibility = GONE
        } else {
            iconFontView.visibility = VISIBLE
            iconFontView.setIconData(multiTagData.iconData)
            val whiteColor = resources.getColor(ColorRes.sushi_white)
            val dimPixelOffset = resources.getDimensionPixelOffset(Dimen.sushi_stoke_width_small)
            // Gives the icon a white rounded-rect background with a white stroke of the small
            // stroke width.
            iconFontView.setRoundRectShape(resources.getColor(ColorRes.sushi_white), whiteColor, dimPixelOffset)
        }
    }

    /**
     * Symmetric padding for a tag that stands alone or sits in a vertical stack: big uses macro
     * horizontally and nano vertically, small uses micro and femto.
     */
    private fun setSingleItemSpacing(view: View) {
        if (tagSizeType == SIZE_TYPE_BIG) {
            view.setPadding(
                resources.getDimensionPixelOffset(Dimen.sushi_spacing_macro),
                resources.getDimensionPixelOffset(Dimen.sushi_spacing_nano),
                resources.getDimensionPixelOffset(Dimen.sushi_spacing_macro),
                resources.getDimensionPixelOffset(Dimen.sushi_spacing_nano)
            )
        } else {
            view.setPadding(
                resources.getDimensionPixelOffset(Dimen.sushi_spacing_micro),
                resources.getDimensionPixelOffset(Dimen.sushi_spacing_femto),
                resources.getDimensionPixelOffset(Dimen.sushi_spacing_micro),
                resources.getDimensionPixelOffset(Dimen.sushi_spacing_femto)
            )
        }
    }

    fun setMultiTagData(multiTagData: MultiTagData?) {
        // A null or empty tag list is handled exactly like null data.
        val multitagData = if (multiTagData?.tagDataList.isNullOrEmpty()) null else multiTagData

        if (multitagData == null) {
            rootView.visibility = View.GONE
        } else {
            rootView.visibility = View.VISIBLE
            val totalItems = multitagData.tagDataList?.size ?: 1
            val vertical = VERTICAL == multiTagData?.orientation
            val hasIcon = multitagData.iconData != null
            // Only the first of two side-by-side tags gets asymmetric padding; its end padding
            // grows from macro to base when an icon sits between the tags.
            if (!vertical && totalItems >= 2) {
                if (tagSizeType == SIZE_TYPE_BIG) {
                    val left = resources.getDimensionPixelOffset(Dimen.sushi_spacing_macro)
                    // This local shadows the outer vertical flag; it and right both hold the nano
                    // offset and become the top and bottom padding.
                    val vertical = resources.getDimensionPixelOffset(Dimen.sushi_spacing_nano)
                    val mid = resources.getDimensionPixelOffset(if (hasIcon) Dimen.sushi_spacing_base else Dimen.sushi_spacing_macro)
                    val right = vertical
                    tag1View.setPadding(left, vertical, mid, right)
                } else {
                    tag1View.setPadding(
                        resources.getDimensionPixelOffset(Dimen.sushi_spacing_micro),
                        resources.getDimensionPixelOffset(Dimen.sushi_spacing_femto),
                        resources.getDimensionPixelOffset(Dimen.sushi_spacing_mini),
                        resources.getDimensionPixelOffset(Dimen.sushi_spacing_femto)
                    )
                }
            } else {
                setSingleItemSpacing(tag1View)
            }
            val totalItems2 = multitagData.tagDataList?.size ?: 1
            val vertical2 = VERTICAL == multitagData.orientation
            val hasIcon2 = multitagData.iconData != null
            // tag2's padding is set only when a second tag exists; with a single tag it keeps
            // whatever an earlier bind left, since it is made GONE further down.
            if (totalItems2 > 1) {
                if (vertical2) {
                    tag2View.setRelativelayoutTopMargin(top = tagsVerticalSpacing)
                    setSingleItemSpacing(tag2View)
                } else if (tagSizeType == SIZE_TYPE_BIG) {
                    // Mirror of tag1: the start padding that faces the icon grows to base when an
                    // icon is present.
                    val left = resources.getDimensionPixelOffset(if (hasIcon2) Dimen.sushi_spacing_base else Dimen.sushi_spacing_macro)
                    val vertical = resources.getDimensionPixelOffset(Dimen.sushi_spacing_nano)
                    val right = resources.getDimensionPixelOffset(Dimen.sushi_spacing_macro)
                    val horizontal = vertical
                    tag2View.setPadding(left, vertical, right, horizontal)
                } else {
                    tag2View.setPadding(
                        resources.getDimensionPixelOffset(Dimen.sushi_spacing_mini),
                        resources.getDimensionPixelOffset(Dimen.sushi_spacing_femto),
                        resources.getDimensionPixelOffset(Dimen.sushi_spacing_micro),
                        resources.getDimensionPixelOffset(Dimen.sushi_spacing_femto)
                    )
                }
            }
            // Vertical mode keeps tag2's existing RelativeLayout params, so the top margin set
            // above survives, and adds rules that place tag2 under tag1 at the left edge. These
            // rules stay on the params until a horizontal bind replaces them.
            if (multitagData.orientation == VERTICAL) {
                val layoutParams = tag2View.layoutParams
                val relativeParams = layoutParams as? RelativeLayout.LayoutParams
                relativeParams?.let {
                    it.addRule(RelativeLayout.BELOW, ResourceIds.tag1)
                    it.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                }
                tag2View.layoutParams = relativeParams
                tag1View.setLinearlayoutBottomMargin(context.getDimensionPixelSize(Dimen.sushi_spacing_nano))
                tag2View.setLinearlayoutBottomMargin(context.getDimensionPixelSize(Dimen.sushi_spacing_nano))
            } else {
                // Horizontal mode replaces tag2's params with fresh ones. This drops any rules and
                // margins from an earlier vertical bind and places tag2 to the right of tag1.
                val layoutParam = RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                layoutParam.addRule(RelativeLayout.RIGHT_OF, ResourceIds.tag1)
                tag2View.layoutParams = layoutParam
                rootView.setLinearlayoutBottomMargin(context.getDimensionPixelSize(Dimen.sushi_spacing_nano))
            }
            // This runs after the params are replaced so its margins land on the new params.
            // Without an icon, tag2 gets an end margin and extra left font padding in place of the
            // icon gap.
            if (VERTICAL != multitagData.orientation && multitagData.iconData == null) {
                tag2View.setRelativelayoutEndMargin(Dimen.sushi_spacing_micro)
                tag2View.setFontExtraPaddingLeft(context.getDimensionPixelSize(Dimen.sushi_spacing_nano))
                tag1View.setLinearlayoutBottomMargin(context.getDimensionPixelSize(Dimen.sushi_spacing_nano))
            }
            setDelimeter(multitagData)
            // Only the first two entries are bound; any further entries are ignored.
            val tag1Data = multitagData.tagDataList.getOrNull(0)
            if (tag1Data != null) {
                tag1View.bindTag(tag1Data, tagSizeType)
            }
            if ((multitagData.tagDataList?.size ?: 0) > 1) {
                val tag2Data = multitagData.tagDataList.getOrNull(1)
                tag2Data?.let { tag2View.bindTag(it, tagSizeType) }
                tag2View.visibility = VISIBLE
            } else {
                tag2View.visibility = GONE
            }

            // Once both tags have a height, both take the taller one. A height matched on an earlier
            // bind goes back to wrap content first, so the new tags are measured afresh.
            tag1View.layoutParams.height = LayoutParams.WRAP_CONTENT
            tag2View.layoutParams.height = LayoutParams.WRAP_CONTENT
            // These locals are fresh on each bind and captured by the listeners below, so heights
            // from an earlier bind never mix with new ones. Example: tag1 lays out at 48px and
            // tag2 at 60px; whichever listener fires second sees both values nonzero and sets both
            // heights to 60.
            var tagView1Height = 0
            var tagView2Height = 0

            // Listeners from an earlier call to setMultiTagData are replaced. The heights read are
            // the laid-out sizes of the tags. Only a nonzero value on the other tag triggers the
            // match.
            tag1LayoutListener?.let { tag1View.removeOnLayoutChangeListener(it) }
            tag1LayoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                tagView1Height = tag1View.height
                if (tagView2Height != 0) {
                    matchTagHeights(tagView1Height, tagView2Height)
                }
            }.also { tag1View.addOnLayoutChangeListener(it) }

            tag2LayoutListener?.let { tag2View.removeOnLayoutChangeListener(it) }
            tag2LayoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                tagView2Height = tag2View.height
                if (tagView1Height != 0) {
                    matchTagHeights(tagView1Height, tagView2Height)
                }
            }.also { tag2View.addOnLayoutChangeListener(it) }
        }
    }

    /**
     * Writes the larger of the two heights into both tags' existing layout params in place,
     * without reassigning the params objects.
     */
    private fun matchTagHeights(tagView1Height: Int, tagView2Height: Int) {
        val commonHeight = max(tagView1Height, tagView2Height)
        tag1View.layoutParams.height = commonHeight
        tag2View.layoutParams.height = commonHeight
    }

    /**
     * Toggles this view's own visibility before delegating, so empty data hides the view without
     * touching the tags.
     */
    fun setMultiTagDataWithVisibility(multiTagData: MultiTagData?) {
        if (multiTagData?.tagDataList.isNullOrEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            setMultiTagData(multiTagData)
        }
    }

    companion object {
        /**
         * Matches the integer value of the tag_size_type attribute that selects big tags.
         */
        private const val SIZE_TYPE_BIG = 1
        /**
         * Compared against MultiTagData.orientation; any other value, including null, lays the
         * tags out side by side.
         */
        private const val VERTICAL = "vertical"
    }
}
