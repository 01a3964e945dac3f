/*
 * Click handler that cancels tagging by calling the tagging screen's onBackPressed, as the back
 * button would.
 */
package app.gallery.listeners;

import android.view.View;

import com.application.zomato.gallery.ZPhotoTagging;

public class TaggingCancelClickListener implements View.OnClickListener {

    public final ZPhotoTagging tagging;

    public TaggingCancelClickListener(ZPhotoTagging tagging) {
        this.tagging = tagging;
    }

    @Override
    public void onClick(View v) {
        tagging.onBackPressed();
    }
}
