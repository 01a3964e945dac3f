/*
 * Copies every edit of the promo field into the owning PromoViewHolder's appliedCode, which
 * applyPromo checks for emptiness. The before and after hooks do nothing.
 */
package app.cart.gold;

import android.text.Editable;
import android.text.TextWatcher;

public class PromoTextWatcher implements TextWatcher {

    public final PromoViewHolder owner;


    public PromoTextWatcher(PromoViewHolder promoViewHolder) {
        owner = promoViewHolder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        owner.appliedCode = s.toString();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
