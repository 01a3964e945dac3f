/*
 * Binding for the small restaurant snippet layout with a RestaurantVM variable. It keeps no view
 * references, and bind attaches to an already inflated view instead of inflating one.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.restaurant.header.RestaurantVM;

import com.application.zomato.R;

abstract public class FooterItemBinding extends ViewDataBinding {

    public RestaurantVM mRestaurantModel;

    public FooterItemBinding(Object _bindingComponent, View root, int _localFieldCount) {
        super(_bindingComponent, root, _localFieldCount);
    }

    /**
     * The root must come from the small restaurant snippet layout for the cast to succeed.
     */
    public static FooterItemBinding bind(View root) {
        return (FooterItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.layout_small_restaurant_snippet);
    }

    public abstract void setRestaurantModel(RestaurantVM restaurantModel);

}
