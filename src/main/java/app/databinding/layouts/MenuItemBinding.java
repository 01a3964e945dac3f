package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutResources;
import app.menu.item.MenuItemViewModel;

/**
 * Binding of one item row of the canteen menu (layout menu_item, view type 43706): the renderer
 * inflates it and hands it its MenuItemViewModel; the row's generated class is MenuItemBinding2.
 */
public abstract class MenuItemBinding extends ViewDataBinding {
    @Nullable
    protected MenuItemViewModel mViewModel;

    protected MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable MenuItemViewModel viewModel);

    @Nullable
    public MenuItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (MenuItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.menu_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
