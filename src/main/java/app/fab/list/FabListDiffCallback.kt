/*
 * Tells list diffing whether two entries are the same row, which needs two FabListData with equal
 * menuId, and whether that row's content is unchanged. An item of any other type never matches.
 */
package app.fab.list

import app.rv.anim.DiffCallback
import com.zomato.ui.android.fab.MenuFab.FabListData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class FabListDiffCallback : DiffCallback<UniversalRvData>() {
    override fun isSameItem(oldItem: UniversalRvData, newItem: UniversalRvData): Boolean {
        return oldItem is FabListData
                && newItem is FabListData
                && oldItem.menuId == newItem.menuId
    }

    override fun isSameContent(oldItem: UniversalRvData, newItem: UniversalRvData): Boolean {
        // Only the highlight flag and the subtitle are compared, so two items that differ only in
        // title count as the same content.
        if (oldItem !is FabListData || newItem !is FabListData) return false
        return oldItem.isHighlighted == newItem.isHighlighted
                && oldItem.subTitle == newItem.subTitle
    }
}
