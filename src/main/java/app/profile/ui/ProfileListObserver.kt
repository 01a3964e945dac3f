/*
 * Pushes each emitted item list into the fragment's adapter; a null emission or a non-list value
 * leaves the adapter showing its previous items.
 */
package app.profile.ui

import androidx.lifecycle.Observer
import com.library.tonguestun.faworderingsdk.user.view.FwUserProfileFragment
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Observer for the list of profile items.
 */
class ProfileListObserver<T>(private val fragment: FwUserProfileFragment) : Observer<T> {
    override fun onChanged(value: T?) {
        val items = value as? List<UniversalRvData>
        items?.let {
            fragment.adapter.setItems(it)
        }
    }
}
