/*
 * Clickable span that opens the restaurant of the photo at a given index, or returns through back
 * handling when the gallery came from the restaurant page. The span draws bold white text without
 * an underline.
 */
package app.gallery.listeners;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.application.zomato.R;
import com.application.zomato.gallery.ZGallery;
import com.zomato.ui.android.utils.fonts.FontWrapper;

public class RestaurantPageSpan extends ClickableSpan {
    public final ZGallery gallery;
    public final int photoIndex;

    public RestaurantPageSpan(ZGallery gallery, int photoIndex) {
        this.gallery = gallery;
        this.photoIndex = photoIndex;
    }

    @Override
    public void onClick(View widget) {
        // sourcePage must be non-null because equals is called on it; parentPage is null-checked
        // first.
        if (gallery.sourcePage.equals("restaurant_page") || (gallery.parentPage != null && gallery.parentPage.equals("restaurant_page"))) {
            gallery.finishOnBack = false;
            gallery.onBackPressed();
        } else {
            Bundle resData = new Bundle();
            resData.putString("Source", "activity");
            // Unlike a span with a stored id, the restaurant id is read from the photo's
            // restaurant at click time.
            resData.putInt("res_id", gallery.photos.get(photoIndex).getRestaurant().getId());
            // The bundle carries a stripped-down copy of the same restaurant, built from the photo
            // at photoIndex.
            resData.putSerializable("Restaurant", gallery.photos.get(photoIndex).getRestaurant().getStrippedDownRestaurantObject(gallery.photos.get(photoIndex).getRestaurant()));
            ZGallery.openRestaurant(gallery, resData);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Overrides are applied after the superclass's link styling, so the underline is removed
        // and the text is bold and white.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        gallery.getApplicationContext();
        ds.setTypeface(FontWrapper.getTypeface(FontWrapper.Fonts.Bold));
        ds.setColor(gallery.getResources().getColor(R.color.color_white));
    }
}
