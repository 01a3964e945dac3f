/*
 * Maps a tabbed layout's root LinearLayout, tab strip and pager into fields but binds no data. Its
 * dirty flags therefore only track whether a pass is due: invalidateAll sets bit 0x1 and
 * executeBindings clears it.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import app.databinding.IdResources;

import com.zomato.ui.lib.organisms.navigation.ZTabsLayout;

public class TabsPagerBindingImpl extends TabsPagerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mboundView0;

    public long mDirtyFlags = 0xffffffffffffffffL;

    public TabsPagerBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // Three slots: 0 the root LinearLayout, 1 the tab strip and 2 the pager, the last two
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                null, sViewsWithIds));
    }

    private TabsPagerBindingImpl(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Zero local fields are observed, and onFieldChange reports no change for any id.
        super(bindingComponent, root, 0
                , (ZTabsLayout) bindings[1]
                , (ViewPager) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on data, so a pass only resets the flags, which keeps hasPendingBindings
        // false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.tabs_layout, 1);
        sViewsWithIds.put(IdResources.view_pager, 2);
    }
}
