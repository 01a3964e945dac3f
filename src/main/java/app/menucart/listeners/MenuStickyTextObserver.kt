/*
 * Forwards each bottom sticky text payload, null included and without any check, to the fragment's
 * showSnackbar extension.
 */
package app.menucart.listeners

import com.library.zomato.ordering.menucart.views.MenuFragment.Companion.showSnackbar
import androidx.lifecycle.Observer
import com.library.zomato.ordering.data.BottomStickyText
import com.library.zomato.ordering.menucart.views.MenuFragment

class MenuStickyTextObserver(private val fragment: MenuFragment) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        val stickyText = data as BottomStickyText?
        fragment.showSnackbar(stickyText)
    }
}
