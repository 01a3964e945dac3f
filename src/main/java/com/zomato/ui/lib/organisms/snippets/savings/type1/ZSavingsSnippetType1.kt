/*
 * Renders a savings card with an optional top block, an optional bottom block and an optional
 * coloured border, all driven by the data passed to setData. setData stores the data in
 * snippetData, then fills the top block, the bottom block and the border in that order. Each block
 * is shown when its data is present and hidden otherwise, but the border is only ever applied,
 * never removed. The bottom button's listener is wired once at construction and hands its click
 * action and the whole data to SavingsInteraction.
 */
package com.zomato.ui.lib.organisms.snippets.savings.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.ColorRes
import app.Dimen
import app.LayoutIds
import app.ResourceIds
import app.rv.anim.DataBindable
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.utils.ViewUtils

class ZSavingsSnippetType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: SavingsInteraction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ZSavingSnippetDataType1> {

    /**
     * Fill colour for the border background, so the card body stays transparent and only the
     * border takes its colour from the data.
     */
    private val bgColor = resources.getColor(ColorRes.color_transparent)
    private val cornerRadius = resources.getDimensionPixelOffset(Dimen.sushi_corner_radius).toFloat()
    private val strokeWidth = resources.getDimensionPixelOffset(Dimen.dimen_point_seven)

    /**
     * Holds the last data bound by setData. The bottom button's listener reads it, so a tap
     * reports the most recent bind, or nulls before any bind.
     */
    var snippetData: ZSavingSnippetDataType1? = null

    interface SavingsInteraction {
        fun onSavingsSnippetBottomContainerClicked(action: ActionItemData?, data: ZSavingSnippetDataType1?)
    }

    init {
        inflate(context, LayoutIds.layout_savings_snippet_type_1, this)
        orientation = VERTICAL
        // The listener is set once here rather than in setData, so it must look up snippetData at
        // tap time instead of capturing a value.
        findViewById<ZButton>(ResourceIds.bottomContainerButton).setOnClickListener {
            interaction?.onSavingsSnippetBottomContainerClicked(snippetData?.bottomContainer?.button?.clickAction, snippetData)
        }
    }

    private fun setupBg(bgColorData: ZColorData?) {
        // With a null border colour no background is applied, so a reused view keeps the border
        // from its earlier data.
        bgColorData?.let { colors ->
            ViewUtils.setRoundedBorderBackground(
                parentContainer = this,
                bgColor = bgColor,
                parentCornerRadius = cornerRadius,
                borderColor = colors.getColor(context),
                strokeWidth = strokeWidth
            )
        }
    }

    private fun setupBottomContainer(bottomContainer: ZSavingSnippetBottomContainer?) {
        bottomContainer?.let {
            ViewUtils.setTextData(findViewById(ResourceIds.bottomContainerTitle), it.titleData)
            ViewUtils.setTextData(findViewById(ResourceIds.bottomContainerSubtitle), it.subtitleData)
            ViewUtils.setTextData(findViewById(ResourceIds.bottomContainerSubtitle2), it.subtitle2Data)
            findViewById<ZButton>(ResourceIds.bottomContainerButton).updateVisibility(it.button)
            findViewById<LinearLayout>(ResourceIds.bottomContainer).visibility = VISIBLE
        } ?: let {
            // Hiding the whole bottom container also hides the button, so no click can be sent for
            // data without a bottom block.
            findViewById<LinearLayout>(ResourceIds.bottomContainer).visibility = GONE
        }
    }

    private fun setupTopContainer(topContainerData: ZSavingSnippetTopContainer?) {
        topContainerData?.let {
            ViewUtils.setTextData(findViewById(ResourceIds.topContainerTitle), it.titleData)
            ViewUtils.setTextData(findViewById(ResourceIds.topContainerSubtitle), it.subtitleData)
            ViewUtils.setTextData(findViewById(ResourceIds.topContainerSubtitle2), it.subtitle2Data)
            findViewById<View>(ResourceIds.topContainerBottomSeparator).visibility = if(it.showBottomSeparator) VISIBLE else GONE
            // A null top background colour leaves the top container's existing background
            // untouched.
            it.bgColor?.let { color ->
                // Only the top corners are rounded
                ViewUtils.setCornerRadiiBackground(
                    container = findViewById(ResourceIds.topContainer),
                    bgColor = color.getColor(context),
                    cornerRadii = floatArrayOf(cornerRadius,cornerRadius,cornerRadius,cornerRadius,0f,0f,0f,0f)
                )
            }
            findViewById<LinearLayout>(ResourceIds.topContainer).visibility = View.VISIBLE
        } ?: run {
            findViewById<LinearLayout>(ResourceIds.topContainer).visibility = View.GONE
        }
    }

    override fun setData(data: ZSavingSnippetDataType1?) {
        // A null bind is ignored entirely: snippetData and all views keep their earlier state.
        data?.let {
            snippetData = it
            setupTopContainer(it.topContainer)
            setupBottomContainer(it.bottomContainer)
            setupBg(it.borderColor)
        }
    }
}
