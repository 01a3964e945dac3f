/*
 * Click handler for one added place: a tap asks the supplied listener to open that place's
 * restaurant page, and does nothing when no listener was given.
 */
package d.c.a.h.addedplaces;

import android.view.View;

import com.application.zomato.activities.addedplaces.AddedPlace;
import com.application.zomato.activities.addedplaces.AddedPlacesActivity;

public class AddedPlaceClickListener implements View.OnClickListener {
  public final AddedPlace place;
  public final AddedPlacesActivity.AddedPlacesListener listener;

  public AddedPlaceClickListener(
      AddedPlacesActivity.AddedPlaceViewHolder viewHolder,
      AddedPlacesActivity.AddedPlacesListener listener,
      AddedPlace place) {
    this.listener = listener;
    this.place = place;
  }

  @Override
  public void onClick(View view) {
    if (listener != null) {
      listener.openRestaurantPage(place);
    }
  }
}
