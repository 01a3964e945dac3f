/*
 * Snippet data for the type3 view pager: the shared base pager data typed to
 * ViewPagerSnippetType3ItemData, also usable as UniversalRvData.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type3

import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippetData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class ViewPagerSnippetType3Data() : BaseViewPagerSnippetData<ViewPagerSnippetType3ItemData>(), UniversalRvData
