/*
 * Abstract data binding for a list item layout that declares no view fields, only a
 * SnippetViewModel slot whose setter the subclass implements; bind wraps a view already inflated
 * from item_choose_restaurant.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.chooserestaurant.SnippetViewModel;

import com.application.zomato.R;

public abstract class ChooseRestaurantItemBinding extends ViewDataBinding {
    public SnippetViewModel mRestaurantData;

    public abstract void setRestaurantData(SnippetViewModel snippetViewModel);

    public ChooseRestaurantItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ChooseRestaurantItemBinding bind(View view) {
        return (ChooseRestaurantItemBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.item_choose_restaurant);
    }
}
