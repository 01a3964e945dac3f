/*
 * On click, opens the brand page's location search and logs a tracking event with the brand id, or
 * with an empty string when the id is null.
 */
package d.c.a.h.brandpage;

import android.view.View;

import com.application.zomato.activities.brandpage.BrandPageActivity;

import app.tracking2.TrackingHelper;

public class BrandPageLocationClickListener implements View.OnClickListener {

  public final BrandPageActivity activity;

  public BrandPageLocationClickListener(BrandPageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    BrandPageActivity.openLocationSearch(activity);
    TrackingHelper.trackWithDetails(
        "rand_page_location_button_clicked", activity.brandId == null ? "" : activity.brandId, "", "");
  }
}
