/*
 * A horizontal row view for a checkout bill item, showing a title, a subtitle, an optional
 * dash-underlined text button and a ZButton. setData binds everything in a fixed order and styles
 * the background from the bound data. Clicks on either button are forwarded to the Interaction
 * together with the bound data.
 */
package com.library.zomato.ordering.dine.commons.snippets.checkoutCartBillItemType1

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import app.Dimen
import app.rv.anim.DataBindable
import app.snippet.misc.DashedUnderlineConfig
import app.snippet.misc.DashedUnderlineSpan
import app.ui.utils.applyLayoutConfig
import app.ui.util.getColorFromData
import app.ui.utils.getDefaultUnderlineColor
import app.ui.utils.getUnderlineDimension
import app.ui.utils.setData
import app.ui.utils.setRoundedBackground
import app.view.ids.DimenRes
import app.view.ids.LayoutIds
import app.view.ids.ViewIds
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.ZColorData

class ZDineCheckoutBillItemType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ZDineCheckoutBillItemType1Data> {

    /**
     * Holds the last non-null binding, and setData reads it back for the background colors.
     */
    private var data: ZDineCheckoutBillItemType1Data? = null

    /**
     * The layout must be inflated here, before any findViewById call in setData. The padding uses
     * the page-side spacing horizontally and the macro spacing vertically.
     */
    init {
        inflate(context, LayoutIds.layout_dine_checkout_bill_item_type1, this)
        setPadding(
            resources.getDimensionPixelOffset(Dimen.sushi_spacing_page_side),
            resources.getDimensionPixelOffset(Dimen.sushi_spacing_macro),
            resources.getDimensionPixelOffset(Dimen.sushi_spacing_page_side),
            resources.getDimensionPixelOffset(Dimen.sushi_spacing_macro)
        )
        orientation = HORIZONTAL
    }

    /**
     * Reads the title's current visibility, so it must run after the title is bound. While the
     * title is visible, buttonOne stays hidden whatever its data holds.
     */
    private fun setupButtonOne(data: ZDineCheckoutBillItemType1Data) {
        if (findViewById<ZTextView>(ViewIds.title).visibility == VISIBLE) {
            findViewById<ZTextView>(ViewIds.buttonOne).visibility = GONE
        } else {
            val buttonData = data.buttonOneData
            // Empty text counts as missing, so the button is hidden rather than shown blank.
            val text = data.buttonOneData?.text?.takeIf { it.isNotEmpty() }
            if (buttonData != null && text != null) {
                val underlineData = buttonData.underlineData
                // "small" maps to textsize_200 and "large" to textsize_500. Any other value,
                // including null, falls back to textsize_300.
                val dimenId = when (buttonData.size) {
                    "small" -> DimenRes.sushi_textsize_200
                    "large" -> DimenRes.sushi_textsize_500
                    else -> DimenRes.sushi_textsize_300
                }
                findViewById<ZTextView>(ViewIds.buttonOne).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(dimenId)
                )
                findViewById<ZTextView>(ViewIds.buttonOne)
                    .setTextColor(ZColorData.create(buttonData.color).getColor(context))
                val spannableString = SpannableStringBuilder(text)
                // When no underline color is given or it cannot be resolved, the context's default
                // underline color is used.
                val underlineColor = getColorFromData(context, underlineData?.color) ?: context.getDefaultUnderlineColor()
                val config = DashedUnderlineConfig(underlineColor,
                    context?.resources?.getDimension(DimenRes.sushi_spacing_between_small) ?: 0f,
                    context?.resources?.getDimension(DimenRes.sushi_spacing_between) ?: 0f,
                    context?.resources?.getDimension(DimenRes.border_stroke_width) ?: 0f,
                    context?.getUnderlineDimension(underlineData) ?: 0f
                )

                // The dashed underline spans the whole text, from 0 to its length.
                spannableString.setSpan(
                    DashedUnderlineSpan(text, config),
                    0,
                    spannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                findViewById<ZTextView>(ViewIds.buttonOne).setText(
                    spannableString,
                    TextView.BufferType.SPANNABLE
                )
                findViewById<ZTextView>(ViewIds.buttonOne).visibility = VISIBLE
                // The listener captures this binding's buttonData and data, and each later bind
                // replaces it.
                findViewById<ZTextView>(ViewIds.buttonOne).setOnClickListener {
                    interaction?.onButtonOneClick(buttonData.clickAction, data)
                }
            } else {
                findViewById<ZTextView>(ViewIds.buttonOne).visibility = GONE
            }
        }
    }

    /**
     * A null bind is ignored, so the view keeps its previous content and listeners.
     */
    override fun setData(data: ZDineCheckoutBillItemType1Data?) {
        if (data == null) return
        this.data = data
        findViewById<ZTextView>(ViewIds.title).setData(data.title)

        findViewById<ZTextView>(ViewIds.subtitle).setData(data.subtitle)
        setupButtonOne(data)
        // The click listener is attached even when buttonTwoData is null. In that case a click
        // reports a null action.
        findViewById<ZButton>(ViewIds.buttonTwo).updateVisibility(data.buttonTwoData)
        findViewById<ZButton>(ViewIds.buttonTwo).setOnClickListener {
            interaction?.onButtonTwoClick(data.buttonTwoData?.clickAction, data)
        }

        val cornerRadiusBig = resources.getDimensionPixelOffset(DimenRes.sushi_corner_radius).toFloat()
        val cornerRadiusDefault = resources.getDimensionPixelOffset(DimenRes.sushi_spacing_femto).toFloat()
        val borderColor = this.data?.borderColor?.getColor(context)
        val bgColor = this.data?.bgColor?.getColor(context)
        // Only bgRounded == 1 selects the larger corner radius. Any other value, or null, selects
        // the femto spacing.
        val radius = this.data?.bgRounded == 1

        // All eight entries get the same radius, so every corner is rounded equally.
        val cornerRadii = if (radius) FloatArray(8) { cornerRadiusBig } else FloatArray(8) { cornerRadiusDefault }
        // A missing border color falls back to the background color, so the border blends in. With
        // no background color the background is cleared, and an earlier binding's background is
        // not kept.
        if (bgColor != null) {
            setRoundedBackground(
                bgColor, cornerRadii, borderColor ?: bgColor,
                resources.getDimensionPixelOffset(DimenRes.border_stroke_width)
            )
        } else {
            background = null
        }
        // Layout config is applied last, and only when present.
        data.layoutConfigData?.let { applyLayoutConfig(it) }
    }

    /**
     * Both callbacks receive the clicked button's action, which may be null, along with the row's
     * bound data.
     */
    interface Interaction {
        fun onButtonOneClick(actionData: ActionItemData?, data: ZDineCheckoutBillItemType1Data?)
        fun onButtonTwoClick(actionData: ActionItemData?, data: ZDineCheckoutBillItemType1Data?)
    }
}
