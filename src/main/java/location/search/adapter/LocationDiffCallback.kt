/*
 * Lets DiffUtil compare old and new location lists. Items are the same row when their types match,
 * and unchanged when they are equal.
 */
package location.search.adapter

import androidx.recyclerview.widget.DiffUtil
import app.recyclerview.core.TypedItem

class LocationDiffCallback(
    var oldList: List<TypedItem>,
    var newList: List<TypedItem>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Only the type is compared, so two different items of one type at these positions count
        // as one row whose content changed.
        return oldList[oldItemPosition].type == newList[newItemPosition].type
    }

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
