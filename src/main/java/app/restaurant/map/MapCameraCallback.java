/*
 * Callback for a map camera animation; finishing or cancelling the animation runs no code.
 */
package app.restaurant.map;

import androidx.annotation.NonNull;

import com.application.zomato.restaurant.map.MapFragment;
import com.google.android.gms.maps.GoogleMap;

public class MapCameraCallback implements GoogleMap.CancelableCallback {
  public MapCameraCallback(@NonNull MapFragment fragment) {
  }

  @Override
  public void onFinish() {
  }

  @Override
  public void onCancel() {
  }
}
