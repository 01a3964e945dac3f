/*
 * Pager snippet data whose pages are type 4 items; as UniversalRvData it can sit in a universal
 * list.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type4

import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippetData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class ViewPagerSnippetType4Data : BaseViewPagerSnippetData<ViewPagerSnippetType4ItemData>(), UniversalRvData
