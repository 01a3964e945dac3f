package app.combo.viewholder;

import android.view.View;

import app.home.restaurant.RestaurantViewHolder;

/**
 * Restaurant holder used as a placeholder, with no listener.
 */
public class ComboPlaceholderViewHolder extends RestaurantViewHolder {
    public ComboPlaceholderViewHolder(View view) {
        super(view, null);
    }
}
