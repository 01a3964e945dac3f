/*
 * Wraps a type-2 view pager snippet as a universal recycler row, and getType returns 152.
 */
package com.application.zomato.red.screens.search.recyclerview

import com.zomato.ui.lib.organisms.snippets.viewpager.type2.ViewPagerSnippetType2Data
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.recyclerview.core.TypedItem

class GoldTabbedPlanSectionRVData(val data: ViewPagerSnippetType2Data) : TypedItem, UniversalRvData {
    override fun getType(): Int = 152
}
