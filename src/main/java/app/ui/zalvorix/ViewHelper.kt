/*
 * Static view-binding helpers that push nullable data onto app and UI-library views, mostly doing
 * nothing when the view or the data is null. Styling is layered: applyBubbleStyle passes fixed
 * colours to applyCardStyle, which resolves the ColorData and calls
 * ViewUtils.applyBackgroundBorder, while applySelectedStyle calls that border helper directly.
 * animateRotation is the only member without JvmStatic, and RotationRunnable runs it to turn a
 * view.
 */
package app.ui.zalvorix

import android.animation.ObjectAnimator
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import app.databinding.ColorRes
import app.databinding.ResourceIds
import app.resources3.ResourceUtils
import snippet.twotext.render.MarginData
import snippet.twotext.render.PaddingData
import app.ui.binding.ViewBindings
import app.ui.util2.ViewUtils
import com.zomato.ui.android.buttons.ZLinkButton
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.molecules.ZStepper
import com.zomato.ui.lib.molecules.ZTextInputField
import com.zomato.ui.lib.organisms.snippets.ratingBar.ZStarRatingBar
import com.zomato.ui.lib.snippets.RatingSnippetItem
import com.zomato.ui.lib.snippets.RatingSnippetItemData

internal object ViewHelper : ViewBindings() {

    @JvmStatic
    fun bindRatingItem(snippetView: RatingSnippetItem?, data: RatingSnippetItemData?) {
        // Binds only when both are present, wrapping the single item in a one-element list.
        if (snippetView != null && data != null) {
            snippetView.bindRatingData(listOf(data))
        }
    }

    @JvmStatic
    fun setRatingChangeListener(
        ratingView: ZStarRatingBar?,
        onRatingChangeListener: ZStarRatingBar.OnRatingChangeListener
    ) {
        ratingView?.setOnRatingChangeListener(onRatingChangeListener)
    }

