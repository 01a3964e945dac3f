/*
 * Base type for the items that a ZBaseViewPager pages through. Each instance starts with its own
 * new LayoutConfigData, which has no Gson annotation.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.base

import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.organisms.BaseSnippetData

import java.io.Serializable

open class BaseViewPagerItemData : BaseSnippetData(), Serializable {
    open var layoutConfigData: LayoutConfigData = LayoutConfigData()
}
