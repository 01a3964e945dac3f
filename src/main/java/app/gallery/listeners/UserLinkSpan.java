/*
 * Span for a user name in gallery text, drawn bold, white and without underline; its index holds
 * the user id. A click opens that user's page unless the gallery came from that user's page. In
 * that case it sets RESULT_OK and goes back instead.
 */
package app.gallery.listeners;

import android.app.Activity;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.application.zomato.R;
import com.application.zomato.gallery.ZGallery;
import com.zomato.ui.android.utils.fonts.FontWrapper;

public class UserLinkSpan extends ClickableSpan{
    public final ZGallery gallery;
    public final int index;

    public UserLinkSpan(ZGallery zGallery, int userIndicatorIndex) {
        gallery = zGallery;
        index = userIndicatorIndex;
    }

    @Override
    public void onClick(View widget) {
        // Opening happens unless source is "user_page", or parentSource is "user_page" and
        // sourceUserId equals index; source must be non-null.
        if (!gallery.source.equals("user_page") && (gallery.parentSource == null || !gallery.parentSource.equals("user_page") || gallery.sourceUserId != index)) {
            ZGallery.openUserPage(gallery, index);
            return;
        } else {
            // RESULT_OK is set before the back press so the calling screen receives it when the
            // gallery closes.
            gallery.setResult(Activity.RESULT_OK);
            gallery.interceptBackPress = false;
            gallery.onBackPressed();
            return;
        }

    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        gallery.getApplicationContext();
        ds.setTypeface(FontWrapper.getTypeface(FontWrapper.Fonts.Bold));
        ds.setColor(gallery.getResources().getColor(R.color.color_white));
    }
}
