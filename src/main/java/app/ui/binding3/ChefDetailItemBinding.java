/*
 * Abstract data-binding holder for the chef_detail_item layout. It carries one view-model field
 * and an abstract setter, and bindView attaches it to a view that is already inflated, using the
 * default binding component.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.restaurant.header.ChefDetailsVM;
import com.application.zomato.R;

public abstract class ChefDetailItemBinding extends ViewDataBinding {

    public ChefDetailsVM mChefDetailVM;

    public ChefDetailItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setChefDetailVM(@Nullable ChefDetailsVM chefDetailsVM);

    public static ChefDetailItemBinding bindView(@NonNull View view) {
        return (ChefDetailItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chef_detail_item);
    }

}
