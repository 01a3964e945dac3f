/*
 * Binds the restaurant screen layout to a RestaurantHeaderViewModel and drives an included header
 * binding for the photos container. The bits in mDirtyFlags are: 1 for the included binding, 2 for
 * the view model being replaced or changed as a whole, 4, 8 and 16 for its properties 272, 254 and
 * 549, and 32 from invalidateAll. executeBindings reads and clears the bits under lock and derives
 * image width, scroll progress and stickiness only for the bits that feed them. It then sets the
 * shadow height, the header shadow alpha and the container visibility, and finally runs the
 * included binding's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner all
 * reach the included binding as well, so both are refreshed and observed together.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding.HeaderIncludeBinding;
import app.ui.binding.ViewBindings;
import app.restaurant.header.RestaurantHeaderViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.application.zomato.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container;

public class FragmentRestaurantBinding extends RestaurantFragmentBinding {

    /**
     * Records where layouts are included; the static block places the photos container include
     * inside slot 3, with its binding in slot 7.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndex;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;
    public final View headerShadow;

    public FragmentRestaurantBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 16 slots. Slot 0 is the root, slot 7 holds the included header
        // binding, and slots 6 and 8 to 15 are found by id through viewIdIndex.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIdIndex));
    }

    private FragmentRestaurantBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (CollapsingToolbarLayout) bindings[9], (View) bindings[6],
                (HeaderIncludeBinding) bindings[7], (CoordinatorLayout) bindings[8], (View) bindings[2],
                (FrameLayout) bindings[3], (AppBarLayout) bindings[1], (ZTextView) bindings[11],
                (Container) bindings[5], (ZIconFontTextView) bindings[12], (ZIconFontTextView) bindings[13],
                (Toolbar) bindings[10], (ZIconFontTextView) bindings[14], (FrameLayout) bindings[15]);
        this.mDirtyFlags = -1;
        this.shadowView.setTag(null);
        this.headerContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerShadow = (View) bindings[4];
        this.headerShadow.setTag(null);
        this.appBar.setTag(null);
        this.containerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setRestaurantViewModel(RestaurantHeaderViewModel restaurantHeaderViewModel) {
        // Registration index 1 routes the view model's change events to onFieldChange case 1;
        // index 0 is used for the included header binding.
        updateRegistration(1, restaurantHeaderViewModel);
        this.restaurantViewModel = restaurantHeaderViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending if this binding has dirty bits or the included header still
        // has work of its own.
        return this.restaurantHeader.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone covers every output, since each mask used in executeBindings includes
            // it. The included binding is invalidated next so it redraws too.
            this.mDirtyFlags = 32;
        }
        this.restaurantHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0:
                HeaderIncludeBinding headerBinding = (HeaderIncludeBinding) object;
                return onChangeRestaurantHeader(fieldId);
            case 1:
                RestaurantHeaderViewModel headerViewModel = (RestaurantHeaderViewModel) object;
                return onChangeHeaderData(fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.restaurantHeader.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (835 != variableId) {
            return false;
        }
        setRestaurantViewModel((RestaurantHeaderViewModel) variable);
        return true;
    }

    public final boolean onChangeRestaurantHeader(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Each property id maps to one dirty bit, so executeBindings can skip views that do not depend
     * on it. Unknown ids return false and trigger no rebind.
     */
    public final boolean onChangeHeaderData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 272) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 254) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId != 549) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int imageWidth;
        float scrollProgress;
        boolean isSticky;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RestaurantHeaderViewModel headerData = this.restaurantViewModel;
        // Mask 62 is every bit except 1, so a change reported by the included header alone skips
        // all view model work here and only reaches executeBindingsOn below.
        if ((dirtyFlags & 62) != 0) {
            // Scroll progress uses mask 42 (bits 2, 8 and 32). A change to property 254 (bit 8)
            // therefore updates it while the image width, under mask 38 (bits 2, 4 and 32), is
            // left untouched. With no view model the progress falls back to 0.
            if ((dirtyFlags & 42) == 0 || headerData == null) {
                scrollProgress = 0.0f;
            } else {
                scrollProgress = headerData.getScrollProgress();
            }
            if ((dirtyFlags & 50) == 0 || headerData == null) {
                isSticky = false;
            } else {
                isSticky = headerData.isSticky();
            }
            // Falls back to 0 when the view model is null, which gives the shadow view a height of
            // 0.
            imageWidth = (dirtyFlags & 38) != 0 && headerData != null ? headerData.getImageWidth() : 0;
            if ((dirtyFlags & 50) != 0) {
                if (isSticky) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
        } else {
            imageWidth = 0;
            scrollProgress = 0.0f;
        }
        if ((dirtyFlags & 38) != 0) {
            ViewBindings.setHeight(this.shadowView, imageWidth);
        }
        // View.setAlpha exists only from API 11 on, hence the build check.
        if ((dirtyFlags & 42) != 0 && getBuildSdkInt() >= 11) {
            this.headerShadow.setAlpha(scrollProgress);
        }
        if ((dirtyFlags & 50) != 0) {
            // Visibility 0 is View.VISIBLE. It is applied whenever the view model bit, the
            // property 549 bit or the invalidateAll bit is set.
            this.containerView.setVisibility(0);
        }
        // Runs the included header's pending bindings after this layout's own views are updated.
        executeBindingsOn(this.restaurantHeader);
    }

    static {
        IncludedLayouts layouts = new IncludedLayouts(16);
        includedLayouts = layouts;
        layouts.setIncludes(3, new String[]{"restaurant_photos_container"}, new int[]{7}, new int[]{R.layout.restaurant_photos_container});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.collapsingToolbarView, 6);
        sparseIntArray.put(R.id.coordinatorLayout, 8);
        sparseIntArray.put(R.id.collapsingLayout, 9);
        sparseIntArray.put(R.id.toolbar_restaurant, 10);
        sparseIntArray.put(R.id.restaurantName, 11);
        sparseIntArray.put(R.id.toolbar_arrow_back, 12);
        sparseIntArray.put(R.id.toolbar_bookmark_icon, 13);
        sparseIntArray.put(R.id.toolbar_share_icon, 14);
        sparseIntArray.put(R.id.zFloatingBarContainer, 15);
    }
}
