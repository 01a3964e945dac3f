/*
 * Shows or hides the fragment's action button from a LiveData flag and ignores null emissions.
 */
package app.user.cover.binding

import android.view.View
import androidx.lifecycle.Observer
import com.application.zomato.user.cover.view.CoverPhotoFragment

class SaveButtonVisibilityObserver(private val fragment: CoverPhotoFragment) : Observer<Boolean?> {

    override fun onChanged(isVisible: Boolean?) {
        isVisible ?: return
        CoverPhotoFragment.requireBinding(fragment).actionButton.apply {
            // false maps to GONE rather than INVISIBLE, so the hidden button also gives up its
            // space in the layout.
            visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }
}
