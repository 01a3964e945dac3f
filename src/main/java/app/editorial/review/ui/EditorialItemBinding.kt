/*
 * Exposes a TypedIntItem to a bound row and refreshes all bindings whenever the adapter supplies a
 * new item.
 */
package app.editorial.review.ui

import app.restaurant.editorialreview.TypedIntItem
import app.ui.adapter.AdapterItemViewModel

class EditorialItemBinding : AdapterItemViewModel<Any?>() {
    var item: TypedIntItem? = null
        private set

    override fun setItem(model: Any?) {
        item = model as TypedIntItem?
        notifyChange()
    }
}
