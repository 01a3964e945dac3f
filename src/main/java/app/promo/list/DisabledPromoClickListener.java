package app.promo.list;

import android.view.View;

/**
 * The greyed apply button of a promo that the cart cannot use: it replaces the apply handler, so a
 * tap applies nothing.
 */
public class DisabledPromoClickListener implements View.OnClickListener {
    public final PromoViewHolder holder;

    public DisabledPromoClickListener(PromoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
    }
}
