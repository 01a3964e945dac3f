/*
 * Base for item layout bindings: it keeps the current item model and leaves its setter to the
 * subclass.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import d.b.b.b.identifiers.ItemModel;

public abstract class ItemBinding extends ViewDataBinding {
    public ItemModel item;

    public abstract void setItem(ItemModel itemModel);

    public ItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
