/*
 * Review row model. Its item stays null until setItem, and ItemClickHandler sends that item to the
 * ItemListener on a tap.
 */
package app.restaurant.header

import app.restaurant.models.ReviewItem
import app.ui.adapter.AdapterItemViewModel

class ReviewSnippetVM(val listener: ItemListener?) : AdapterItemViewModel<Any?>() {
    var item: ReviewItem? = null

    override fun setItem(o: Any?) {
        item = o as ReviewItem
        notifyChange()
    }

    interface ItemListener {
        fun onItemClicked(item: ReviewItem)
    }
}
