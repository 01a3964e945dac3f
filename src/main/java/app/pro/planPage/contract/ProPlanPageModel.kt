/*
 * Snapshot of the plan page; by default it holds a loading overlay and no header or rows.
 */
package app.pro.planPage.contract

import app.pro.overlay.buildLoadingOverlay
import com.application.zomato.pro.planPage.domain.ZProPlanPageHeaderData
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class ProPlanPageModel (
    val overlayData: CyraVioData = buildLoadingOverlay(),
    val headerData: ZProPlanPageHeaderData? = null,
    val rvItems: List<UniversalRvData>? = null,
    val loadMoreState: UniversalAdapter.LoadMoreRequestState? = null,
    val loadMoreRvItems: List<UniversalRvData>? = null
) {
    // State flags kept out of equals, hashCode and copy
    var isLoading: Boolean = false
    /**
     * These are body properties, so a copy starts with all four flags false and they must be set
     * again.
     */
    var isRefreshing: Boolean = false
    var isEmpty: Boolean = false
    var hasError: Boolean = false
}
