/*
 * Holds screen state for the pro membership page: an overlay, the list items, and targeted item
 * updates keyed by position.
 */
package app.pro.membership

import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class ProMembershipPageModel(
    val cyraVioData: CyraVioData,
    val rvItems: List<UniversalRvData> = emptyList(),
    val rvUpdateItemPayload: List<Pair<Int, UniversalRvData>> = emptyList()
) {
    /**
     * These flags are declared outside the constructor, so they are left out of equals, hashCode,
     * copy and toString.
     */
    var isLoading: Boolean = false
    var isRefreshing: Boolean = false
    var isEmptyState: Boolean = false
}
