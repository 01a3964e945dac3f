/*
 * Click listener whose clicks do nothing; the fragment passed to the constructor is not kept.
 */
package app.restaurant;

import android.view.View;

import com.application.zomato.restaurant.RestaurantCallFragment;

public class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener(RestaurantCallFragment fragment) {
    }

    @Override
    public void onClick(View v) {
        // no-op
    }
}
