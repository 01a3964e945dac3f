/*
 * Touch listener tied to an EditPhotoActivity that never consumes an event: onTouch always returns
 * false, so the view's own handling still runs.
 */
package app.media.photo.listener;

import android.view.MotionEvent;
import android.view.View;

import com.zomato.library.mediakit.photos.photos.view.EditPhotoActivity;

public class EditTouchListener implements View.OnTouchListener {

    public final EditPhotoActivity activity;

    public EditTouchListener(EditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
