/*
 * Binds the search-map layout to a SearchMapViewModel and routes three button clicks to it. Static
 * tables place each view in a 15-slot array that the constructor passes up as typed fields. The
 * constructor also creates three ItemClickListener objects with source ids 1 to 3; each calls back
 * into _internalCallbackOnClick, which forwards the click to the model current at click time.
 * Setting a model marks a dirty bit and schedules a rebind. executeBindings then attaches the
 * listeners and rounded corners on a full invalidate, and hands the model to the draw overlay and
 * the restaurant list whenever either bit is set.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.view.ids.DimenRes;
import app.view.ids.ViewIds;
import app.address.listeners.ItemClickListener;

import app.ui.view.ViewUtils2;

import com.library.zomato.ordering.searchv14.viewmodels.SearchMapViewModel;

/**
 * Implementing the click callback lets one method serve all three listeners, told apart by source
 * id.
 */
public class FragmentSearchMapNewBindingImpl extends FragmentSearchMapNewBinding implements ItemClickListener.ItemClickCallback  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so every slot holds a plain view.
        sIncludes = null;
        // Slots 8 to 14 are views found by id only; slots 0 to 7 are the views this binding works
        // on directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.gold_toggle_container, 8);
        sViewsWithIds.put(ViewIds.map_wrapper, 9);
        sViewsWithIds.put(ViewIds.map_loader, 10);
        sViewsWithIds.put(ViewIds.app_bar_layout, 11);
        sViewsWithIds.put(ViewIds.stickyRecyclerView, 12);
        sViewsWithIds.put(ViewIds.map_fr_draw, 13);
        sViewsWithIds.put(ViewIds.toggle_button, 14);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;

    public FragmentSearchMapNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 15-entry array before the main constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentSearchMapNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields: the model is never registered with updateRegistration,
        // so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zomato.ui.android.iconFonts.IconFont) bindings[5]
            , (com.library.zomato.ordering.utils.DrawOverlay) bindings[1]
            , (android.view.View) bindings[8]
            , (com.zomato.ui.android.iconFonts.IconFont) bindings[13]
            , (com.library.zomato.ordering.searchv14.MapLoader) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.library.zomato.ordering.utils.TouchableWrapper) bindings[9]
            , (com.zomato.ui.android.iconFonts.IconFont) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.zomato.ui.lib.atom.ZTextView) bindings[3]
            , (com.zomato.ui.lib.atom.ZTouchInterceptRecyclerView) bindings[12]
            , (com.zomato.ui.lib.atom.ZButton) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the tags used during mapping on the views that carried them.
        this.container.setTag(null);
        this.drawButton.setTag(null);
        this.drawOverlay.setTag(null);
        this.mapOptionsLayout.setTag(null);
        this.myLocation.setTag(null);
        this.restaurantList.setTag(null);
        this.searchHereButton.setTag(null);
        this.topLocationSearchContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new ItemClickListener(this, 2);
        // Source ids here must match the cases in _internalCallbackOnClick; an id with no case is
        // silently ignored.
        mCallback15 = new ItemClickListener(this, 3);
        mCallback13 = new ItemClickListener(this, 1);
        // Runs after the listeners exist, since the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the constant-binding bit. executeBindings also tests this bit
                // inside 0x3, so a full invalidate re-sends the model as well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included layouts, so only this binding's own flags matter.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 832 is accepted. Other ids return false, and a value of the wrong type
        // fails the cast.
        if (832 == variableId) {
            setViewModel((SearchMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchMapViewModel ViewModel) {
        // No observer is registered on the model, so changes inside it do not trigger a rebind;
        // only calling this setter again does.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since no local fields are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive during the pass
            // wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchMapViewModel viewModel = mViewModel;

        // Only invalidateAll sets bit 0x2, so click listeners and rounded corners are attached at
        // start-up and after each full invalidate, not on every model change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.drawButton.setOnClickListener(mCallback14);
            this.myLocation.setOnClickListener(mCallback15);
            this.searchHereButton.setOnClickListener(mCallback13);
            ViewUtils2.setRoundedCorners(this.searchHereButton, this.searchHereButton.getResources().getDimension(DimenRes.corner_radius));
        }
        // 0x3 covers the model bit 0x1 and the constant bit 0x2. For example, setViewModel leaves
        // the flags at 0x1: 0x1 & 0x2 is zero, so the listeners are skipped, but 0x1 & 0x3 is
        // nonzero, so the overlay and list are updated. The overlay receives the model even when
        // it is null, while setupRecyclerView runs only for a non-null model.
        if ((dirtyFlags & 0x3L) != 0) {
            this.drawOverlay.setMapDrawComplete(viewModel);
            if (viewModel != null) {
                viewModel.setupRecyclerView(restaurantList);
            }
        }
    }

    // 1: search here, 2: draw, 3: my location
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Each case re-reads mViewModel at click time, so a click reaches the model current at
        // that moment. With no model the click is dropped, and an unknown source id does nothing.
        switch (sourceId) {
            case 1: {
                SearchMapViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSearchHereClicked();
                }
                break;
            }
            case 2: {
                SearchMapViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onDrawClicked();
                }
                break;
            }
            case 3: {
                SearchMapViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onMyLocationClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
