/*
 * Binds the use-current-location list item to an observable CurrentLocationViewModel. It sets a
 * title chosen by the item's loading state, a subtitle, and a click listener and clickable state
 * on the root ConstraintLayout. setViewmodel registers the view model as local field 0, and change
 * notifications with field id 0 or 432 raise dirty bits. executeBindings then reads locationItem
 * and clickListener and refreshes all of these together. The icon is located through sViewsWithIds
 * and has no bound values.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.ViewBindings;
import app.resources3.ResourceUtils;
import app.view.ids.StringRes;
import app.view.ids.ViewIds;
import app.location.items.CurrentLocationViewModel;

import com.library.zomato.ordering.location.search.recyclerview.data.CurrentLocationItemData;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.lib.atom.ZTextView;

public class LocationItemCurrentLocationBindingImpl extends LocationItemCurrentLocationBinding   {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The icon is slot 3. The title and subtitle, which carry expressions, are tagged slots 1
        // and 2, and the root is slot 0.
        sViewsWithIds.put(ViewIds.location_icon, 3);
    }
    // views
    public final ConstraintLayout mboundView0;

    public LocationItemCurrentLocationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LocationItemCurrentLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take slots 3, 1 and 2 in that order to match the base constructor's icon,
        // title and subtitle parameters.
        super(bindingComponent, root, 1
            , (IconFont) bindings[3]
            , (ZTextView) bindings[1]
            , (ZTextView) bindings[2]
            );
        this.locationItem.setTag(null);
        this.locationSubtitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, included in the 0x7 mask that every view update
                // checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 835 is accepted; any other id returns false.
        if (835 == variableId) {
            setViewmodel((CurrentLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(CurrentLocationViewModel Viewmodel) {
        // Registering as local field 0 routes the view model's property notifications through
        // onFieldChange. The setter then marks 0x1 so the whole item is refreshed.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((CurrentLocationViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 covers the whole object; field 432 sets 0x2, which refreshes the click listener,
     * clickable state and the texts.
     */
    private boolean onChangeViewmodel(CurrentLocationViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 432) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a notification that arrives during the
            // pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CurrentLocationViewModel viewmodel = mViewmodel;
        boolean clickable = false;
        String viewmodelLocationItemGetSubtitle;
        String locationTitle;
        View.OnClickListener viewmodelClickListener;

        if ((dirtyFlags & 0x7L) != 0) {
            // 0x7 covers the view model (0x1), field 432 (0x2) and all (0x4); the title depends
            // on loading, so a change notified as field 432 refreshes the texts too.
            if ((dirtyFlags & 0x7L) != 0 && viewmodel != null) {
                // Title and subtitle are both read through locationItem. If it is null, the
                // subtitle is null and the title falls back to uikit_use_current_location; a null
                // view model leaves both null.
                CurrentLocationItemData viewmodelLocationItem = viewmodel.locationItem;
                // read viewmodel.locationItem.subtitle
                viewmodelLocationItemGetSubtitle = viewmodelLocationItem != null ? viewmodelLocationItem.getSubtitle() : null;
                // read viewmodel.locationItem.loading ? detecting_location : uikit_use_current_location
                locationTitle = ResourceUtils.getString(viewmodelLocationItem != null && viewmodelLocationItem.getLoading()
                        ? StringRes.detecting_location : StringRes.uikit_use_current_location);
            } else {
                viewmodelLocationItemGetSubtitle = null;
                locationTitle = null;
            }
            // Example: with loading true the title is detecting_location and clickable stays
            // false; with loading false it becomes uikit_use_current_location and clickable is
            // true. A null locationItem keeps clickable false even though the listener is still
            // taken from the view model.
            if (viewmodel != null) {
                viewmodelClickListener = viewmodel.clickListener;
                CurrentLocationItemData viewmodelLocationItem = viewmodel.locationItem;
                // the item is clickable only while no location is being detected
                if (viewmodelLocationItem != null && !viewmodelLocationItem.getLoading()) {
                    clickable = true;
                }
            } else {
                viewmodelClickListener = null;
            }
        } else {
            viewmodelLocationItemGetSubtitle = null;
            locationTitle = null;
            viewmodelClickListener = null;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.locationItem, locationTitle);
            // The subtitle goes through ViewBindings.setTextOrHide with a null third argument,
            // while the title uses a plain setText.
            ViewBindings.setTextOrHide(this.locationSubtitle, viewmodelLocationItemGetSubtitle, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Must stay before setClickable, because View.setOnClickListener marks the view
            // clickable and the next call must be able to set it back to false while loading.
            this.mboundView0.setOnClickListener(viewmodelClickListener);
            this.mboundView0.setClickable(clickable);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel field 432
        flag 2 (0x4L): null
    flag mapping end*/
}
