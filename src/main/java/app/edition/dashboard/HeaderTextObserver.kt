/*
 * Passes each non-null TextData change to the fragment's listener; null values and a missing
 * listener are ignored.
 */
package app.edition.dashboard

import androidx.lifecycle.Observer
import com.zomato.library.edition.dashboard.EditionDashboardFragment
import com.zomato.ui.lib.data.text.TextData

class HeaderTextObserver<T>(private val fragment: EditionDashboardFragment) : Observer<T> {
    override fun onChanged(data: T) {
        val it = data as TextData?
        if (it != null) {
            fragment.listener?.onTextDataUpdated(it)
        }
    }
}
