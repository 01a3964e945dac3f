/*
 * Stores a city, location and building choice as six string preferences and rebuilds it as an
 * FWLocation on load. Each save also pushes the whole object into a LiveData held in the
 * companion, so every holder of that shared instance sees the new choice without reading
 * preferences again.
 */
package app.location.prefs

import app.resources3.SharedPrefs
import androidx.lifecycle.MutableLiveData as r
import com.library.tonguestun.faworderingsdk.location.models.FWLocation
import com.library.tonguestun.faworderingsdk.location.models.FWLocationItem

class LocationPreferences {

    fun loadSavedLocation(): FWLocation {
        val cityId = SharedPrefs.getString("fw_city_id", null)
        val cityName = SharedPrefs.getString("fw_city_name", null)
        val locationId = SharedPrefs.getString("fw_location_id", null)
        val locationName = SharedPrefs.getString("fw_location_name", null)
        val buildingId = SharedPrefs.getString("fw_building_id", null)
        val buildingName = SharedPrefs.getString("fw_building_name", null)
        // Missing keys come back as null, so a fresh install yields three items whose ids and
        // names are null, not null items.
        return FWLocation(FWLocationItem(cityId, cityName), FWLocationItem(locationId, locationName), FWLocationItem(buildingId, buildingName))
    }

    fun saveLocation(savedLocation: FWLocation) {
        // A null part is skipped, so its earlier id and name stay stored while the LiveData still
        // gets that part as null.
        savedLocation.city?.let { item ->
            SharedPrefs.putString2("fw_city_id", item.id)
            SharedPrefs.putString2("fw_city_name", item.name)
        }
        savedLocation.location?.let { item ->
            SharedPrefs.putString2("fw_location_id", item.id)
            SharedPrefs.putString2("fw_location_name", item.name)
        }
        savedLocation.building?.let { item ->
            SharedPrefs.putString2("fw_building_id", item.id)
            SharedPrefs.putString2("fw_building_name", item.name)
        }
        // LiveData value must be set on the main thread.
        locationLiveData.value = savedLocation
    }

    companion object {

        val locationLiveData: r<FWLocation> = r<FWLocation>()
    }
}
