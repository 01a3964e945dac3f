/*
 * Span for a restaurant name in gallery text, drawn bold, white and without underline. A click
 * returns to an originating restaurant page when the gallery may not open pages directly;
 * otherwise it opens the indexed photo's restaurant page. Unlike the link spans, the page is
 * opened with only the restaurant id, and no restaurant object.
 */
package app.gallery.listeners;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.application.zomato.R;
import com.application.zomato.gallery.ZGallery;
import com.zomato.ui.android.utils.fonts.FontWrapper;

import app.ui.util.CommonUtils;

public class RestaurantNameSpan extends ClickableSpan{
    public final ZGallery gallery;
    public final int index;

    /**
     * restaurantIndicatorIndex must be a valid position in gallery.photos when the span is
     * clicked.
     */
    public RestaurantNameSpan(ZGallery zGallery, int restaurantIndicatorIndex) {
        gallery = zGallery;
        index = restaurantIndicatorIndex;
    }

    @Override
    public void onClick(View widget) {
        if (!gallery.openPagesDirectly) {
            // A restaurant_page origin on source or parentSource means the page already sits
            // behind the gallery, so the click goes back to it.
            if (gallery.source.equals("restaurant_page")) {
                gallery.interceptBackPress = false;
                gallery.onBackPressed();
                return;
            } else if (gallery.parentSource != null && gallery.parentSource.equals("restaurant_page")) {
                gallery.interceptBackPress = false;
                gallery.onBackPressed();
                return;
            }
        }
        Bundle bundle = CommonUtils.createStringBundle("Source", "activity");
        // Only res_id and the "activity" source go into the bundle.
        bundle.putInt("res_id", gallery.photos.get(index).getRestaurant().getId());
        ZGallery.openRestaurantPage(gallery, bundle);         // Navigates to Restaurant Page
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
