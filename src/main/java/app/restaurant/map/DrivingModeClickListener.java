/*
 * Click listener that asks the map fragment it holds to open directions with the mode string
 * "DRIVING" each time the attached view is clicked.
 */
package app.restaurant.map;

import android.view.View;

import androidx.annotation.NonNull;

import com.application.zomato.restaurant.map.MapFragment;

public class DrivingModeClickListener implements View.OnClickListener {
  public final @NonNull MapFragment fragment;

  public DrivingModeClickListener(@NonNull MapFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.openDirections("DRIVING");
  }
}
