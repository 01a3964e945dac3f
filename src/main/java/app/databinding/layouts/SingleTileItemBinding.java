/*
 * Abstract binding base for a single tile item whose variable is a SingleTileViewHolder, stored in
 * viewModel. It declares no view fields, and inflate creates the concrete binding from the
 * single_tile_item layout.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutResources;
import app.home.rv.singletile.SingleTileViewHolder;

public abstract class SingleTileItemBinding extends ViewDataBinding {
    public SingleTileViewHolder viewModel;

    public abstract void setViewModel(SingleTileViewHolder singleTileViewHolder);

    /**
     * The default DataBindingComponent is used, and attachToRoot decides whether the new view is
     * added to viewGroup.
     */
    public static SingleTileItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        return (SingleTileItemBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources.single_tile_item, viewGroup, attachToRoot, bindingComponent);
    }

    public SingleTileItemBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
