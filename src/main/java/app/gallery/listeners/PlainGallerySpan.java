/*
 * Span for gallery caption text that draws bold white text with no underline and does nothing when
 * clicked.
 */
package app.gallery.listeners;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.application.zomato.R;
import com.application.zomato.gallery.ZGallery;
import com.zomato.ui.android.utils.fonts.FontWrapper;

public class PlainGallerySpan extends ClickableSpan{
    public final ZGallery gallery;

    public PlainGallerySpan(ZGallery zGallery) {
        gallery = zGallery;
    }

    @Override
    public void onClick(View widget) {
        // No Action Required
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // The clickable-span default underline is turned off; typeface and colour then override
        // the default link look.
        ds.setUnderlineText(false);
        gallery.getApplicationContext();
        ds.setTypeface(FontWrapper.getTypeface(FontWrapper.Fonts.Bold));
        ds.setColor(gallery.getResources().getColor(R.color.color_white));
    }
}
