/*
 * Wraps a type-1 view pager snippet as a universal recycler row, and getType returns 151 for this
 * row.
 */
package com.application.zomato.red.screens.search.recyclerview

import com.zomato.ui.lib.organisms.snippets.viewpager.type1.ViewPagerSnippetType1Data
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.recyclerview.core.TypedItem

class GoldMembershipBenefitSectionRVData(val data: ViewPagerSnippetType1Data) : UniversalRvData, TypedItem {
    override fun getType(): Int = 151
}
