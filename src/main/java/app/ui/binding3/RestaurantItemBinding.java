/*
 * Abstract data-binding holder for the restaurant_item layout, with a restaurant card view, a
 * divider and a circular icon view. It declares no view-model field or setter, and bindView
 * attaches it to a view that is already inflated.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.zomato.ui.lib.atom.ZCircleIconView;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2RestaurantCartType3;

public abstract class RestaurantItemBinding extends ViewDataBinding {

    @NonNull
    public final ZV2RestaurantCartType3 cartView;

    @NonNull
    public final View divider;

    @NonNull
    public final ZCircleIconView iconView;

    public RestaurantItemBinding(Object obj, View view, int i, ZV2RestaurantCartType3 cartView, View divider, ZCircleIconView iconView) {
        super(obj, view, i);
        this.cartView = cartView;
        this.divider = divider;
        this.iconView = iconView;
    }

    public static RestaurantItemBinding bindView(@NonNull View view) {
        return (RestaurantItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.restaurant_item);
    }

}
