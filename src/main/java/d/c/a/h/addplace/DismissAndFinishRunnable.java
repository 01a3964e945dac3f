/*
 * Runnable that dismisses the add-place activity's result dialog and then finishes the activity,
 * so both can happen later on a posted call.
 */
package d.c.a.h.addplace;

import com.application.zomato.activities.addplace.AddPlaceActivity;

public class DismissAndFinishRunnable implements Runnable {
  public final AddPlaceActivity activity;

  public DismissAndFinishRunnable(AddPlaceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.resultDialog.dismiss();
    activity.finish();
  }
}
