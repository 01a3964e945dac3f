/*
 * Passes each LiveData change to the fragment's overlay as a nullable CyraVioData; nothing happens
 * while the overlay is null, and a non-null value of another type makes the cast throw.
 */
package app.edition.dashboard

import androidx.lifecycle.Observer
import com.zomato.library.edition.dashboard.EditionDashboardFragment
import com.zomato.ui.android.overlay.CyraVioData

class CyraVioObserver<T>(private val fragment: EditionDashboardFragment) : Observer<T> {
    override fun onChanged(data: T) {
        val it = data as CyraVioData?
        fragment.overlay?.setItem(it)
    }
}
