/*
 * Removes each emitted item from the top fragment's adapter; a null item or a missing adapter is
 * ignored.
 */
package app.crystal.ui

import androidx.lifecycle.Observer
import com.library.zomato.ordering.crystalrevolution.view.CrystalTopFragment
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class UniversalRvObserver(private val fragment: CrystalTopFragment) : Observer<UniversalRvData?> {

    override fun onChanged(t: UniversalRvData?) {
        t?.let { fragment.adapter?.remove(it) }
    }

}
