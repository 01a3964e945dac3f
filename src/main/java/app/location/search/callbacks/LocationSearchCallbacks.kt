/*
 * Combines the address-selection and location-event callbacks and adds one for the chosen search
 * source.
 */
package app.location.search.callbacks

import com.library.zomato.ordering.location.search.LocationSearchSource

interface LocationSearchCallbacks : AddressSelectionCallbacks, LocationEventCallbacks {
    fun onSearchSourceChosen(mapTag: String, source: String?, searchSource: LocationSearchSource?)
}
