/*
 * Holds a tag entry given at construction, which each setItem replaces before notifying observers.
 */
package app.restaurant.header

import app.restaurant.models.TagsItem
import app.ui.adapter.AdapterItemViewModel

class ResDataViewModel(@JvmField var item: TagsItem.TagEntry?) : AdapterItemViewModel<Any?>() {
    override fun setItem(data: Any?) {
        item = data as TagsItem.TagEntry?
        notifyChange()
    }
}
