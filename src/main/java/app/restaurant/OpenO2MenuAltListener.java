/*
 * Forwards each click to the given RestaurantCallFragment's openO2Menu, keeping the fragment in a
 * final field set at construction.
 */
package app.restaurant;

import android.view.View;

import com.application.zomato.restaurant.RestaurantCallFragment;

public class OpenO2MenuAltListener implements View.OnClickListener {
    public final RestaurantCallFragment fragment;

    public OpenO2MenuAltListener(RestaurantCallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openO2Menu();
    }
}
