/*
 * Observer that sets each emitted value, cast to a nullable String, as the toolbar's title.
 */
package app.profile.listeners

import androidx.lifecycle.Observer as s
import com.zomato.ui.android.toolbar.ZToolBar

class ToolbarTitleObserver<T>(private val toolbar : ZToolBar) : s<T> {
    override fun onChanged(t: T?) {
        toolbar.setTitleString(t as String?)
    }
}
