/*
 * Pager snippet data for type 5 items; it is open, so it can be subclassed, and it is
 * UniversalRvData.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type5

import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippetData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

open class ViewPagerSnippetType5Data : BaseViewPagerSnippetData<ViewPagerSnippetType5ItemData>(), UniversalRvData
