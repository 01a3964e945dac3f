/*
 * Opens the profile fragment's confirmation dialog for each emitted confirmation. Null values and
 * values of any other type are ignored, since the as? cast yields null.
 */
package app.profile.ui

import androidx.lifecycle.Observer
import com.library.tonguestun.faworderingsdk.user.models.userprofile.ActionConfirmationData
import com.library.tonguestun.faworderingsdk.user.view.FwUserProfileFragment

/**
 * Observer for action confirmation data.
 */
class ActionConfirmationObserver<T : Any>(private val fragment: FwUserProfileFragment) : Observer<T> {
    override fun onChanged(data: T?) {
        val actionConfirmation = data as? ActionConfirmationData
        actionConfirmation?.let { FwUserProfileFragment.showConfirmationDialog(fragment, it) }
    }
}
