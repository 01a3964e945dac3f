/*
 * Binds a fixed shimmer placeholder layout that has no variables: it finds the guidelines and
 * ShimmerChildView placeholders and passes them to ShimmerPlaceholderBinding2. sViewsWithIds tells
 * mapBindings which view ids to place in slots 1 to 24, with slot 0 for the root. Nothing is
 * observed, so executeBindings only clears the pending flag.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.zomato.ui.android.shimmer.ShimmerChildView;

public class ShimmerRestaurantFooterNewBinding extends ShimmerPlaceholderBinding2 {
    /**
     * Maps layout view ids to binding slots; it is filled once in the static block before any
     * instance exists, and mapBindings uses it to find these views by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout root;

    static {
        sViewsWithIds.put(R.id.guidelineExtremeLeft, 1);
        sViewsWithIds.put(R.id.guidelineLeft, 2);
        sViewsWithIds.put(R.id.guidelineRight, 3);
        sViewsWithIds.put(R.id.guideline70, 4);
        sViewsWithIds.put(R.id.guidelineExtremeRight, 5);
        sViewsWithIds.put(R.id.res_shimmer_line_1_item_1, 6);
        sViewsWithIds.put(R.id.res_shimmer_line_1_item_2, 7);
        sViewsWithIds.put(R.id.res_shimmer_line_2, 8);
        sViewsWithIds.put(R.id.res_shimmer_line_3, 9);
        sViewsWithIds.put(R.id.res_shimmer_line_4, 10);
        sViewsWithIds.put(R.id.res_shimmer_line_5, 11);
        sViewsWithIds.put(R.id.res_shimmer_line_6_item_1, 12);
        sViewsWithIds.put(R.id.res_shimmer_line_6_item_2, 13);
        sViewsWithIds.put(R.id.res_shimmer_line_6_item_3, 14);
        sViewsWithIds.put(R.id.res_shimmer_line_6_item_4, 15);
        sViewsWithIds.put(R.id.res_shimmer_line_6_item_5, 16);
        sViewsWithIds.put(R.id.res_shimmer_line_7, 17);
        sViewsWithIds.put(R.id.res_shimmer_line_8, 18);
        sViewsWithIds.put(R.id.res_shimmer_line_9, 19);
        sViewsWithIds.put(R.id.shimmerChildView, 20);
        sViewsWithIds.put(R.id.res_footer_line_2_item_1, 21);
        sViewsWithIds.put(R.id.res_footer_line_2_item_2, 22);
        sViewsWithIds.put(R.id.res_footer_line_2_item_3, 23);
        sViewsWithIds.put(R.id.res_footer_line_2_item_4, 24);
    }

    public ShimmerRestaurantFooterNewBinding(DataBindingComponent bindingComponent, View root) {
        // 25 slots: the root at 0 plus the 24 ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private ShimmerRestaurantFooterNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed objects; slots are reordered for the superclass, for example 4,
        // 1, 5, 2 and 3 for the five guidelines, and 21 to 24 ahead of 6 to 20 for the shimmer
        // views.
        super(bindingComponent, root, 0, (Guideline) bindings[4], (Guideline) bindings[1], (Guideline) bindings[5], (Guideline) bindings[2], (Guideline) bindings[3], (ShimmerChildView) bindings[21], (ShimmerChildView) bindings[22], (ShimmerChildView) bindings[23], (ShimmerChildView) bindings[24], (ShimmerChildView) bindings[6], (ShimmerChildView) bindings[7], (ShimmerChildView) bindings[8], (ShimmerChildView) bindings[9], (ShimmerChildView) bindings[10], (ShimmerChildView) bindings[11], (ShimmerChildView) bindings[12], (ShimmerChildView) bindings[13], (ShimmerChildView) bindings[14], (ShimmerChildView) bindings[15], (ShimmerChildView) bindings[16], (ShimmerChildView) bindings[17], (ShimmerChildView) bindings[18], (ShimmerChildView) bindings[19], (ShimmerChildView) bindings[20]);
        this.dirtyFlags = -1;
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only records that a pass is pending; executeBindings has nothing to write.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored: every id is reported as handled and the value is discarded.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag makes hasPendingBindings return false after the pass.
            this.dirtyFlags = 0;
        }
    }
}
