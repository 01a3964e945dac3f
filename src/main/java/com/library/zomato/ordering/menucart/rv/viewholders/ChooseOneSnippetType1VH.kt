/*
 * Builds a single-choice list of checkable strips from ChooseOneSnippetType1Data inside the
 * inflated radio group, one strip per item, and reports check changes to a
 * CustomisationSelectionListener. setInteraction supplies that listener; callbacks reach it only
 * if it is set before the user taps. setData clears the group's listener and children, rebuilds
 * the strips, then attaches a fresh listener. That listener writes the new state back into the
 * item's isChecked and calls onSelected or onDeselected with that item, so the model list and the
 * views stay in step.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.menucart.holders.CustomisationSelectionListener
import app.resources3.ResourceUtils
import app.rv.anim.DataBindable
import app.ui.utils.ViewUtils
import app.view.ids.ColorRes
import app.view.ids.DimenRes
import app.view.ids.LayoutIds
import app.view.ids.StyleIds
import app.view.ids.ViewIds
import com.library.zomato.ordering.menucart.models.ChooseOneSnippetType1Data
import com.library.zomato.ordering.menucart.models.ChooseSnippetItemData
import com.zomato.sushilib.molecules.inputfields.SushiCheckableStripRadioGroup
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.molecules.ZCheckableStrip
import com.zomato.ui.lib.molecules.ZCheckableStripRadioGroup

class ChooseOneSnippetType1VH @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(ctx, attrs, defStyle),
    DataBindable<ChooseOneSnippetType1Data> {
    init {
        View.inflate(getContext(), LayoutIds.menu_custom_choose_one, this)
    }

    /**
     * Null until setInteraction is called; in that case check changes still update the items but
     * no callback fires.
     */
    private var chooseOneListener: CustomisationSelectionListener? = null

    fun setInteraction(chooseOneListener: CustomisationSelectionListener) {
        this.chooseOneListener = chooseOneListener
    }

    override fun setData(data: ChooseOneSnippetType1Data?) {
        // Detached before the children are removed and rebuilt, so setting isChecked on the new
        // strips cannot call back with items from the previous data.
        findViewById<ZCheckableStripRadioGroup>(ViewIds.radio_group).setOnCheckedChangeListener(
            null)
        val itemList = data?.items
        findViewById<ZCheckableStripRadioGroup>(ViewIds.radio_group).removeAllViews()
        // With null data or null items the group is left empty and no check listener is attached.
        itemList?.apply {
            forEachIndexed { index, snippetData ->
                val zCheckableStrip = ZCheckableStrip(context, null,0,StyleIds.InstructionCustomizationTitleStyle, checkableType = 1).apply {
                    setControlColor(resources.getColor(ColorRes.sushi_red_400))
                    setTitleColor(resources.getColor(ColorRes.sushi_grey_900))
                    setDefaultColor(resources.getColor(ColorRes.sushi_grey_600))
                    setPrimaryTextAppearance(StyleIds.InstructionCustomizationTitleStyle)
                    setSecondaryTextAppearance(StyleIds.InstructionCustomizationSubtitleStyle)

                    // The font from the data is applied after setPrimaryTextAppearance, so this
                    // pixel size wins over the size in the text appearance style.
                    snippetData.titleData?.font?.let {
                        val textSize = ViewUtils.getDimensionPixelSize(
                            this@ChooseOneSnippetType1VH.context,
                            ZTextView.getDimensionFromFontSize(ViewUtils.getTextSizeType(it)))
                        primaryTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX , textSize.toFloat())
                    }
                    snippetData.subtitleData?.font?.let {
                        val textSize = ViewUtils.getDimensionPixelSize(
                            this@ChooseOneSnippetType1VH.context,
                            ZTextView.getDimensionFromFontSize(ViewUtils.getTextSizeType(it)))
                        secondaryTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX , textSize.toFloat())
                    }

                    // The title is always set, even when null, but the subtitle is set only when
                    // it has text.
                    setPrimaryText(snippetData.titleData?.text)
                    snippetData.subtitleData?.text?.let {
                        setSecondaryText(it)
                    }
                    // A null isChecked counts as unchecked.
                    isChecked = snippetData.isChecked ?: false
                }
                val params = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT)
                // Each strip's id equals its list index, and strips are added in list order, so
                // the third item gets id 2 and is also the third child.
                zCheckableStrip.id = index
                zCheckableStrip.setPadding(ResourceUtils.getDimensionPixelOffset2(DimenRes.sushi_spacing_mini),
                    ResourceUtils.getDimensionPixelOffset2(DimenRes.sushi_spacing_mini),
                    ResourceUtils.getDimensionPixelOffset2(DimenRes.sushi_spacing_mini),
                    ResourceUtils.getDimensionPixelOffset2(DimenRes.sushi_spacing_mini))
                findViewById<ZCheckableStripRadioGroup>(ViewIds.radio_group).addView(zCheckableStrip, params)
            }
            findViewById<ZCheckableStripRadioGroup>(ViewIds.radio_group).setOnCheckedChangeListener(
                object  : SushiCheckableStripRadioGroup.OnCheckedChangeListener{
                    override fun onCheckedChanged(
                        radioGroup: SushiCheckableStripRadioGroup?,
                        checkableStripPosition: Int,
                        isSelected: Boolean
                    ) {
                        // The reported position is used directly as an index into itemList, which
                        // relies on ids and child order matching the list index.
                        itemList[checkableStripPosition].apply {
                            this?.isChecked = isSelected
                            if (isSelected) {
                                this?.let { it1 -> chooseOneListener?.onSelected(it1) }
                            } else {
                                this?.let { it1 -> chooseOneListener?.onDeselected(it1) }
                            }
                        }
                    }
                } )
        }
    }
}
