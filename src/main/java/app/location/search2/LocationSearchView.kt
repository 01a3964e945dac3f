/*
 * Extends LocationSearchViewModel2 with observable lists of nearby, recent and searched locations
 * and a setter for the current tab, given as an int.
 */
package app.location.search2

import androidx.lifecycle.LiveData
import com.library.zomato.ordering.location.model.ZomatoLocation
import app.client.ordering.lib.location.picker.presenter.LocationSearchViewModel2

interface LocationSearchView : LocationSearchViewModel2 {
    fun getNearbyLocations(): LiveData<List<ZomatoLocation>>

    fun getRecentLocations(): LiveData<List<ZomatoLocation>>

    fun getSearchResults(): LiveData<List<ZomatoLocation>>

    fun setTab(tab: Int)
}
