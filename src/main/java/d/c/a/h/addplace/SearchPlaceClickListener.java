/*
 * On click, starts the place search screen for a result, passing the activity's selected
 * coordinates and the location field's current text.
 */
package d.c.a.h.addplace;

import android.view.View;

import com.application.zomato.activities.addplace.AddPlaceActivity;
import com.application.zomato.activities.searchplace.SearchPlaceActivity;

public class SearchPlaceClickListener implements View.OnClickListener {

  public final AddPlaceActivity activity;

  public SearchPlaceClickListener(AddPlaceActivity addPlaceActivity) {
    this.activity = addPlaceActivity;
  }

  @Override
  public void onClick(View v) {
    // Request code 1 identifies this search when its result comes back to the activity.
    SearchPlaceActivity.startForResult(
        activity,
        1,
        activity.selectedLatLng,
        activity.infoForm.locationEditText.getText());
  }
}
