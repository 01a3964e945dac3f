/*
 * Pairs a tab's title text with the list items shown under that tab.
 */
package com.library.zomato.ordering.dine.tableReview.domain

import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class DineTableReviewPageTabData(val title: ZTextData, val items: List<UniversalRvData>)
