/*
 * Builds a list of selectable locations from the points of interest attached to the current
 * location. fetchPois starts a PoiLoadTask, whose background step reads the controller's current
 * location and maps each POI, and whose main-thread completion step reports the list to the
 * callback.
 */
package app.location.search.local

import android.os.AsyncTask
import com.library.zomato.ordering.location.model.ZomatoLocation
import app.callback3.Callback
import d.k.d.j.e.k.r0
import app.location.LocationController

class PoiLoaderImpl : PoiLoader {
    override fun fetchPois(callback: Callback<in List<ZomatoLocation>>) {
        // Shared pool, so this task can run alongside other AsyncTasks instead of waiting in the
        // default serial queue.
        val executor = AsyncTask.THREAD_POOL_EXECUTOR
        val task = PoiLoadTask(callback)

        task.executeOnExecutor(executor)
    }

    class PoiLoadTask(val callback: Callback<in List<ZomatoLocation>>) :
        AsyncTask<Void?, Void?, List<ZomatoLocation>>() {
        override fun doInBackground(vararg params: Void?): List<ZomatoLocation> {
            val location: ZomatoLocation? = LocationController.getInstance().currentZomatoLocation()
            // No location or no POI list yields an empty list, which onPostExecute reports as a
            // failure.
            if (location == null || location.pois == null) {
                return emptyList()
            }

            // One location per POI, sharing the POI list, address template, place and city of the current location.
            return location.pois!!.map { poi ->
                val newLoc = ZomatoLocation().apply {
                    poiId = poi.id
                    displayTitle = r0.O2(poi.name)
                    displaySubtitle = r0.O2(poi.heuristics)
                    entityName = r0.O2(poi.name)
                    // Missing coordinates fall back to 0.0.
                    entityLatitude = poi.latitude ?: 0.0
                    entityLongitude = poi.longitude ?: 0.0
                    pois = location.pois
                    addressTemplate = location.addressTemplate
                    isOrderLocation = 1
                    place = location.place
                    city = location.city
                    icon = poi.icon
                }

                newLoc
            }
        }

        override fun onPostExecute(locationItems: List<ZomatoLocation>) {
            // An empty list, including one from a location with zero POIs, fails with a null
            // error.
            if (locationItems.isNotEmpty()) callback.onSuccess(locationItems)
            else callback.onFailure(null)
        }
    }
}
