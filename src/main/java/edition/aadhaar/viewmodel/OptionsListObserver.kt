/*
 * Replaces the activity adapter's contents with each new list, clearing before adding so updates
 * never append; a null value leaves the current items in place.
 */
package edition.aadhaar.viewmodel

import androidx.lifecycle.Observer
import com.zomato.library.edition.aadharopt.EditionAadhaarOptActivity
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class OptionsListObserver<T>(val activity: EditionAadhaarOptActivity) : Observer<T> {

    override fun onChanged(data: T) {
        @Suppress("UNCHECKED_CAST")
        val items = data as List<UniversalRvData>? ?: return
        activity.adapter.clearItems()
        activity.adapter.addItems(items)
    }
}
