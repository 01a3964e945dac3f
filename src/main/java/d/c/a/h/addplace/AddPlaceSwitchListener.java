/*
 * Reacts to a check label being picked: type 0 marks the user as not the owner and hides the owner
 * form, type 1 marks them as the owner and shows it.
 */
package d.c.a.h.addplace;

import app.listener.ItemListener;

import com.application.zomato.activities.addplace.AddPlaceActivity;

public class AddPlaceSwitchListener implements ItemListener<CheckLabelItem> {

  public final AddPlaceActivity activity;

  public AddPlaceSwitchListener(AddPlaceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemAdded(CheckLabelItem item) {

    // Any other type changes nothing, and removal events are ignored.
    if (item.type == 0) {
      activity.isOwner = false;
      AddPlaceActivity.setOwnerFormVisibility(activity, false);
      activity.updateSubmitButtonState();
    } else if (item.type == 1) {
      activity.isOwner = true;
      AddPlaceActivity.setOwnerFormVisibility(activity, true);
      activity.updateSubmitButtonState();
    }
  }

  @Override
  public void onItemRemoved(CheckLabelItem item) {}
}
