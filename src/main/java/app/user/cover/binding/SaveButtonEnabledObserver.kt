/*
 * Copies a LiveData flag onto the enabled state of the fragment's action button; a null emission
 * leaves the button as it was.
 */
package app.user.cover.binding

import androidx.lifecycle.Observer
import com.application.zomato.user.cover.view.CoverPhotoFragment

class SaveButtonEnabledObserver(private val fragment: CoverPhotoFragment) : Observer<Boolean?> {

    override fun onChanged(isEnabled: Boolean?) {
        isEnabled ?: return
        CoverPhotoFragment.requireBinding(fragment).actionButton.apply {
            this.isEnabled = isEnabled
        }
    }
}
