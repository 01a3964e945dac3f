package edition.aadhaar.viewmodel

import androidx.lifecycle.Observer
import com.zomato.library.edition.aadharopt.EditionAadhaarOptActivity

/**
 * Replaces the adapter contents with the new list; a null list leaves the current items untouched.
 */
class OptionsListObserver<T>(val activity: EditionAadhaarOptActivity) : Observer<T> {

    override fun onChanged(data: T) {
        val items = data as List<*>? ?: return
        activity.adapter.clearItems()
        activity.adapter.addItems(items)
    }
}
