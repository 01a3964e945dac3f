/*
 * Passes each new response, null included, with the fragment's current root view (itself possibly
 * null) to the fragment's scratch card setup.
 */
package app.crystal.ui

import androidx.lifecycle.Observer
import com.library.zomato.ordering.crystalrevolution.data.CrystalResponse
import com.library.zomato.ordering.crystalrevolution.view.CrystalFragment

class CrystalResponseObserver(private val fragment: CrystalFragment) : Observer<CrystalResponse?> {

    override fun onChanged(t: CrystalResponse?) {
        fragment.setupScratchCard(fragment.view, t)
    }

}
