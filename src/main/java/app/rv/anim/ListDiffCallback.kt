package app.rv.anim

import b3.v.d.n
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Diff callback over two lists filled by the caller before the diff runs; item and content checks
 * come from subclasses.
 */
abstract class ListDiffCallback<ITEM : UniversalRvData> : n.b() {

    val oldItems = mutableListOf<ITEM>()
    val newItems = mutableListOf<ITEM>()

    abstract fun isSameItem(oldItem: ITEM, newItem: ITEM): Boolean
    abstract fun isSameContent(oldItem: ITEM, newItem: ITEM): Boolean

    override fun e(): Int = oldItems.size

    override fun d(): Int = newItems.size

    /**
     * Positions index straight into the lists, so both must stay unchanged while the diff runs.
     */
    override fun a(oldItemPosition: Int, newItemPosition: Int): Boolean =
        isSameItem(oldItems[oldItemPosition], newItems[newItemPosition])

    override fun b(oldItemPosition: Int, newItemPosition: Int): Boolean =
        isSameContent(oldItems[oldItemPosition], newItems[newItemPosition])
}
