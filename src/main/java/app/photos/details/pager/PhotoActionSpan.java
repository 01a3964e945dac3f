/*
 * Clickable text span for the photo details screen, drawn bold, white and without underline. A tap
 * asks the presenter whether the screen came from the order menu page; only in that case does it
 * act as a back press.
 */
package app.photos.details.pager;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.resources3.ResourceUtils;
import app.lib.media.kit.ColorRes;
import com.zomato.library.garsario.photos.photodetails.PhotoDetailsActivity;
import com.zomato.ui.android.utils.fonts.FontWrapper;

public class PhotoActionSpan extends ClickableSpan {

    public final PhotoDetailsActivity activity;

    public PhotoActionSpan(PhotoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The activity's presenter must be a PhotoDetailsPresenter, or this cast throws a
        // ClassCastException.
        PhotoDetailsPresenter presenter = ((PhotoDetailsPresenter)activity.presenter);

        if (!presenter.isOrderMenuPage()) {
            ((PhotoDetailsPresenter) activity.presenter).getSource();
        } else {
            activity.onBackPressed();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Turns off the default ClickableSpan underline so the span reads as bold text, not as a
        // link.
        ds.setUnderlineText(false);
        activity.getApplicationContext();
        ds.setTypeface(FontWrapper.getTypeface(FontWrapper.Fonts.Bold));
        ds.setColor(ResourceUtils.getColorById(ColorRes.color_white));

    }
}
