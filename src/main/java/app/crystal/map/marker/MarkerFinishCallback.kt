/*
 * Once a camera animation completes, starts moving the rider along the path with the stored marker
 * data. A cancelled camera animation starts nothing.
 */
package app.crystal.map.marker

import com.google.android.gms.maps.GoogleMap
import com.library.zomato.ordering.crystalrevolution.data.MarkerData
import com.library.zomato.ordering.crystalrevolution.map.CrystalMapFragment

class MarkerFinishCallback(private val fragment: CrystalMapFragment, private val data: MarkerData?) : GoogleMap.CancelableCallback {

    override fun onFinish() {
        fragment.moveRiderAlongPath(data)
    }

    override fun onCancel() {
    }
}
