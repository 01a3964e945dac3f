/*
 * Holds the ImageTextItem for an image-text row, which is null until set, and carries an optional
 * snippet interaction listener. setItem ignores null, stores the item and notifies bindings.
 */
package plan.viewmodel

import app.gold.benefit.item.ImageTextItem
import app.ui.adapter.AdapterItemViewModel
import com.zomato.ui.lib.organisms.snippets.imagetext.type15.ZImageTextSnippetType15

class ImageTextViewModel(val listener: ZImageTextSnippetType15.InteractionListener?) : AdapterItemViewModel<Any>() {
    var titleSubtitleData: ImageTextItem? = null

    override fun setItem(item: Any?) {
        val data = item as ImageTextItem? ?: return
        titleSubtitleData = data
        notifyChange()
    }
}
