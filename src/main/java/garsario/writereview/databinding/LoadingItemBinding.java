/*
 * Abstract binding for the loading row. It holds a TagMessageViewModel in item and declares
 * setItem, which the concrete class implements to fill that field.
 */
package garsario.writereview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.reviews.AppLayoutIds;
import app.reviews.usertag.TagMessageViewModel;

public abstract class LoadingItemBinding extends ViewDataBinding {

    public TagMessageViewModel item;

    public LoadingItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static LoadingItemBinding bindView(@NonNull View view) {
        // Binds an already inflated view against the item_loading layout id, using the default
        // binding component, and casts the result to this type.
        return (LoadingItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, AppLayoutIds.item_loading);
    }

    public abstract void setItem(@Nullable TagMessageViewModel item);
}
