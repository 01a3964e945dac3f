package com.zomato.sushilib.molecules.inputfields

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/** Design-system on/off switch: the AppCompat switch styled by the given style attribute. */
open class SushiSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.switchStyle,
    @Suppress("UNUSED_PARAMETER") defStyleRes: Int = 0
) : SwitchCompat(context, attrs, defStyleAttr) {

    /** Colours the thumb and track with the colour while checked; unchecked they stay grey. */
    fun setControlColor(color: Int) {
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        val grey = androidx.core.content.ContextCompat.getColor(context, app.core.sushi.ColorResources.sushi_grey_400)
        thumbTintList = android.content.res.ColorStateList(states, intArrayOf(color, grey))
        trackTintList = android.content.res.ColorStateList(states, intArrayOf(color, grey))
    }
}
