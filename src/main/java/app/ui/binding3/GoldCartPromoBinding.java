/*
 * Abstract data-binding base that passes its constructor arguments to ViewDataBinding and exposes
 * the promo view model in a public field.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.application.zomato.gold.newgold.cart.models.GoldCartPromoVM;

public abstract class GoldCartPromoBinding extends ViewDataBinding {

    public GoldCartPromoVM mPromoViewModel;

    public GoldCartPromoBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
