package app.client.main.maps

import androidx.fragment.app.FragmentActivity
import com.zomato.zdatakit.restaurantModals.RestaurantCompact

/** What the restaurant page hands to its map sheet: the host activity and the restaurant to show. */
class MapFragmentHelper(val activity: FragmentActivity, val restaurant: RestaurantCompact) {
    /** Readies the map for the sheet; the maps stand-in needs no set-up, so there is nothing to do. */
    fun prepare() {}
}
