package app.crystal.ui

import androidx.lifecycle.Observer
import com.library.zomato.ordering.crystalrevolution.view.CrystalTopFragment

class TopBooleanObserver(private val fragment: CrystalTopFragment) : Observer<Boolean> {

    /**
     * The emitted value is ignored; any change simply refreshes the map.
     */
    override fun onChanged(t: Boolean?) {
        fragment.refreshMap()
    }

}
