/*
 * Click listener that reloads the brand page through the activity's refresh routine, whatever view
 * was clicked.
 */
package d.c.a.h.brandpage;

import android.view.View;

import com.application.zomato.activities.brandpage.BrandPageActivity;

import app.callbacks3.ClickListener;

public class BrandPageClickListener implements ClickListener {
  public final BrandPageActivity activity;

  public BrandPageClickListener(BrandPageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    BrandPageActivity.refreshBrandPage(activity);
  }
}
