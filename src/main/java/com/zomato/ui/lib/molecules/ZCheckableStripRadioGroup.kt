/*
 * Exposes the library's checkable strip radio group in this package, passing its context,
 * attributes and style attribute unchanged.
 */
package com.zomato.ui.lib.molecules

import android.content.Context
import android.util.AttributeSet
import com.zomato.sushilib.molecules.inputfields.SushiCheckableStripRadioGroup

class ZCheckableStripRadioGroup @JvmOverloads constructor(
        ctx: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : SushiCheckableStripRadioGroup(ctx, attrs, defStyleAttr)
