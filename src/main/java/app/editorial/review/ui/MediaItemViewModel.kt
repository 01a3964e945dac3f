/*
 * Binds a MediaItem to an adapter row, replacing it and refreshing all bindings on each setItem
 * call.
 */
package app.editorial.review.ui

import app.gold.benefit.item.MediaItem
import app.ui.adapter.AdapterItemViewModel

class MediaItemViewModel : AdapterItemViewModel<Any?>() {

	var item: MediaItem? = null
		private set

	override fun setItem(model: Any?) {
		item = model as MediaItem?
		notifyChange()
	}
}
