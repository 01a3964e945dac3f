/*
 * Binds a shimmer placeholder for a restaurant header. It captures two guidelines and three
 * shimmer views, and on a binding pass it rounds the corners of the third shimmer with the small
 * corner radius. It binds no variables and observes nothing, so the single flag 0x1 set by
 * invalidateAll is the only thing that makes executeBindings do work.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.application.zomato.R;
import com.zomato.ui.android.shimmer.ShimmerChildView;

public class ShimmerRestaurantHeaderBinding extends ShimmerLayoutBinding2 {

    /**
     * Four views found by id fill slots 2 to 5 of the bindings array; slots 0 and 1 hold the root
     * and a shimmer view whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineLeft, 2);
        sViewsWithIds.put(R.id.guidelineRight, 3);
        sViewsWithIds.put(R.id.shimmerTitle, 4);
        sViewsWithIds.put(R.id.subTitle, 5);
    }
    // views
    public final ConstraintLayout mboundView0;

    public ShimmerRestaurantHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots cover the root, one tagged shimmer and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ShimmerRestaurantHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observers, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (Guideline) bindings[2]
            , (Guideline) bindings[3]
            , (ShimmerChildView) bindings[1]
            , (ShimmerChildView) bindings[4]
            , (ShimmerChildView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thirdShimmer.setTag(null);
        setRootTag(root);
        // Sets the one flag so that the first pass applies the rounded corners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x1 rather than ORing it in, since there is no other flag to keep.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no property change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the first pass or a later invalidateAll sets 0x1, so the corner radius is read from
        // resources and applied at most once per invalidation.
        if((dirtyFlags & 0x1L) != 0) {
                com.application.zomato.infinity.sushi.ShimmerViewBindingsKt.setShimmerRoundedCorners(this.thirdShimmer, this.thirdShimmer.getResources().getDimension(R.dimen.corner_radius_small));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
