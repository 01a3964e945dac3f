package com.library.zomato.ordering.dine.history.timeline.data

import com.library.zomato.ordering.home.RequestType
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Immutable snapshot of one timeline page: overlay, header, list items and paging state.
 * hasMoreData uses 1 to mean more pages exist. The update flags are declared in the body, not the
 * constructor, so every copy() starts with all of them false and must set its own.
 */
data class DineTimelinePageModel constructor(
    val cyraVioData: CyraVioData,
    val headerData: ZTextData? = null,
    val rvItems: List<UniversalRvData> = emptyList(),
    val hasMoreData: Int? = 1,
    val requestType: RequestType? = RequestType.NORMAL,
    val loadMoreRequestState: UniversalAdapter.LoadMoreRequestState? = null
) {
    // Flags telling observers which parts of the page need refreshing
    var updateCyraVioData: Boolean = false
    var updatePageHeader: Boolean = false
    var updateRvItems: Boolean = false
    var updateRequestType: Boolean = false
    var updateLoadMoreRequestStatus: Boolean = false
}
