package com.library.zomato.ordering.order.address.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

/**
 * Child fragment of the location map screen that holds its map view (id mapview); the screen asks
 * the view for the map and hands it on through onMapLoaded.
 */
class CustomMapFragment : Fragment() {

    lateinit var mapView: CustomMapView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mapView = CustomMapView(inflater.context)
        mapView.id = R.id.mapview
        return mapView
    }

    /** Hands the loaded map to the screen's ready callback. */
    fun onMapLoaded(callback: OnMapReadyCallback, googleMap: GoogleMap?) {
        callback.onMapReady(googleMap)
    }
}
