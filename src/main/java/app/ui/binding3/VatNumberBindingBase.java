package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.application.zomato.gold.newgold.cart.models.GoldVATNumberVM;

/**
 * Base of the list_item_gold_vat_number binding (ListItemGoldVatNumberBinding): holds the VAT
 * number row's view model; the views are the subclass's.
 */
public abstract class VatNumberBindingBase extends ViewDataBinding {

    public GoldVATNumberVM viewModel;

    public VatNumberBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
