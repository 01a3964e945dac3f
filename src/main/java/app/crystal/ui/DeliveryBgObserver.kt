/*
 * Forwards each delivery background value, null included, to the top fragment, which updates its
 * delivery background from it.
 */
package app.crystal.ui

import androidx.lifecycle.Observer
import com.library.zomato.ordering.crystalrevolution.data.DeliveryBgData
import com.library.zomato.ordering.crystalrevolution.view.CrystalTopFragment

class DeliveryBgObserver(private val fragment: CrystalTopFragment) : Observer<DeliveryBgData> {

    override fun onChanged(bg: DeliveryBgData?) {
        fragment.updateDeliveryBg(bg)
    }

}
