/*
 * On click, hands the map data's restaurant details to openMapLocation, null if any link in the
 * chain is missing; the clicked view is not read.
 */
package app.crystal.ui

import android.view.View
import app.crystal.map.marker2.ViewClickListener
import com.library.zomato.ordering.crystalrevolution.view.CrystalTopFragment

class RestaurantDetailsClickListener(private val fragment: CrystalTopFragment) : ViewClickListener {

    override fun onViewClick(view: View?) {
        val data = fragment.viewModel?.mapData?.value?.restaurantDetails
        fragment.openMapLocation(data)
    }
}
