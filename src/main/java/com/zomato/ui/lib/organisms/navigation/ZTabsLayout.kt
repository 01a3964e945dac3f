/*
 * A tab layout that only changes SushiTabLayout's defaults, using AttrIds.tabStyle as the style
 * attribute and 0 as the style resource.
 */
package com.zomato.ui.lib.organisms.navigation

import android.content.Context
import android.util.AttributeSet
import app.AttrIds
import com.zomato.sushilib.organisms.navigation.SushiTabLayout

class ZTabsLayout
@JvmOverloads
constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = AttrIds.tabStyle,
    defStyleRes: Int = 0
) : SushiTabLayout(ctx, attrs, defStyle, defStyleRes)
