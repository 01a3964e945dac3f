/*
 * Observer that forwards each non-null Int value, together with the fragment and toolbar, to
 * ProfileFragment.onToolbarIconClick. Null values are skipped.
 */
package app.profile.listeners

import androidx.lifecycle.Observer as s
import com.application.zomato.user.profile.views.ProfileFragment
import com.zomato.ui.android.toolbar.ZToolBar

class ToolbarStateObserver<T>(private val fragment : ProfileFragment, private val toolbar : ZToolBar) : s<T> {
    override fun onChanged(t: T?) {
        (t as Int?)?.apply {
            ProfileFragment.onToolbarIconClick(fragment, toolbar, this)
        }
    }
}
