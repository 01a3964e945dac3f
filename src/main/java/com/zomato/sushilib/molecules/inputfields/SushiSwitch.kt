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
) : SwitchCompat(context, attrs, defStyleAttr)
