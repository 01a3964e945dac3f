/*
 * Exposes SushiCollapsingCardStack in this package through the three standard View constructors,
 * without adding any behavior.
 */
package com.zomato.ui.lib.organisms.stacks

import android.content.Context
import android.util.AttributeSet
import com.zomato.sushilib.organisms.stacks.SushiCollapsingCardStack

class ZCollapsingCardStack @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SushiCollapsingCardStack(context, attrs, defStyleAttr)
