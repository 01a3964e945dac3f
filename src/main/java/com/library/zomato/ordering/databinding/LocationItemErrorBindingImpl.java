/*
 * Concrete binding for the error row: it registers the ErrorViewModel as observed field 0 and
 * turns model and property changes into bits in mDirtyFlags. On executeBindings it reads the
 * model's errorItem, shows the group when an error state is set, and otherwise shows the query
 * text in the first bound text view. setData, setVariable and onFieldChange only mark bits and
 * request a rebind; the view writes happen later in executeBindings, which clears the bits it
 * consumed.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.commons.android.ui.view.utils.ViewUtils2;
import app.view.ids.ViewIds;
import com.library.zomato.ordering.location.search.recyclerview.data.ErrorItemData;
import app.location.items.ErrorViewModel;
import app.lib.ui.kit.common.image.ImageUtils;
import com.zomato.ui.lib.atom.ZTextView;

public class LocationItemErrorBindingImpl extends LocationItemErrorBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no expressions to their slots in the mapBindings array; the
     * constructor reads slots 3, 4 and 5 with this numbering.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public final ZTextView mboundView1;
    /**
     * Bit 1 means the model object changed, bit 2 that its property 151 changed, and bit 4 a full
     * invalidation; executeBindings treats any of them (mask 7) alike.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.no_location_image, 3);
        sViewsWithIds.put(ViewIds.no_location_title, 4);
        sViewsWithIds.put(ViewIds.no_location_subtitle, 5);
    }

    public LocationItemErrorBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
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
            // Replaces any pending bits with 4, which lies inside mask 7, so the next pass redraws
            // everything.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // 151 is the id of the data variable; any other id is reported as not handled.
        if (151 != i) {
            return false;
        }
        setData((ErrorViewModel) obj);
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        if (i != 0) {
            return false;
        }
        return onChangeData((ErrorViewModel) obj, fieldId);
    }

    private boolean onChangeData(ErrorViewModel errorViewModel, int i) {
        // Field id 0 stands for the whole model changing and 151 for its data property; any other
        // property is ignored and no rebind follows.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i == 151) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    // com.library.zomato.ordering.databinding.LocationItemErrorBinding
    public void setData(ErrorViewModel errorViewModel) {
        // Moves the change listener from the previous model to the new one before storing it, so
        // the old model no longer marks this binding dirty.
        updateRegistration(0, errorViewModel);
        this.mData = errorViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        boolean showErrorState;
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear the bits under the lock, so a change arriving during the pass
            // sets fresh bits and gets its own rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ErrorItemData errorItemData = null;
        ErrorViewModel errorViewModel = this.mData;
        boolean showQuery = false;
        String query = null;
        // With a null model or errorItem, showErrorState is false, query is null and showQuery is
        // true; with showErrorState true the group shows and the text view hides, though its text
        // is still set to query.
        if ((dirtyFlags & 7) != 0) {
            if (errorViewModel != null) {
                errorItemData = errorViewModel.errorItem;
            }
            if (errorItemData != null) {
                query = errorItemData.getQuery();
                showErrorState = errorItemData.getShowErrorState();
            } else {
                showErrorState = false;
            }
            showQuery = !showErrorState;
        } else {
            showErrorState = false;
        }
        if ((dirtyFlags & 7) != 0) {
            ViewUtils2.setVisible(this.group, showErrorState);
            TextViewBindingAdapter.setText(this.mboundView1, query);
            ImageUtils.setVisibleIf(this.mboundView1, showQuery);
        }
    }

    public LocationItemErrorBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 1, (Group) objArr[2], (ImageView) objArr[3], (ZTextView) objArr[5], (ZTextView) objArr[4]);
        // All bits are set until invalidateAll below replaces them with 4.
        this.mDirtyFlags = -1L;
        this.group.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        ZTextView zTextView = (ZTextView) objArr[1];
        this.mboundView1 = zTextView;
        zTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
