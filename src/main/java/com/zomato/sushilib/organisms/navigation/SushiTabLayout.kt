package com.zomato.sushilib.organisms.navigation

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/** Design-system tab strip: the Material tab layout styled by the given style attribute. */
open class SushiTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.tabStyle,
    @Suppress("UNUSED_PARAMETER") defStyleRes: Int = 0
) : TabLayout(context, attrs, defStyleAttr)
