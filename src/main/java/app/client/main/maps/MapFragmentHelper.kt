package app.client.main.maps

import androidx.fragment.app.FragmentActivity
import com.zomato.zdatakit.restaurantModals.RestaurantCompact

/** What the restaurant page hands to its map sheet: the host activity and the restaurant to show. */
class MapFragmentHelper(val activity: FragmentActivity, val restaurant: RestaurantCompact)
