package com.library.tonguestun.faworderingsdk.home.rv.search

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/** The cafe home's search bar row; it carries no data of its own. */
class SearchItemData : UniversalRvData
