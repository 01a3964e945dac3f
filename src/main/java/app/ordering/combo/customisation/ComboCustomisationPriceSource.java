package app.ordering.combo.customisation;

import com.library.zomato.ordering.nitro.menu.customisation.ComboCustomisationActivity;

/**
 * Gives the combo customisation activity's running total as a price. It asks the activity afresh
 * on each call.
 */
public class ComboCustomisationPriceSource implements PriceProvider {

    public final ComboCustomisationActivity activity;

    public ComboCustomisationPriceSource(ComboCustomisationActivity activity) {
        this.activity = activity;
    }

    public double getPrice() {
        // Nothing is cached, so the value reflects the selections at the moment of the call.
        return activity.getTotalPrice();
    }
}
