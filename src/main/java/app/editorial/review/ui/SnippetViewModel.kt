/*
 * Binds a SnippetItem to an adapter row; item can also be assigned directly, which does not notify
 * bindings.
 */
package app.editorial.review.ui

import app.restaurant.editorialreview.SnippetItem
import app.ui.adapter.AdapterItemViewModel

class SnippetViewModel : AdapterItemViewModel<Any?>() {

  var item: SnippetItem? = null

  override fun setItem(model: Any?) {
    item = model as SnippetItem?
    notifyChange()
  }
}
