/*
 * Binds the placeholder shimmer for a tabbed screen: three tab blocks, six lines and four
 * guidelines inside a constraint layout. It has no variables or observed objects. Its only work is
 * a one-off pass that rounds the shimmer container's corners, which runs when invalidateAll sets
 * the single dirty bit and executeBindings acts on it.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.view.ViewUtils2;

import com.application.zomato.R;
import com.zomato.ui.android.shimmer.ShimmerChildView;

public class ShimmerTabsBinding extends BaseShimmerTabsBinding {
    /**
     * Maps the guideline, tab and line ids to slots 2 to 14; slot 0 is the root and slot 1 the
     * shimmer container, both found by tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.guidelineExtremeLeft, 2);
        sViewsWithIds.put(R.id.guidelineLeft, 3);
        sViewsWithIds.put(R.id.guidelineRight, 4);
        sViewsWithIds.put(R.id.guidelineExtremeRight, 5);
        sViewsWithIds.put(R.id.tab1, 6);
        sViewsWithIds.put(R.id.tab2, 7);
        sViewsWithIds.put(R.id.tab3, 8);
        sViewsWithIds.put(com.akamai.android.sdk.R.id.line1, 9);
        sViewsWithIds.put(R.id.line2, 10);
        sViewsWithIds.put(com.akamai.android.sdk.R.id.line3, 11);
        sViewsWithIds.put(R.id.line4, 12);
        sViewsWithIds.put(R.id.line5, 13);
        sViewsWithIds.put(R.id.line6, 14);
    }

    public ShimmerTabsBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, null, sViewsWithIds));
    }

    private ShimmerTabsBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, 0, (ShimmerChildView) mapBindings[1], (Guideline) mapBindings[2], (Guideline) mapBindings[5], (Guideline) mapBindings[3],
                (Guideline) mapBindings[4], (ShimmerChildView) mapBindings[9], (ShimmerChildView) mapBindings[10], (ShimmerChildView) mapBindings[11],
                (ShimmerChildView) mapBindings[12], (ShimmerChildView) mapBindings[13], (ShimmerChildView) mapBindings[14],
                (ShimmerChildView) mapBindings[6], (ShimmerChildView) mapBindings[7], (ShimmerChildView) mapBindings[8]);
        this.dirtyFlags = -1L;
        this.shimmerContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) mapBindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only invalidateAll sets this bit, so the corners are applied after construction and
        // again only on a later invalidateAll.
        if ((j & 1L) != 0L) {
            View rootView = this.shimmerContainer;
            // The radius is read in pixels from the container's own resources, so it follows that
            // view's configuration.
            ViewUtils2.setRoundedCorners(rootView, rootView.getResources().getDimension(R.dimen.corner_radius_small));
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so no field change can dirty this binding.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Returns true for any id without storing the value, so setting any variable is accepted
        // and ignored.
        return true;
    }
}
