package app.ui.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.list.TitledListViewModel;

/**
 * Base of the titled-list layout's binding (a title over a list of child rows, fed by a
 * TitledListViewModel). The booking summary includes it as its middle section; the concrete
 * binding stores and registers the model.
 */
public abstract class TitledListBinding extends ViewDataBinding {

    @Nullable
    public TitledListViewModel itemData;

    public TitledListBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public TitledListViewModel getItemData() {
        return itemData;
    }

    public abstract void setItemData(@Nullable TitledListViewModel itemData);
}
