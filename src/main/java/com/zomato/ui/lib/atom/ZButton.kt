package com.zomato.ui.lib.atom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import app.common.core.util.view.ext.ViewUtils2
import app.ui.kit.lib.Attr
import app.Dimen
import app.library.icons.font.data.IconFontData
import app.snippet.misc.DashedUnderlineConfig
import app.snippet.misc.DashedUnderlineSpan
import app.snippet.misc.TypefaceSpan
import ui.theme.ThemeUtils
import com.zomato.sushilib.atoms.buttons.SushiButton
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.button.ButtonData

class ZButton @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = Attr.buttonStyle,
    defStyleRes: Int = 0
) : SushiButton(ctx, attrs, defStyleAttr, defStyleRes) {

    private var data: ButtonData? = null

    var currentData: ButtonData?
        get() = data
        set(value) { data = value }

    companion object {
        private val solidTypes: Array<String> = arrayOf("solid")
        private val underlineTypes: Array<String> = arrayOf("text", "underline", "underlined")
        val outlineTypes: Array<String> = arrayOf("outline", "outlined")

        /**
         * Binds the button's data and shows it; without data the button is hidden. The spacing
         * (a dimension resource) and icon flag are those of bindData. Callers compiled against
         * the default-argument form pass the mask last: bit 1 (value 2) means no spacing was
         * given, bit 2 (value 4) no icon flag.
         */
        @JvmStatic
        @JvmOverloads
        fun bindDataStatic(
            zButtonView: ZButton?,
            buttonData: ButtonData?,
            defaultSpacingLevel: Int = Dimen.dimen_0,
            shouldUseIcons: Boolean = true,
            defaultsMask: Int = 0
        ) {
            zButtonView ?: return
            if (buttonData == null) {
                zButtonView.visibility = View.GONE
                return
            }
            zButtonView.bindData(
                buttonData,
                if (defaultsMask and 2 != 0) Dimen.dimen_0 else defaultSpacingLevel,
                if (defaultsMask and 4 != 0) true else shouldUseIcons
            )
            zButtonView.visibility = View.VISIBLE
        }

        /**
         * The same as bindDataStatic, under the name that some callers use: shows the bound
         * button, or hides it when there is no data.
         */
        @JvmStatic
        fun setButtonData(
            zButtonView: ZButton?,
            buttonData: ButtonData?,
            defaultSpacingLevel: Int,
            shouldUseIcons: Boolean,
            defaultsMask: Int
        ) = bindDataStatic(zButtonView, buttonData, defaultSpacingLevel, shouldUseIcons, defaultsMask)

        /** The button's updateVisibility with the default spacing; a null button does nothing. */
        @JvmStatic
        fun updateVisibilityStatic(zButtonView: ZButton?, buttonData: ButtonData?) {
            zButtonView?.updateVisibility(buttonData)
        }

        /** The same, under the name the feed snippets call. */
        fun updateVisibility(zButtonView: ZButton?, buttonData: ButtonData?) = updateVisibilityStatic(zButtonView, buttonData)
    }

    /** As the static bindDataStatic, on this button with the default spacing and icons. */
    fun bindDataStatic(data: ButtonData?) = Companion.bindDataStatic(this, data)

    /** updateVisibility with the default spacing, under the name that its callers use. */
    fun updateVisibilityStatic(data: ButtonData?) = updateVisibility(data)

    init {
        cornerRadius = ViewUtils2.getDimenPixelSize(context, Dimen.sushi_spacing_macro)
    }

    private fun setButtonText(data: ButtonData) {
        data.subtext?.let {
            if (it.isNotEmpty()) {
                // Subtext goes on a second line and takes priority over underline styling when
                // non-empty.
                val allText = String.format("%s\n%s", data.text, it)
                val spannableString = SpannableStringBuilder(allText)
                val typeFaceColor = ViewUtils2.getColorFromData(context, data.color) ?: Color.WHITE
                val typeface = ThemeUtils.resolveTypeface(
                    context,
                    Attr.fontFamilyRegular
                )
                // Subtext is drawn at three quarters of the current text size.
                val smallTextSize = textSize * 0.75f
                // The subtext span starts where the subtext begins, after the newline at the end
                // of the main text.
                val subTextIndex = spannableString.length - it.length
                spannableString.setSpan(
                    TypefaceSpan(
                        typeface,
                        typeFaceColor,
                        smallTextSize
                    ), subTextIndex, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setText(SpannableString(spannableString), TextView.BufferType.SPANNABLE)
                return
            }
        }
        data.underlineData?.let {
            // The dashed underline applies only when underline data exists and the type is
            // "underline" or "underlined"; "text" alone gets plain text.
            if (data.type == "underlined" || data.type == "underline") {
                val text = data.text
                val spannableString = SpannableStringBuilder(text)
                val ellipsis = ViewUtils2.toDisplayText(text)
                val textColor = ViewUtils2.getColorFromData(context, it.color)
                    ?: ViewUtils2.getDefaultUnderlineColor(context)
                val gapWidth = context?.resources?.getDimension(Dimen.sushi_spacing_between_small) ?: 0f
                val yOffset =
                    context?.resources?.getDimension(it.yOffset ?: Dimen.sushi_spacing_between) ?: 0f
                val strokeSize =
                    context?.resources?.getDimension(it.strokeSize ?: Dimen.border_stroke_width) ?: 0f
                val dashWidth = if (context != null) ViewUtils2.getUnderlineDashWidth(context, it) else 0f
                spannableString.setSpan(
                    DashedUnderlineSpan(
                        ellipsis, DashedUnderlineConfig(
                            textColor, gapWidth, yOffset, strokeSize, dashWidth
                        )
                    ), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setText(SpannableString(spannableString), TextView.BufferType.SPANNABLE)
                return
            }
        }
        setText(data.text)
    }

    /**
     * A null data leaves the button entirely unchanged, including the previously stored data.
     */
    @JvmOverloads
    fun bindData(data: ButtonData?, spacePadding: Int = Dimen.dimen_0, shouldUseIcons: Boolean = true, shouldSetText: Boolean = true) {
        data?.let {
            this.data = it
            if (shouldSetText) setButtonText(it)
            contentDescription = it.contentDescription
            setButtonType(ViewUtils2.parseType(it.type))
            setButtonDimension(ViewUtils2.parseSize(it.size))
            // With no background colour the button falls back to red 500.
            setButtonColorData(it.bgColor ?: ColorData("red", "500"))
            val textColor = ViewUtils2.getColorFromData(context, it.color)
            val borderColor = ViewUtils2.getColorFromData(context, it.borderColor)
            // An explicit border colour wins; otherwise type 1 buttons take their stroke from the
            // text colour.
            if (borderColor != null) {
                strokeColor = ColorStateList.valueOf(borderColor)
            } else if (ViewUtils2.parseType(it.type) == 1 && textColor != null) {
                strokeColor = ColorStateList.valueOf(textColor)
            }
            textColor?.let { setTextColor(it) }
            // Icons are cleared when disabled so a recycled view does not keep icons from earlier
            // data.
            if (shouldUseIcons) {
                setSuffixIcon(this, it.suffixIcon?.code)
                setPrefixIcon(this, it.prefixIcon?.code)
            } else {
                setSuffixIcon(this, null)
                setPrefixIcon(this, null)
            }
            setCompoundDrawablePadding(ViewUtils2.getDimenPixelSize(context, spacePadding))
        }
    }

    /**
     * Binds the data with the default spacing and icons, as bindData does; visibility is left to
     * the caller, and null data leaves the button unchanged.
     */
    fun setButtonData(data: ButtonData?) = bindData(data)

    /** Shows the icon glyph of the data after the view's text, at the data's spacing; null removes it. */
    fun setIconData(view: TextView, iconData: IconFontData?) {
        setSuffixIcon(view, iconData?.code)
        view.compoundDrawablePadding = iconData?.spacing ?: 0
    }

    fun setIconData(iconData: IconFontData?) = setIconData(this, iconData)

    fun setData(data: ButtonData?) = bindData(data)

    /** Draws the text in the given font weight (100 to 900); before API 28 the typeface stays as it is. */
    fun setTextFontWeight(weight: Int) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            typeface = android.graphics.Typeface.create(typeface, weight, false)
        }
    }

    /**
     * Shown when there is text or any icon; otherwise gone and not rebound, so old content remains
     * underneath.
     */
    fun updateVisibility(data: ButtonData?, spacePadding: Int = Dimen.dimen_0) {
        val visibility = if (data?.text.isNullOrBlank().not() || data?.prefixIcon?.code.isNullOrBlank().not()) {
            bindData(data, spacePadding)
            View.VISIBLE
        } else if (data?.suffixIcon?.code.isNullOrBlank().not()) {
            bindData(data, spacePadding)
            View.VISIBLE
        } else {
            View.GONE
        }

        setVisibility(visibility)
    }

    fun setButtonColorData(colorData: ColorData?) {
        colorData?.let {
            ViewUtils2.getColorFromData(context, it)?.let { color -> setButtonColor(color) }
        }
    }
}
