/*
 * Data binding for the home layout. It maps the root FrameLayout and three id-only views: the list
 * in slot 1, the overlay backdrop in 2 and the overlay container in 3. These are passed to
 * HomeBinding in the order its constructor takes them. No expression is bound: setViewModel stores
 * the model and sets 0x1 without requesting a rebind, invalidateAll sets 0x2 and requests one, and
 * executeBindings only clears the flags.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.library.tonguestun.faworderingsdk.home.HomeViewModel;

import app.databinding.IdResources;

/**
 * The generated binding of fw_home_fragment (the canteen home): its list, and the overlay's
 * backdrop and container. The layout binds no expression, so the view model is only kept.
 */
public class FwHomeFragmentBinding extends HomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the bindings array; slot 0 is the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.recycler_view, 1);
        sViewsWithIds.put(IdResources.overlay_backdrop, 2);
        sViewsWithIds.put(IdResources.overlay_container, 3);
    }

    @NonNull
    private final FrameLayout mboundView0;

    /**
     * All bits set keeps the binding pending until the constructor's invalidateAll narrows it to
     * 0x2.
     */
    private long mDirtyFlags = -1;

    public FwHomeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: the root plus three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FwHomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matters: HomeBinding takes container, backdrop, list, which is the reverse of
        // the slot numbers 3, 2, 1.
        super(bindingComponent, root, 0, (FrameLayout) bindings[3], (View) bindings[2], (RecyclerView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any pending 0x1; the value only has to be nonzero, since
            // executeBindings tests no bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 832 is the viewModel variable of this module's bindings (as in MyOrderFragmentBinding).
        if (832 == variableId) {
            // The cast throws ClassCastException if id 832 arrives with an object of another type;
            // a null passes through.
            setViewModel((HomeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel viewModel) {
        // No rebind is requested, so the 0x1 flag stays set until some other pass clears it.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change notice is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
