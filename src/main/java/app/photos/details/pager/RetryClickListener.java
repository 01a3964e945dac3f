/*
 * Retry click handler: a tap asks the details presenter to read its arguments again, passing null.
 */
package app.photos.details.pager;

import android.view.View;

import com.zomato.library.garsario.photos.photodetails.PhotoDetailsActivity;

public class RetryClickListener implements View.OnClickListener {

    public final PhotoDetailsActivity activity;

    public RetryClickListener(PhotoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ((PhotoDetailsPresenter) activity.presenter).readArguments(null);
    }
}
