/*
 * Concrete booking-screen binding that tracks changes with a bit mask. It watches two observables:
 * slot 0 holds the view model's loader-error model and slot 1 holds the view model itself. Their
 * change callbacks set bits in mDirtyFlags, and executeBindings, run after requestRebind, updates
 * only the views whose bits are set before running the included loader-error layout's binding. Bit
 * 1 means a loader-error change, bit 2 a new or wholly changed model, bit 4 a change to model
 * field 554, and bit 8 a full invalidation.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.application.zomato.R;
import com.application.zomato.infinity.booking.viewmodels.InfinityBookingViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter;
import app.feed.RestaurantSnippet2;
import app.infinity.widgets.LoaderErrorVM;
import app.booking.listeners2.ActionClickListener;

public class InfinityBookingBindingImpl extends InfinityBookingBinding {
    /**
     * Describes one included layout_loader_error placed inside the view at index 4, whose binding
     * lands at index 10 of a 15-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    /**
     * Views that have ids but no binding expressions, mapped to their array slots so mapBindings
     * can place them.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 8.
     */
    public long mDirtyFlags = -1;
    public final LayoutLoaderErrorBinding mboundView0;
    public final LinearLayout mboundView6;

    static {
        sIncludes.setIncludes(4, new String[]{"layout_loader_error"}, new int[]{10}, new int[]{R.layout.layout_loader_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collapsingToolbarView, 8);
        sViewsWithIds.put(R.id.fab_chat, 9);
        sViewsWithIds.put(R.id.ct_meal_book, 11);
        sViewsWithIds.put(R.id.header_parent, 12);
        sViewsWithIds.put(R.id.vp_booking, 13);
        sViewsWithIds.put(R.id.toolbar_arrow_back, 14);
    }

    public InfinityBookingBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree once and fills a 15-entry array by slot; the private
        // constructor then casts each slot into its field.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private InfinityBookingBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 2 declares the two observable slots that are registered later at 0 and 1.
        super(dataBindingComponent, view, 2, (AppBarLayout) bindings[1], (CoordinatorLayout) bindings[0], (ZButton) bindings[7], (View) bindings[8], (CollapsingToolbarLayout) bindings[11], (View) bindings[9], (FrameLayout) bindings[12], (ZTouchInterceptRecyclerView) bindings[5], (ConstraintLayout) bindings[4], (ZTextView) bindings[3], (IconFont) bindings[14], (Toolbar) bindings[2], (ViewPager) bindings[13]);
        this.appBar.setTag((Object) null);
        this.coordinator.setTag((Object) null);
        this.bookButton.setTag((Object) null);
        this.mboundView0 = (LayoutLoaderErrorBinding) bindings[10];
        // Registering the included binding lets its lifecycle owner and rebinds follow this one.
        setContainedBinding(this.mboundView0);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.rlParent.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.toolbar.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only field id 0 counts; it sets bit 1 so that the loader-error model is re-read and passed
     * to the included layout.
     */
    public final boolean onChangeLoaderErrorField(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Field 0 sets bit 2, like a new model; 554 sets bit 4, which refreshes only the title; 450
     * sets bit 1, which re-reads the loader-error model. Other ids return false and mark nothing
     * dirty.
     */
    public final boolean onChangeViewModelField(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (i == 554) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (i != 450) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        LoaderErrorVM loaderErrorVM;
        int i;
        UniversalAdapter universalAdapter;
        androidx.recyclerview.widget.DefaultItemAnimator hVar;
        ActionClickListener actionClickListener;
        String str;
        long j;
        // Taking and clearing the flags under the lock keeps any change that arrives during this
        // pass for the next one.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InfinityBookingViewModel infinityBookingViewModel = this.mViewModel;
        // Mask 15 matches any bit, and masks 10, 11 and 14 pick which groups to recompute.
        // Example: with only bit 4 set, 4&10 and 4&11 are zero but 4&14 is not, so only the title
        // is re-read and set.
        if ((j & 15) != 0) {
            if ((j & 10) == 0 || infinityBookingViewModel == null) {
                i = 0;
                universalAdapter = null;
                hVar = null;
                actionClickListener = null;
            } else {
                // Each pass with bit 2 or 8 builds a fresh animator and click listener; adds
                // animate over 700 ms and change animations are switched off.
                universalAdapter = infinityBookingViewModel.getAdapter();
                hVar = new androidx.recyclerview.widget.DefaultItemAnimator();
                hVar.setAddDuration(700);
                hVar.setSupportsChangeAnimations(false);
                actionClickListener = new ActionClickListener(infinityBookingViewModel);
                i = ViewUtils.getStatusBarHeight();
            }
            if ((j & 11) != 0) {
                loaderErrorVM = infinityBookingViewModel != null ? infinityBookingViewModel.getObservableVisibility() : null;
                // Registers the loader-error model in slot 0 so that its changes reach
                // onChangeLoaderErrorField.
                updateRegistration(0, loaderErrorVM);
            } else {
                loaderErrorVM = null;
            }
            if ((j & 14) != 0 && infinityBookingViewModel != null) {
                str = infinityBookingViewModel.getCurrentText();
            } else {
                str = null;
            }
        } else {
            loaderErrorVM = null;
            universalAdapter = null;
            hVar = null;
            i = 0;
            actionClickListener = null;
            str = null;
        }
        // With a null view model these calls clear the listener and the adapter and set a top
        // margin of 0.
        if ((10 & j) != 0) {
            this.bookButton.setOnClickListener(actionClickListener);
            this.recyclerView.setAdapter(universalAdapter);
            this.recyclerView.setItemAnimator(hVar);
            RestaurantSnippet2.setTopMargin(this.toolbar, i);
        }
        if ((j & 11) != 0) {
            this.mboundView0.setViewModel(loaderErrorVM);
        }
        if ((j & 14) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, str);
        }
        // Runs the included layout's pending bindings after the new loader-error model has been
        // pushed into it.
        ViewDataBinding.executeBindingsOn(this.mboundView0);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.mboundView0.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 8 alone is enough, because every mask in
            // executeBindings includes it.
            this.mDirtyFlags = 8;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is the loader-error model and slot 1 the view model, matching the registrations
        // in executeBindings and setViewModel.
        if (i == 0) {
            return onChangeLoaderErrorField(i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeViewModelField(i2);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 832 is accepted; obj must be an InfinityBookingViewModel or null, or
        // the cast throws.
        if (832 != i) {
            return false;
        }
        setViewModel((InfinityBookingViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(InfinityBookingViewModel infinityBookingViewModel) {
        // Registers the model in slot 1 before storing it, then sets bit 2 so the next pass
        // re-reads the adapter, listener, loader-error model and title.
        updateRegistration(1, infinityBookingViewModel);
        this.mViewModel = infinityBookingViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }
}
