/*
 * Text view that passes every text through SpannableTextFormatter, together with stored icon
 * values, icon colors, icon sizes and an all-caps flag. applyIconText stores the icon arrays and
 * then sets formatted text. The overridden setText reuses those stored arrays, so later plain
 * setText calls still carry the icons. Capitalisation is never left to the platform
 * transformation; it is kept as a flag and handed to the formatter.
 */
package com.zomato.ui.lib.atom

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import app.snippet.misc.SpannableTextFormatter

class ZIconSupportTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ZTextView(context, attrs, defStyleAttr, defStyleRes) {

    private var iconValues: Array<String>? = null
    private var iconColors: IntArray? = null
    private var iconSizes: FloatArray? = null
    private var allCaps = false

    init {
        // If the style installed an all-caps transformation, it is turned off here and remembered
        // as a flag, so the formatter handles capitalisation.
        if (transformationMethod != null && "AllCapsTransformationMethod" == transformationMethod
                .javaClass.simpleName
        ) {
            super.setAllCaps(false)
            this.allCaps = true
        }
    }

    fun setIconText(
        text: CharSequence,
        iconValues: Array<String>,
        colors: IntArray?,
        sizes: FloatArray?
    ) {
        applyIconText(text, iconValues, colors, sizes)
        // Empty text hides the view with GONE; any other text makes it visible.
        visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
    }

    fun applyIconText(text: CharSequence, values: Array<String>?, colors: IntArray?, sizes: FloatArray?) {
        iconValues = values
        iconColors = colors
        iconSizes = sizes

        super.setText(
            SpannableTextFormatter.format(
                context, text, iconValues, iconColors,
                iconSizes, allCaps, textSize, currentTextColor
            ), BufferType.SPANNABLE
        )
    }

    /**
     * Only records the flag and keeps the platform transformation off. The new value is used on
     * the next text set.
     */
    override fun setAllCaps(allCaps: Boolean) {
        this.allCaps = allCaps
        super.setAllCaps(false)
    }

    /**
     * Null text is passed on as null without formatting.
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(
            if (text != null) SpannableTextFormatter.format(
                context, text, iconValues, iconColors, iconSizes,
                allCaps, textSize, currentTextColor
            ) else null, type
        )
    }

    companion object
}
