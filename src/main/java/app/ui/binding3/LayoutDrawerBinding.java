/*
 * Binds a navigation drawer built from a toolbar, a recycler view and two included layouts: a
 * header driven by a DrawerViewContract and a footer driven by a DrawerViewModel2. Each setter
 * stores its model, sets its own dirty bit (0x4 for the header, 0x8 for the drawer) and requests a
 * rebind. executeBindings then hands each model to its include only when that bit or the
 * full-refresh bit 0x10 is set. Invalidation, pending-binding checks and the lifecycle owner are
 * forwarded to both includes, so the drawer counts as dirty while either child is.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.drawer.viewmodel.DrawerViewContract;
import app.drawer.viewmodel.DrawerViewModel2;

import com.application.zomato.R;
import com.zomato.ui.android.toolbar.ZToolBar;
import com.zomato.ui.lib.atom.ZTouchInterceptRecyclerView;

public class LayoutDrawerBinding extends DrawerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    static {
        // Five views are mapped: the root at 0, the header include at 1, the footer include at 2,
        // the toolbar at 3 and the recycler view at 4. The toolbar and the list are found by ID
        // rather than by binding tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_drawer_header", "layout_drawer_footer"}, new int[]{1, 2}, new int[]{R.layout.layout_drawer_header, R.layout.layout_drawer_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.rv, 4);
    }

    public LayoutDrawerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The footer include (index 2) is passed before the header include (index 1), following
        // the parent constructor's parameter order.
        super(bindingComponent, root, 2
                , (PlainVmBinding) bindings[2]
                , (CircularCardItemBinding) bindings[1]
                , (ZTouchInterceptRecyclerView) bindings[4]
                , (ZToolBar) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x10 is set, and it is part of both masks in executeBindings, so both includes
            // get their model again.
            mDirtyFlags = 0x10L;
        }
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own bits first, then each include in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // ID 232 sets the header model and 266 the drawer model; other IDs return false without
        // touching state.
        if (232 == variableId) {
            setHeaderModel((DrawerViewContract) variable);
        } else if (266 == variableId) {
            setDrawerModel((DrawerViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeaderModel(@Nullable DrawerViewContract headerModel) {
        // The header model is stored in mContentModel, which executeBindings reads for the header
        // include.
        this.mContentModel = headerModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    public void setDrawerModel(@Nullable DrawerViewModel2 drawerModel) {
        this.mDrawerModel = drawerModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(266);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A whole-object change (field 0) marks 0x1 for slot 0 and 0x2 for slot 1. Neither bit is
        // in the masks of executeBindings, so such a change alone only re-runs the includes.
        switch (localFieldId) {
            case 0:
                return onChangeContentModel(fieldId);
            case 1:
                return onChangeDrawerModel(fieldId);
        }
        return false;
    }

    public final boolean onChangeContentModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeDrawerModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DrawerViewContract headerModel = mContentModel;
        DrawerViewModel2 drawerModel = this.mDrawerModel;
        // 0x18 means the drawer setter (0x8) or a full refresh (0x10), and 0x14 below is the same
        // for the header setter (0x4). For example, setDrawerModel alone gives 0x8: the footer
        // gets the new model and the header is left as it is.
        long drawerModelFlags = dirtyFlags & 0x18L;
        if ((dirtyFlags & 0x14L) != 0) {
            headerBinding.setViewModel(headerModel);
        }
        if (drawerModelFlags != 0) {
            footerBinding.setViewModel(drawerModel);
        }
        // Both includes execute on every pass, so their own pending changes are flushed even when
        // neither model was replaced.
        executeBindingsOn(footerBinding);
        executeBindingsOn(headerBinding);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

}
