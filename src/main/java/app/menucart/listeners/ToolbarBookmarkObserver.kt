/*
 * Observer that sets the menu toolbar's bookmark icon glyph from the observed value: the filled
 * icon when the value equals true, otherwise the add icon.
 */
package app.menucart.listeners

import androidx.lifecycle.Observer
import app.resources3.ResourceUtils
import app.view.ids.StringRes
import com.library.zomato.ordering.menucart.views.MenuFragment

class ToolbarBookmarkObserver<T>(private val fragment: MenuFragment) : Observer<T> {

    override fun onChanged(bookmarked: T) {
        // Only a Boolean true matches; null or any other T shows the add icon.
        val textRes = if (bookmarked == true) {
            StringRes.icon_font_bookmark_fill

        } else {
            StringRes.icon_font_bookmark_add_thick
        }
        fragment.binding.toolbarLayout.toolbarBookIcon.text = ResourceUtils.getResourceString(textRes)
    }
}
