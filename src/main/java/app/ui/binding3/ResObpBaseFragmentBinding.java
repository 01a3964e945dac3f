/*
 * Binds a RestaurantHeaderViewModel to a collapsing-toolbar screen and drives one included header
 * binding. There are two observable slots: slot 0 is treated as the included HeaderIncludeBinding
 * and slot 1 holds the view model. Their changes become bits in mDirtyFlags. executeBindings uses
 * those bits to set the content view's height from the image width and the status-bar background's
 * alpha from the scroll progress, then runs the included binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also act on the included binding, so both stay in
 * step.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.restaurant.header.RestaurantHeaderViewModel;
import app.ui.binding.ViewBindings;
import app.ui.databinding.HeaderIncludeBinding;
import com.application.zomato.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.android.shimmer.ShimmerView;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container;

public class ResObpBaseFragmentBinding extends CollapsingToolbarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 17 is the total number of view slots. Index 2 holds an include of
        // restaurant_photos_container, whose binding lands at index 4. Indices 5 to 16 are views
        // located by id through sViewsWithIds, and 0 to 3 are the views whose tags the constructor
        // clears.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(2, new String[]{"restaurant_photos_container"}, new int[]{4},
                new int[]{R.layout.restaurant_photos_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.restaurantAppBarLayout, 5);
        sViewsWithIds.put(R.id.collapsingLayout, 6);
        sViewsWithIds.put(R.id.headerContentRecyclerView, 7);
        sViewsWithIds.put(R.id.toolbar_restaurant, 8);
        sViewsWithIds.put(R.id.restaurantNameToolbar, 9);
        sViewsWithIds.put(R.id.toolbar_arrow_back, 10);
        sViewsWithIds.put(R.id.toolbar_bookmark_icon, 11);
        sViewsWithIds.put(R.id.toolbar_share_icon, 12);
        sViewsWithIds.put(R.id.bodyContentRecyclerView, 13);
        sViewsWithIds.put(R.id.childFragmentHolder, 14);
        sViewsWithIds.put(R.id.shimmerLayout, 15);
        sViewsWithIds.put(R.id.noContentView, 16);
    }

    public long mDirtyFlags = -1;

    @NonNull
    public final View statusBarBackground;

    public ResObpBaseFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ResObpBaseFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2,
                (Container) bindings[13],
                (FrameLayout) bindings[14],
                (CollapsingToolbarLayout) bindings[6],
                (HeaderIncludeBinding) bindings[4],
                (CoordinatorLayout) bindings[0],
                (View) bindings[1],
                (Container) bindings[7],
                (FrameLayout) bindings[2],
                (NoContentView) bindings[16],
                (AppBarLayout) bindings[5],
                (ZTextView) bindings[9],
                (ShimmerView) bindings[15],
                (ZIconFontTextView) bindings[10],
                (ZIconFontTextView) bindings[11],
                (Toolbar) bindings[8],
                (ZIconFontTextView) bindings[12]);
        this.coordinatorLayout.setTag(null);
        this.contentView.setTag(null);
        this.overlayFrame.setTag(null);
        this.statusBarBackground = (View) bindings[3];
        this.statusBarBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in both value masks (0x1a and 0x16), so invalidation recomputes both height
            // and alpha; the included binding is invalidated separately.
            mDirtyFlags = 0x10L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included header binding counts as pending here too, even when this
        // binding's own flags are clear.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (835 == variableId) {
            setViewModel((RestaurantHeaderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RestaurantHeaderViewModel viewModel) {
        // The model goes into slot 1, so its change events reach handleHeaderChange.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its observers follow the same lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                HeaderIncludeBinding toolbar = (HeaderIncludeBinding) object;
                return handleToolbarChange(fieldId);
            case 1:
                RestaurantHeaderViewModel header = (RestaurantHeaderViewModel) object;
                return handleHeaderChange(fieldId);
        }
        return false;
    }

    public final boolean handleToolbarChange(int fieldId) {
        // A header binding change sets 0x1, which no value mask contains, so its rebind pass only
        // reaches executeBindingsOn.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps property ids to bits: 0 to 0x2 (both values), 272 to 0x4 (image width only) and 254 to
     * 0x8 (scroll progress only). Any other id returns false.
     */
    public final boolean handleHeaderChange(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 272) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 254) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelScrollProgress = 0f;
        int viewModelImageWidth = 0;
        RestaurantHeaderViewModel viewModel = this.mViewModel;

        // 0x1e is the union of both inner masks. Example: a change to property 272 sets 0x4. Since
        // 0x4 & 0x16 is non-zero but 0x4 & 0x1a is 0, only the image width is read and applied as
        // the content view's height.
        if ((dirtyFlags & 0x1eL) != 0) {
            // With a null model both values stay 0, so a dirty pass sets the content height and
            // the status-bar alpha to 0.
            if ((dirtyFlags & 0x1aL) != 0 && viewModel != null) {
                viewModelScrollProgress = viewModel.getScrollProgress();
            }
            if ((dirtyFlags & 0x16L) != 0 && viewModel != null) {
                viewModelImageWidth = viewModel.getImageWidth();
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            ViewBindings.setHeight(this.contentView, viewModelImageWidth);
        }
        // View.setAlpha exists only from API 11, so older builds skip the fade.
        if ((dirtyFlags & 0x1aL) != 0 && getBuildSdkInt() >= 11) {
            this.statusBarBackground.setAlpha(viewModelScrollProgress);
        }
        // The included header binding runs after this binding's own views on every pass, whatever
        // flags were set here.
        executeBindingsOn(headerBinding);
    }
}
