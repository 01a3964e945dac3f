/*
 * A list section held as one adapter item. It stores its items, a view type, a saved Parcelable
 * and a span count. When the items are SectionItems, setSpanCountAndUpdate marks those in the
 * first and last rows of a grid with that many columns. The constructor runs it with a span count
 * of 1.
 */
package app.recyclerview.section.model

import android.os.Parcelable
import app.recyclerview.core.TypedItem
import app.recyclerview.list.ListAdapterBase
import app.recyclerview.section.model.item.SectionItem
import app.resources3.ListUtils

open class ListSection<ITEM: TypedItem> (list: List<ITEM>?, val dataType: Int) : ListAdapterBase.AdapterItem {
    var dataList: List<ITEM> = list ?: ArrayList()
    var savedState: Parcelable? = null
    var spanCount: Int = 1

    init {
        setSpanCountAndUpdate(1)
    }

    fun setSpanCountAndUpdate(spanCount: Int) {
        this.spanCount = spanCount
        // Only the first element is type-checked. Empty lists and lists that don't start with a
        // SectionItem keep their flags.
        if (ListUtils.isNullOrEmpty(dataList) || dataList[0] !is SectionItem) return
        val dataListSize: Int = dataList.size
        for (item in dataList) {
            (item as? SectionItem)?.setFirstItemData(false)
            (item as? SectionItem)?.setLastItemData(false)
        }

        var i = 0
        // With 5 items and span 2, indices 0 and 1 are marked first and indices 3 and 4 are marked
        // last. With span 1 only the two ends are marked.
        while ( i < this.spanCount && i < dataListSize) {
            (dataList[i] as? SectionItem)?.setFirstItemData(true)
            i++
        }
        var j = dataListSize - 1
        while ( j > -1 && j >= dataListSize - this.spanCount) {
            (dataList[j] as? SectionItem)?.setLastItemData(true)
            j--
        }
    }

    /**
     * The diff identity comes from hashCode. The content string is always empty, so a matched
     * section is never treated as changed.
     */
    override fun getId(): String {
        return hashCode().toString()
    }

    override fun getType(): Int {
        return dataType
    }

    override fun getContent(): String {
        return ""
    }
}
