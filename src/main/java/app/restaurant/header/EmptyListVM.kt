/*
 * Empty-list row model. setItem replaces the default empty TagsItem and rebinds.
 */
package app.restaurant.header

import app.restaurant.models.TagsItem
import app.ui.adapter.AdapterItemViewModel

class EmptyListVM : AdapterItemViewModel<Any?>() {
    var data: TagsItem = TagsItem(emptyList())

    override fun setItem(o: Any?) {
        data = o as TagsItem
        notifyChange()
    }
}
