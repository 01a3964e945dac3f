/*
 * Declares the map half of a view model. Camera, marker, recenter and map-ready signals are
 * SingleEvent LiveData. Map data, snippets, visibility, loading and zoom are plain LiveData.
 * Commands report map movement, visible markers, address labels, interactivity and expansion.
 */
package app.crystal.viewmodel

import androidx.lifecycle.LiveData
import com.library.zomato.ordering.crystalrevolution.data.DeliveryBgData
import com.library.zomato.ordering.crystalrevolution.data.MapData
import com.library.zomato.ordering.crystalrevolution.data.MarkerData
import com.library.zomato.ordering.crystalrevolution.snippets.type33.CrystalSnippetDataType33
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import analytics.SingleEvent

interface CrystalMapViewModel {
    /**
     * Nullable, like mapReadyEvents and deliveryBgData, so an implementation may expose no stream
     * and observers must null-check it.
     */
    val cameraEvents: LiveData<SingleEvent<Boolean>>?
    val mapData: LiveData<MapData>
    val mapSnippet: LiveData<UniversalRvData?>
    val zoomEnabled: LiveData<Boolean>
    /**
     * Pairs possibly missing MapData with a non-null list of indices in a single emission.
     */
    val mapAndIndices: LiveData<Pair<MapData?, ArrayList<Int>>>
    val markerEvents: LiveData<SingleEvent<MarkerData>>
    val markerCount: Int
    val recenterEvents: LiveData<SingleEvent<Boolean?>>
    val rvItemsWithMap: LiveData<List<UniversalRvData?>>
    val selectedMarkerIndex: Int
    val isMapLoading: LiveData<Boolean>
    val isMapVisible: LiveData<Boolean>
    val mapReadyEvents: LiveData<SingleEvent<Boolean>>?
    val deliveryBgData: LiveData<DeliveryBgData>?

    fun onMapMoved()

    /**
     * Takes a primitive IntArray, while mapAndIndices carries an ArrayList<Int>.
     */
    fun setVisibleMarkers(
        indices: IntArray
    )

    fun setAddressLabels(
        address: String?,
        eta: String?
    )

    fun setMapInteractive(
        interactive: Boolean
    )

    fun setExpanded(
        isExpanded: Boolean
    )

    fun addMapSnippet(
        data: CrystalSnippetDataType33
    )

}
