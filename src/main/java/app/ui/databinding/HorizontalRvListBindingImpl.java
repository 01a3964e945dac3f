/*
 * Binds a SectionHost to the list's recycler view by passing the result of the host's
 * getLayoutManager to setItemAnimator. setListData sets bit 1 and invalidateAll sets bit 2, and
 * executeBindings applies the value when either bit is set. The host is not registered as an
 * observable, so only a new setListData call or invalidateAll refreshes the view.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.recyclerview.section.model.SectionHost;

import com.zomato.ui.lib.atom.ZTouchInterceptRecyclerView;

public class HorizontalRvListBindingImpl extends HorizontalRvListBinding {

    public long mDirtyFlags;

    public HorizontalRvListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout has one bound view, the recycler view itself at slot 0, and localFieldCount 0
        // reserves no observable slots.
        super(bindingComponent, root, 0, (ZTouchInterceptRecyclerView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.mDirtyFlags = -1;
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setListData(SectionHost listData) {
        this.mListData = listData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field notice triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RecyclerView.ItemAnimator itemAnimator = null;
        SectionHost sectionHost = this.mListData;
        long changed = j & 3;
        // A null host leaves itemAnimator null, so setItemAnimator(null) is called and the
        // recycler view runs without an item animator.
        if (changed != 0 && sectionHost != null) {
            itemAnimator = sectionHost.getLayoutManager();
        }
        if (changed != 0) {
            this.recyclerView.setItemAnimator(itemAnimator);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        if (832 != variableId) {
            z = false;
        }
        if (z) {
            setListData((SectionHost) variable);
        }
        return z;
    }
}
