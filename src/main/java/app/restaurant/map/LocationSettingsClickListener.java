/*
 * Click listener for a dialog button that opens the system location source settings screen and
 * then closes the dialog.
 */
package app.restaurant.map;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.application.zomato.restaurant.map.MapFragment;

public class LocationSettingsClickListener implements View.OnClickListener {
  public final MapFragment fragment;
  public final AlertDialog dialog;

  public LocationSettingsClickListener(@NonNull MapFragment fragment, @NonNull AlertDialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    Intent mIntent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
    // The settings activity starts before dismiss is called, so if startActivity throws, the
    // dialog stays open.
    fragment.startActivity(mIntent);
    dialog.dismiss();
  }
}
