package app.combo.viewholder;

import android.view.View;

import app.home.restaurant.RestaurantViewHolder;

/**
 * Restaurant holder used as a placeholder, with no listener.
 */
public class ComboPlaceholderViewHolder extends RestaurantViewHolder {
    // The tile's discount text and the line shown for it, kept from its last bind.
    public String discount;
    public String discountString;

    public ComboPlaceholderViewHolder(View view) {
        super(view, null);
    }
}
