/*
 * Compact restaurant view that inflates its layout in every constructor and keeps no references to
 * its child views. setRestaurant looks up the name and image views by id on each call and fills
 * them from a RestaurantCompact.
 */
package com.zomato.ui.android.snippets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zomato.zdatakit.restaurantModals.RestaurantCompact;
import com.zomato.zimageloader.ZImageLoader;

import app.resources2.LayoutRes;
import app.resources2.ResourceIds;

public class RestaurantSnippetSmall extends RelativeLayout {

    public RestaurantSnippetSmall(Context context) {
        super(context);
        initViews(context);
    }

    public RestaurantSnippetSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public RestaurantSnippetSmall(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public RestaurantSnippetSmall(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    public void initViews(Context context) {

        LayoutInflater.from(context).inflate(LayoutRes.snippets_restaurant_small, this, true);
    }

    public void setRestaurant(RestaurantCompact restaurant) {
        // A null restaurant is ignored, and the previous name and image remain.
        if (restaurant != null) {
            ((TextView) findViewById(ResourceIds.restaurant_snippet_name)).setText(restaurant.getName());
            // The view found by this id must be an ImageView or the cast throws
            // ClassCastException; the name lookup above has the same rule for TextView.
            ZImageLoader.loadUrlWithProgress((ImageView) findViewById(ResourceIds.restaurant_snippet_image), null, restaurant.getThumbimage());
        }
    }

}
