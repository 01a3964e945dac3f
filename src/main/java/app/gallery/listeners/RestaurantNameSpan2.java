/*
 * Clickable span for a restaurant name inside gallery text, carrying a fixed restaurant id and
 * photo index. A tap from a gallery opened from the restaurant page returns through back handling.
 * Any other tap builds a restaurant bundle and opens the restaurant screen. The span draws bold
 * white text without an underline.
 */
package app.gallery.listeners;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.application.zomato.R;
import com.application.zomato.gallery.ZGallery;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.utils.fonts.FontWrapper;

public class RestaurantNameSpan2 extends ClickableSpan {
    public final ZGallery gallery;
    public final int restaurantId;
    public final int photoIndex;

    public RestaurantNameSpan2(ZGallery gallery, int restaurantId, int photoIndex) {
        this.gallery = gallery;
        this.restaurantId = restaurantId;
        this.photoIndex = photoIndex;
    }

    @Override
    public void onClick(View widget) {
        // Any Throwable, such as an out-of-range photoIndex or a missing restaurant, is logged
        // asynchronously instead of escaping the click.
        try {
            // sourcePage is dereferenced directly, so it must be non-null here, while parentPage
            // may be null.
            if (gallery.sourcePage.equals("restaurant_page") || (gallery.parentPage != null && gallery.parentPage.equals("restaurant_page"))) {
                // Clearing finishOnBack before onBackPressed means the back handling sees false.
                gallery.finishOnBack = false;
                gallery.onBackPressed();
            } else {
                Bundle resData = new Bundle();
                resData.putString("Source", "activity");
                // res_id comes from the constructor argument, while the serialized restaurant
                // object comes from the photo at photoIndex.
                resData.putInt("res_id", restaurantId);
                resData.putSerializable("Restaurant", gallery.photos.get(photoIndex).getRestaurant().getStrippedDownRestaurantObject(gallery.photos.get(photoIndex).getRestaurant()));
                ZGallery.openRestaurant(gallery, resData);
            }
        } catch (Throwable e) {
            ZCrashLogger.logExceptionAsync(e);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Underline, bold typeface and white colour are applied after the superclass sets its
        // default link style, so these three settings win.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        gallery.getApplicationContext();
        ds.setTypeface(FontWrapper.getTypeface(FontWrapper.Fonts.Bold));
        ds.setColor(gallery.getResources().getColor(R.color.color_white));
    }
}
