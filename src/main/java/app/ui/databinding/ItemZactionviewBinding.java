/*
 * Binds one ZListItem to a ZListActionViewModel. setViewModel observes the model as field 0 and
 * sets dirty bit 1, onFieldChange sets the same bit when the model reports a change, and
 * invalidateAll replaces the flags with bit 2. executeBindings copies the model's ZListItemRvData
 * into the item and makes the model the item's click listener.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.zomato.ui.android.nitro.itemzlistitem.ZListItemRvData;
import com.zomato.ui.android.nitro.tablecell.ZListItem;

import app.nitro.zlist.ZListActionViewModel;

/**
 * Binding of item_zactionview (ZListActionRvItem's rows): the root list item shows its view model's row data and
 * hands its clicks to the view model. Dirty bits: 1 = view model replaced or changed, 2 = full rebind.
 */
public class ItemZactionviewBinding extends ViewDataBinding {
    public final ZListItem listItem;
    public ZListActionViewModel viewModel;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets it to 2.
     */
    private long dirtyFlags = -1L;

    public ItemZactionviewBinding(DataBindingComponent bindingComponent, View root) {
        // The layout has one bound view, the ZListItem at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemZactionviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.listItem = (ZListItem) bindings[0];
        this.listItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemZactionviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil resolves this binding class from the layout id; the generic return needs
        // no cast.
        return DataBindingUtil.inflate(inflater, R.layout.item_zactionview, root, attachToRoot);
    }

    public void setViewModel(ZListActionViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A null variable fails instanceof and is refused, so only a direct setViewModel call can
        // clear the model.
        if (!(variable instanceof ZListActionViewModel)) {
            return false;
        }
        setViewModel((ZListActionViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bits 1 and 2 are ever set, so this skips the pass when nothing is pending.
        if ((flags & 3) == 0) {
            return;
        }
        ZListItemRvData data = viewModel == null ? null : viewModel.getData();
        // A row without data keeps the item's last content.
        if (data != null) {
            this.listItem.setzListItemData(data);
        }
        // Runs even without data, so a null model clears the listener; otherwise the model itself
        // serves as the OnClickListener.
        this.listItem.setOnClickListener(viewModel);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
