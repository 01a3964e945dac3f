/*
 * Click handler that passes a tap to the tagging screen's onBackPressed, so the view acts like the
 * back button.
 */
package app.gallery.listeners;

import android.view.View;

import com.application.zomato.gallery.ZPhotoTagging;

public class TaggingBackClickListener implements View.OnClickListener {

    public final ZPhotoTagging tagging;

    public TaggingBackClickListener(ZPhotoTagging tagging) {
        this.tagging = tagging;
    }

    @Override
    public void onClick(View v) {
        tagging.onBackPressed();

    }
}
