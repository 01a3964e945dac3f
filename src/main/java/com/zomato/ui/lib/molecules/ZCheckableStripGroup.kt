/*
 * Exposes the library's checkable strip group in this package, adding nothing and passing every
 * constructor argument straight through.
 */
package com.zomato.ui.lib.molecules

import android.content.Context
import android.util.AttributeSet
import com.zomato.sushilib.molecules.inputfields.SushiCheckableStripGroup

class ZCheckableStripGroup @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SushiCheckableStripGroup(ctx, attrs, defStyleAttr)
