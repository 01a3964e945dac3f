/*
 * Clickable span that opens the restaurant page for the photo at a given gallery index, drawn
 * bold, white and without underline. When the gallery may not open pages directly and was reached
 * from a restaurant page, either directly or through its parent source, a click goes back instead
 * of opening a new page.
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

public class RestaurantIndexSpan extends ClickableSpan{
    public final ZGallery gallery;
    public final int index;

    /**
     * restaurantIndicatorIndex is a position in gallery.photos and must stay valid until the span
     * is clicked.
     */
    public RestaurantIndexSpan(ZGallery zGallery, int restaurantIndicatorIndex) {
        gallery = zGallery;
        index = restaurantIndicatorIndex;
    }

    @Override
    public void onClick(View widget) {
        if (!gallery.openPagesDirectly) {
            // source must be non-null here; parentSource may be null and is checked first.
            if (gallery.source.equals("restaurant_page")) {
                // interceptBackPress is set to false before onBackPressed is called, so that call
                // runs with interception off.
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
        // The bundle carries the restaurant id and a stripped-down restaurant object, both taken
        // from the same indexed photo.
        bundle.putInt("res_id", gallery.photos.get(index).getRestaurant().getId());
        bundle.putSerializable("Restaurant", gallery.photos.get(index).getRestaurant().getStrippedDownRestaurantObject(gallery.photos.get(index).getRestaurant()));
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
