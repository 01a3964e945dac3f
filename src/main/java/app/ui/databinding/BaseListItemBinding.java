/*
 * Abstract data-binding base for a list item layout, exposing the bound view model that the
 * generated subclass observes and rebinds from.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.client.android.ui.snippets.listitem.ListItemViewModel;

public abstract class BaseListItemBinding extends ViewDataBinding {

    public ListItemViewModel mData;

    public BaseListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
