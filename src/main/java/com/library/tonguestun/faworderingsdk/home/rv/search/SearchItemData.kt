package com.library.tonguestun.faworderingsdk.home.rv.search

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * The cafe home's search bar row: its hint (null for the default search title) and whether a tap
 * on the bar selects the field itself (otherwise only the search listener hears it).
 */
class SearchItemData(
    val hint: String? = null,
    val shouldChangeStateOnSearchClick: Boolean = false
) : UniversalRvData
