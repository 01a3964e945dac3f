/*
 * Callback for the cart's location header that asks the fragment's communicator to start location
 * search with the given configuration.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig

class LocationHeaderListener(private val fragment: CartFragment) : (LocationSearchActivityStarterConfig) -> Unit {
    override fun invoke(config: LocationSearchActivityStarterConfig) {
        fragment.communicator.startLocationSearch(config)
    }
}
