/*
 * Map request that passes a source coordinate, a destination coordinate and a geodesic flag to
 * MapRequestBase, and also keeps the map fragment that issued it.
 */
package app.restaurant.map;

import androidx.annotation.NonNull;

import com.application.zomato.restaurant.map.MapFragment;
import com.google.android.gms.maps.model.LatLng;

import app.restaurant.MapRequestBase;

public class MapBoundsRequest extends MapRequestBase {
  public final @NonNull MapFragment fragment;

  public MapBoundsRequest(@NonNull MapFragment fragment, LatLng sourceLatLng, LatLng destinationLatLng, Boolean isGeodesic) {
    super(sourceLatLng, destinationLatLng, isGeodesic);
    this.fragment = fragment;
  }
}
