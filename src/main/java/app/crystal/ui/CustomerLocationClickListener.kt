/*
 * On click, turns the customer latitude and longitude from the view model's map data into strings,
 * empty when absent, and passes them to setAddressLabels; with no view model, the click does
 * nothing.
 */
package app.crystal.ui

import android.view.View
import com.library.zomato.ordering.crystalrevolution.view.CrystalTopFragment

class CustomerLocationClickListener(private val fragment: CrystalTopFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.viewModel?.let {
            val data = it.mapData.value?.customerDetails
            val latitude = data?.latitude?.toString() ?: ""
            val longitude = data?.longitude?.toString() ?: ""
            it.setAddressLabels(latitude, longitude)
        }
    }
}
