package app.rv.anim

import androidx.recyclerview.widget.DiffUtil
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Diff callback over two lists filled by the caller before the diff runs; item and content checks
 * come from subclasses.
 */
abstract class ListDiffCallback<ITEM : UniversalRvData> : DiffUtil.Callback() {

    val oldItems = mutableListOf<ITEM>()
    val newItems = mutableListOf<ITEM>()

    /**
     * Replaces both lists with copies of the given ones; called right before the diff is
     * calculated (the adapter passes its current items as the old list).
     */
    fun setData(oldList: List<ITEM>, newList: List<ITEM>) {
        oldItems.clear()
        oldItems.addAll(oldList)
        newItems.clear()
        newItems.addAll(newList)
    }

    abstract fun isSameItem(oldItem: ITEM, newItem: ITEM): Boolean
    abstract fun isSameContent(oldItem: ITEM, newItem: ITEM): Boolean

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    /**
     * Positions index straight into the lists, so both must stay unchanged while the diff runs.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        isSameItem(oldItems[oldItemPosition], newItems[newItemPosition])

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        isSameContent(oldItems[oldItemPosition], newItems[newItemPosition])
}
