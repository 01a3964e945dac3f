package app.profile.ui

import android.widget.Toast
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.library.tonguestun.faworderingsdk.user.view.FwUserProfileFragment

/**
 * The profile screen's message channels, by index: 0 (popup) and 1 (error) show the message as a
 * short toast, 2 as a snackbar over the screen. A value that is not text shows nothing.
 */
class IndexedObserver<T>(private val index: Int, private val fragment: FwUserProfileFragment) : Observer<T> {
    override fun onChanged(value: T?) {
        val message = value as? String ?: return
        when (index) {
            0, 1 -> fragment.context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
            2 -> fragment.view?.let { Snackbar.make(it, message, Snackbar.LENGTH_SHORT).show() }
        }
    }
}
