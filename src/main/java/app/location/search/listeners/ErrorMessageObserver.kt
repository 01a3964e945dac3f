/*
 * LiveData observer that shows error strings to the user; it drops null values and values that
 * arrive while the fragment is not added.
 */
package app.location.search.listeners

import android.widget.Toast
import androidx.lifecycle.Observer
import app.resources3.KeyboardPaddingHelper
import com.library.zomato.ordering.location.search.ui.LocationSearchFragment

/**
 * Checks for a non-null message and shows it as a toast
 */
class ErrorMessageObserver<T>(val fragment: LocationSearchFragment) : Observer<T> {
    override fun onChanged(data: T) {
        // A null emission returns here, so no toast is shown for it.
        val errorMessage = data as String? ?: return
        // isAdded guards the activity and context lookups below.
        if (fragment.isAdded) {
            KeyboardPaddingHelper.hideSoftKeyboard(fragment.activity)
            // context can still be null, and in that case the toast is skipped.
            fragment.context?.let { Toast.makeText(it, errorMessage, Toast.LENGTH_SHORT).show() }
        }
    }
}
