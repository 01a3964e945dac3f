/*
 * Keeps a SearchViewHolder as the search row's variable and runs the usual dirty-flag cycle for
 * it. setViewModel, or a whole-object change the holder notifies, sets bit 1, and invalidateAll
 * sets bit 2. executeBindings then takes and clears the bits under the lock before it reads the
 * holder.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.LayoutResources;
import app.home.rv.search.SearchViewHolder;

/**
 * Binding of search_rv_item, the cafe home's search bar row: the bar is a plain view of the
 * layout and binds nothing; the row's presenter may be held as its view model.
 * Dirty bits: 1 the variable (set or changed), 2 a full rebind.
 */
public class SearchRvItemBinding extends ViewDataBinding {

    private SearchViewHolder mViewModel;

    /**
     * Starts at -1 so every bit reads dirty. The constructor's invalidateAll replaces it with 2
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public SearchRvItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers one slot from the inflated tree: the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private SearchRvItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observation slots, and setViewModel uses slot 0.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static SearchRvItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.search_rv_item, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public SearchViewHolder getViewModel() {
        return mViewModel;
    }

    public void setViewModel(SearchViewHolder value) {
        // Moves the observation to the new holder, or drops it for null, so later notifyChange
        // calls on the holder reach onFieldChange with local id 0.
        updateRegistration(0, value);
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 151 is the same variable id that setVariable accepts.
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full pass covers every pending bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (151 == variableId) {
            setViewModel((SearchViewHolder) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (field id 0) counts. Notifications for single properties
        // return false and schedule nothing.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen under one lock, so a change that arrives during binding
            // sets fresh bits and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 3 covers both bits. For example, setViewModel right after construction leaves 2|1 =
        // 3, which passes.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        SearchViewHolder viewModel = this.mViewModel;
    }
}
