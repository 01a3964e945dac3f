/*
 * Result listener bound to the photo details activity. Both callbacks are empty, so any result or
 * error code it receives is ignored.
 */
package app.photos.details.pager;

import app.callbacks3.ResultListener;

import com.zomato.library.garsario.photos.photodetails.PhotoDetailsActivity;

public class PhotoDetailsCallback implements ResultListener {

    public final PhotoDetailsActivity activity;

    public PhotoDetailsCallback(PhotoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {

    }

    @Override
    public void onError(int errorCode) {

    }
}
