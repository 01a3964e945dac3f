/*
 * Binds a fragment layout rooted at a CoordinatorLayout to a GalleryView model and to two nested
 * layout bindings, the photos header and the menu toolbar. Static tables tell the base class's
 * view-mapping pass which slot of a 25-entry array each view or included layout goes into, and the
 * constructor passes those slots up as typed fields. Setting the model, or a change reported by
 * the model or an include, sets a bit in mDirtyFlags and schedules a rebind. executeBindings later
 * reads and clears those bits under the object lock, pushes the model into the photos header,
 * applies rounded corners on the filter count when needed, and then runs both included bindings.
 * Lifecycle owners and full invalidations are passed on to both includes.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.view.ids.DimenRes;
import app.view.ids.LayoutIds;
import app.view.ids.ViewIds;
import app.resources2.LayoutRes;
import app.ui.databinding.HeaderIncludeBinding;
import restaurant.gallery.GalleryView;

import app.ui.view.ViewUtils2;

public class FragmentOrderMenuBindingImpl extends FragmentOrderMenuBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has 25 slots. Slot 2, a FrameLayout, hosts the photos container layout at slot
        // 11, and slot 3, the Toolbar, hosts the toolbar layout at slot 12, so those two slots
        // come back as nested bindings rather than plain views.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(2, new String[] {"restaurant_photos_container"}, new int[] {11}, new int[] {LayoutRes.restaurant_photos_container});
        sIncludes.setIncludes(3, new String[] {"fragment_menu_toolbar"}, new int[] {12}, new int[] {LayoutIds.fragment_menu_toolbar});
        // Views listed here carry an id but no binding expression. The mapping pass finds them by
        // id and stores each at the given slot; for example, collapsingToolbarView lands in slot
        // 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.collapsingToolbarView, 7);
        sViewsWithIds.put(ViewIds.goldFabContainer, 8);
        sViewsWithIds.put(ViewIds.proSnackBarContainer, 9);
        sViewsWithIds.put(ViewIds.goldSnackBarContainer, 10);
        sViewsWithIds.put(ViewIds.search_bar, 13);
        sViewsWithIds.put(ViewIds.filter_container, 14);
        sViewsWithIds.put(ViewIds.filter_icon, 15);
        sViewsWithIds.put(ViewIds.frame_layout_container, 16);
        sViewsWithIds.put(ViewIds.dummy_view, 17);
        sViewsWithIds.put(ViewIds.tabs_layout, 18);
        sViewsWithIds.put(ViewIds.view_pager, 19);
        sViewsWithIds.put(ViewIds.overlay, 20);
        sViewsWithIds.put(ViewIds.menu_fab, 21);
        sViewsWithIds.put(ViewIds.server_fab, 22);
        sViewsWithIds.put(ViewIds.success_confetti, 23);
        sViewsWithIds.put(ViewIds.bt_menu, 24);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentOrderMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 25-entry array, indexed as the
        // tables above describe, before the main constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public FragmentOrderMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the count of observed local fields: slot 0 is toolbarLayout, slot 1
        // containerPhotos and slot 2 the view model, matching the cases in onFieldChange. The
        // casts must follow the parent constructor's parameter order, since each array slot
        // becomes a named field.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.library.zomato.ordering.nitro.menu.MenuButton) bindings[24]
            , (android.view.View) bindings[7]
            , (HeaderIncludeBinding) bindings[11]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[14]
            , (com.zomato.ui.lib.atom.ZTextView) bindings[4]
            , (com.zomato.ui.lib.atom.ZIconFontTextView) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.FrameLayout) bindings[2]
            , (com.zomato.ui.android.fab.MenuFab) bindings[21]
            , (com.zomato.ui.android.overlay.CyraVio) bindings[20]
            , (android.view.View) bindings[9]
            , (com.zomato.ui.lib.molecules.VSearchBar) bindings[13]
            , (com.library.zomato.ordering.menucart.views.ServerFab) bindings[22]
            , (com.zomato.ui.lib.animation.ZLottieAnimationView) bindings[23]
            , (com.zomato.ui.lib.organisms.navigation.ZTabsLayout) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (FragmentMenuToolbarBinding) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            );
        // Clears the tags the mapping pass used to locate these views, so setTag is free for other
        // code.
        this.appbar.setTag(null);
        this.bottomContainer.setTag(null);
        this.fabContainer.setTag(null);
        this.filterCount.setTag(null);
        this.headerParent.setTag(null);
        // Slot 0 is the root CoordinatorLayout; it has no named field in the parent, so it is kept
        // here.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Called last, once every field is assigned, because it touches both included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags, rather than ORing into them, with only bit 0x8, the
                // constant-binding bit. executeBindings tests 0xc for the header, so this one bit
                // also re-pushes the view model.
                mDirtyFlags = 0x8L;
        }
        // Included bindings keep their own flags, so they must be invalidated separately.
        containerPhotos.invalidateAll();
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's flags first, then each include, so a pending change in any
            // nested layout also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containerPhotos.hasPendingBindings()) {
            return true;
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 835 is handled here. Any other id returns false, so the caller knows
        // the variable is not part of this layout, and a value of the wrong type fails the cast.
        if (835 == variableId) {
            setViewmodel((GalleryView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable GalleryView Viewmodel) {
        // Registers the new model as observed field 2 and drops the listener on the previous one,
        // so later change notifications from it reach onChangeViewmodel.
        updateRegistration(2, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 marks the view model dirty; the next executeBindings pushes it into the
            // photos header.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include is a separate binding, so the owner has to be passed on to both.
        super.setLifecycleOwner(lifecycleOwner);
        containerPhotos.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an id outside 0 to 2 is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((FragmentMenuToolbarBinding) object, fieldId);
            case 1 :
                return onChangeContainerPhotos((HeaderIncludeBinding) object, fieldId);
            case 2 :
                return onChangeViewmodel((GalleryView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(FragmentMenuToolbarBinding ToolbarLayout, int fieldId) {
        // fieldId 0 means the whole object changed. Only that case marks bit 0x1 and returns true,
        // which lets the base class schedule a rebind; changes to a single property are not acted
        // on.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerPhotos(HeaderIncludeBinding ContainerPhotos, int fieldId) {
        // Same rule as above, using bit 0x2 for the photos header.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(GalleryView Viewmodel, int fieldId) {
        // Same rule, using bit 0x4, which executeBindings reads as a model change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives while bindings
            // run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GalleryView viewmodel = mViewmodel;

        // 0xc combines the view-model bit 0x4 and the constant bit 0x8. For example, after
        // setViewmodel the flags are 0x4: 0x4 & 0xc is nonzero, so the header gets the model,
        // while 0x4 & 0x8 is zero, so the corners are skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            containerPhotos.setViewmodel(viewmodel);
        }
        // Only invalidateAll sets 0x8, so the rounded corners on filterCount are applied at
        // start-up and again on each full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewUtils2.setRoundedCorners(this.filterCount, this.filterCount.getResources().getDimension(DimenRes.corner_radius_small));
        }
        // The includes run on every pass; each decides from its own flags whether it has work to
        // do.
        executeBindingsOn(containerPhotos);
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): containerPhotos
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
