package com.application.zomato.db

import com.library.zomato.ordering.location.model.ZomatoLocation

/**
 * Access to the saved-locations table of ZLocationDB. The home page saves each location it loads;
 * the location search lists them as recent locations; logging out clears it.
 */
interface ZLocationDAO {
    fun deleteAll()

    /** Saves a location the home page was loaded for (a location saved before is replaced). */
    fun saveLocation(location: ZomatoLocation)

    /** The saved locations, most recent first. */
    fun getAllLocations(): List<ZomatoLocation>
}
