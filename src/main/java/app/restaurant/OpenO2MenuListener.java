/*
 * On each click, opens the O2 menu of the given RestaurantCallFragment by calling its openO2Menu.
 */
package app.restaurant;

import android.view.View;

import com.application.zomato.restaurant.RestaurantCallFragment;

public class OpenO2MenuListener implements View.OnClickListener {
    public final RestaurantCallFragment fragment;

    public OpenO2MenuListener(RestaurantCallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openO2Menu();
    }
}
