/*
 * Binds one overlay view to the overlay data of a CyraVioViewHolder. setViewModel observes the
 * holder at slot 0 and marks bit 1, and so does a whole-object change the holder notifies.
 * executeBindings then passes the holder's current overlay data, or null, to CyraVio.applyItem.
 * The layout's root view is itself the overlay.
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

import com.zomato.ui.android.overlay.CyraVio;

import cyravio.CyraVioViewHolder;

/**
 * Binding of the overlay row (snippet_nitro_overlay): the row is one overlay view that shows its
 * view model's overlayData, rebound whenever the view model takes a new item.
 */
public class SnippetCyraVioBinding extends ViewDataBinding {

    public final CyraVio overlay;

    /**
     * May be null. executeBindings then passes null to applyItem.
     */
    @Nullable
    protected CyraVioViewHolder mViewModel;

    // 0x1: viewModel, 0x2: initial bind
    public long mDirtyFlags = -1L;

    public SnippetCyraVioBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot: the root, which is the overlay view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private SnippetCyraVioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.overlay = (CyraVio) bindings[0];
        this.overlay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static SnippetCyraVioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (SnippetCyraVioBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.snippet_nitro_overlay,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public void setViewModel(@Nullable CyraVioViewHolder viewModel) {
        // Observes the holder itself at slot 0, so its notifyChange calls lead to a pass that
        // reads getOverlayData afresh.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public CyraVioViewHolder getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The variable id is not checked. A null or any CyraVioViewHolder is taken; anything else
        // is refused with false.
        if (variable == null || variable instanceof CyraVioViewHolder) {
            setViewModel((CyraVioViewHolder) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (field id 0) from slot 0 marks bit 1. Single-property
        // notifications are ignored.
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
            // Snapshot and clear happen under the lock, so changes during the pass set fresh bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CyraVioViewHolder viewModel = mViewModel;
        // Mask 3: a holder change or the first bind. For example, setViewModel before the first
        // pass leaves 2|1 = 3.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null holder hands null to applyItem, just as missing overlay data does.
            CyraVio.applyItem(this.overlay, viewModel != null ? viewModel.getOverlayData() : null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2, which drops any pending bit 1 since the full pass covers it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
