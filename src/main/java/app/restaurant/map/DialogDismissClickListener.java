/*
 * Click listener that closes one alert dialog: each click on the view it is attached to calls
 * dismiss on the dialog passed to the constructor.
 */
package app.restaurant.map;

import android.app.AlertDialog;
import android.view.View;

import androidx.annotation.NonNull;

import com.application.zomato.restaurant.map.MapFragment;

public class DialogDismissClickListener implements View.OnClickListener {
  public final AlertDialog dialog;

  public DialogDismissClickListener(@NonNull MapFragment fragment, @NonNull AlertDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
