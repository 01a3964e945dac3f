/*
 * Click handler for the photo details screen that turns any tap on its view into a back press on
 * the activity.
 */
package app.photos.details.pager;

import android.view.View;

import com.zomato.library.garsario.photos.photodetails.PhotoDetailsActivity;

public class BackClickListener implements View.OnClickListener {

    public final PhotoDetailsActivity activity;

    public BackClickListener(PhotoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
