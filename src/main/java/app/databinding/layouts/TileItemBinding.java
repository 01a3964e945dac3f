/*
 * Declares the abstract binding for a tile item layout, exposing a TileViewHolder field and an
 * abstract setter for concrete bindings, plus a static inflate helper.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutResources;
import app.home.rv.tiles.TileViewHolder;

public abstract class TileItemBinding extends ViewDataBinding  {
    public TileViewHolder data;
    public TileItemBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setData(TileViewHolder data);

    /**
    * Inflates the tile item layout using the default DataBindingComponent.
    */
    @NonNull
    public static TileItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // Inflates the tile_item layout with the default component; the cast throws
        // ClassCastException if that layout's binding is not a TileItemBinding.
        return (TileItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.tile_item,
            root, attachToRoot, bindingComponent);
    }

}