    @JvmStatic
    fun applySelectedStyle(view: ZTextView?, isSelected: Boolean) {
        view?.apply {
            // Selected gives a red fill, a red border and white text; unselected gives a white
            // fill, a grey 400 border and grey 600 text. Both states share the same corner radius
            // and stroke width.
            if (isSelected) {
                ViewUtils.applyBackgroundBorder(
                    view = this,
                    backgroundColor = ContextCompat.getColor(context, ColorRes.sushi_red_500),
                    cornerRadius = ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_extra).toFloat(),
                    borderColor = ContextCompat.getColor(context, ColorRes.sushi_red_500),
                    strokeWidth = ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_pico),
                )
                setTextColor(ResourceUtils.getColorById(ColorRes.sushi_white))
            } else {
                ViewUtils.applyBackgroundBorder(
                    view = this,
                    backgroundColor = ContextCompat.getColor(context, ColorRes.sushi_white),
                    cornerRadius = ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_extra).toFloat(),
                    borderColor = ContextCompat.getColor(context, ColorRes.sushi_grey_400),
                    strokeWidth = ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_pico),
                )
                setTextColor(ResourceUtils.getColorById(ColorRes.sushi_grey_600))
            }
        }
    }

    @JvmStatic
    fun setTextLetterSpacing(textView: ZTextView?, spacing: Float) {
        textView?.letterSpacing = spacing
    }

    @JvmStatic
    fun bindTextWatcher(inputField: ZTextInputField?, textWatcher: TextWatcher?) {
        textWatcher?.let { inputField?.setTextWatcher(it) }
    }

    @JvmStatic
    fun applyMargins(view: View?, marginData: MarginData?) {
        // Returns unchanged when marginData is null, or when the view is null or its params are
        // not MarginLayoutParams.
        marginData ?: return
        val params = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // Each null margin keeps its current value, and start and end go into the left and right
        // slots; e.g. endMargin 16 with the rest null changes only the right margin.
        params.setMargins(
            marginData.startMargin ?: params.leftMargin,
            marginData.topMargin ?: params.topMargin,
            marginData.endMargin ?: params.rightMargin,
            marginData.bottomMargin ?: params.bottomMargin
        )
        // The params were edited in place, so a layout pass must be requested before the new
        // margins take effect.
        view?.requestLayout()
    }

    @JvmStatic
    fun applyPadding(view: View?, paddingData: PaddingData?) {
        view ?: return
        // Null paddingData or null fields keep the current padding; start and end are passed into
        // the left and right slots of setPadding.
        view.setPadding(
            paddingData?.startPadding ?: view.paddingStart,
            paddingData?.topPadding ?: view.paddingTop,
            paddingData?.endPadding ?: view.paddingEnd,
            paddingData?.bottomPadding ?: view.paddingBottom
        )
    }

    @JvmStatic
    fun setStepperExpanded(zStepper: ZStepper, stepperExpanded: Boolean) {
        if (stepperExpanded) {
            zStepper.deactivate()
        } else {
            zStepper.reset()
        }
    }

    @JvmStatic
    fun applyBubbleStyle(view: View?, cornerRadius: Float?) {
        // Uses a fixed white 100 fill and a grey 200 border, with the bubble_padding_side
        // dimension as the stroke width.
        applyCardStyle(
            view = view,
            backgroundColor = ColorData("white", Defaults.SHADE_100),
            strokeColor = ColorData("grey", Defaults.SHADE_200),
            cornerRadius = cornerRadius,
            strokeWidth = ResourceUtils.getDimensionPixelOffset(ResourceIds.bubble_padding_side)
                .toFloat()
        )
    }

    @JvmStatic
    fun bindTextData(textView: ZTextView?, textData: ZTextData?) {
        if (textView == null || textData == null) return
        // Icon-only path: when the text is null or blank but a start or end icon exists, both
        // drawables are set, either of which may be null, and tinted with the icon colour. Blank
        // text with only a start icon lands here, while blank text with no icons goes to
        // bindZTextData.
        if (textData.text.isNullOrBlank() && (!textData.getIconStartIcon().isNullOrBlank() || !textData.getIconEnd().isNullOrBlank())) {
            textView.setTextDrawableStart(textData.getIconStartIcon())
            textView.setTextDrawableEnd(textData.getIconEnd())
            textView.setCompoundDrawableColor(textData.getIconColor(textView.context))
        } else {
            ViewUtils.bindZTextData(textView, textData, 8)
        }
    }

    @JvmStatic
    fun bindIconText(iconTextView: ZIconFontTextView?, iconData: IconData?) {
        iconTextView?.apply {
            // The text is set even when iconData is null, but the colour changes only if it
            // resolves.
            text = iconData?.code
            ViewUtils.getColorFromData(context, iconData?.color)
                ?.let {
                    setTextColor(it)
                }
        }
    }

    @JvmStatic
    fun bindLinkText(button: ZLinkButton?, linkText: String?) {
        button?.setLinkText(linkText)
    }

    @JvmStatic
    fun applyCardStyle(
        view: View?,
        backgroundColor: ColorData?,
        strokeColor: ColorData?,
        cornerRadius: Float?,
        strokeWidth: Float?
    ) {
        view?.let {
            val bgColor = ViewUtils.getColorFromData(it.context, backgroundColor)
            // Without a stroke colour the border uses the background colour
            val stroke = ViewUtils.getColorFromData(it.context, strokeColor) ?: bgColor
            // A null radius or width defaults to 0f, and the width is later truncated to Int, so
            // 2.7f becomes 2.
            val radius = cornerRadius ?: Defaults.DEFAULT_FLOAT
            val size = strokeWidth ?: Defaults.DEFAULT_FLOAT
            // Because stroke falls back to bgColor, this in effect requires the background colour
            // to resolve; otherwise the view is left unstyled.
            if (bgColor != null && stroke != null) {
                ViewUtils.applyBackgroundBorder(
                    view = it,
                    backgroundColor = bgColor,
                    cornerRadius = radius,
                    borderColor = stroke,
                    strokeWidth = size.toInt()
                )
            }
        }
    }

    /**
     * Rotates from the current angle to the target over rotationDuration milliseconds, once and at
     * constant speed, pivoting at the centre of the measured size. An unmeasured view has zero
     * size and so pivots at its top-left corner.
     */
    fun animateRotation(view: View, to: Float, rotationDuration: Int) {
        val rotation =
            ObjectAnimator.ofFloat(view, "rotation", view.rotation, to)
        rotation.duration = rotationDuration.toLong()
        view.pivotX = view.measuredWidth / 2.0f
        view.pivotY = view.measuredHeight / 2.0f
        rotation.repeatCount = 0
        rotation.interpolator = LinearInterpolator()
        rotation.start()
    }
}
