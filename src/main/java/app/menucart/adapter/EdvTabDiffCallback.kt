package app.menucart.adapter

import app.rv.anim.DiffCallback

import com.library.zomato.ordering.menucart.rv.data.EDVTabData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Diff rules for EDV tab rows; both items are expected to be EDVTabData.
 */
class EdvTabDiffCallback : DiffCallback<UniversalRvData>() {
    override fun isSameItem(oldItem: UniversalRvData, newItem: UniversalRvData): Boolean {
        val oldItemId = (oldItem as? EDVTabData)?.id ?: -1
        val newItemId = (newItem as? EDVTabData)?.id ?: -1
        // A missing id counts as -1, so items without ids never count as the same item.
        return oldItemId > -1 && newItemId > -1 && oldItemId == newItemId
    }

    override fun isSameContent(oldItem: UniversalRvData, newItem: UniversalRvData): Boolean {
        // Throws ClassCastException when either item is not EDVTabData.
        return (oldItem as EDVTabData) == (newItem as EDVTabData)
    }
}
