/*
 * Concrete data-binding class for a shimmer placeholder layout that has no variables. It finds the
 * layout's guidelines, shimmer views and image layer through mapBindings and hands them to
 * ShimmerPlaceholderBinding. After construction it only tracks a dirty flag: invalidateAll sets it
 * and requests a rebind, and executeBindings just clears it.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.zomato.ui.android.shimmer.ShimmerChildView;

public class ShimmerLayoutBinding3 extends ShimmerPlaceholderBinding {

    /**
     * Filled once in the static block and shared by every instance. Each value is a slot in the
     * array that mapBindings fills, and must match the index the private constructor reads. For
     * example, guideline70 is slot 4, so bindings[4] is the first Guideline handed to the
     * superclass.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(R.id.guidelineExtremeLeft, 1);
        VIEW_INDEXES.put(R.id.guidelineLeft, 2);
        VIEW_INDEXES.put(R.id.guidelineRight, 3);
        VIEW_INDEXES.put(R.id.guideline70, 4);
        VIEW_INDEXES.put(R.id.guidelineExtremeRight, 5);
        VIEW_INDEXES.put(R.id.res_shimmer_line_2, 6);
        VIEW_INDEXES.put(R.id.res_shimmer_line_3, 7);
        VIEW_INDEXES.put(R.id.res_shimmer_line_4, 8);
        VIEW_INDEXES.put(R.id.res_shimmer_line_5, 9);
        VIEW_INDEXES.put(R.id.res_shimmer_line_6, 10);
        VIEW_INDEXES.put(R.id.topImageLayer, 11);
        VIEW_INDEXES.put(R.id.res_shimmer_square_1, 12);
        VIEW_INDEXES.put(R.id.res_shimmer_square_2, 13);
        VIEW_INDEXES.put(R.id.res_shimmer_square_3, 14);
        VIEW_INDEXES.put(R.id.res_shimmer_square_4, 15);
        VIEW_INDEXES.put(R.id.res_shimmer_square_5, 16);
        VIEW_INDEXES.put(R.id.res_shimmer_square_6, 17);
        VIEW_INDEXES.put(R.id.shimmerChildView, 18);
        VIEW_INDEXES.put(R.id.res_footer_line_2_item_1, 19);
        VIEW_INDEXES.put(R.id.res_footer_line_2_item_2, 20);
        VIEW_INDEXES.put(R.id.res_footer_line_2_item_3, 21);
        VIEW_INDEXES.put(R.id.res_footer_line_2_item_4, 22);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Nonzero means hasPendingBindings reports true. Reads and writes are guarded by this.
     */
    public long dirtyFlags;

    public ShimmerLayoutBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 23 covers the root at slot 0 plus the 22 id slots, 1 to 22, in
        // VIEW_INDEXES.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, VIEW_INDEXES));
    }

    // Receives the views mapped from the layout, indexed as in VIEW_INDEXES (0 is the root).
    private ShimmerLayoutBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. The guidelines come
        // as slots 4, 1, 5, 2 and 3, then ShimmerChildViews from slots 19 to 22, 6 to 10 and 12 to
        // 18, and finally the LinearLayout at slot 11. The 0 is the local field count, so no
        // observable fields are tracked.
        super(bindingComponent, root, 0, (Guideline) bindings[4], (Guideline) bindings[1], (Guideline) bindings[5],
                (Guideline) bindings[2], (Guideline) bindings[3], (ShimmerChildView) bindings[19],
                (ShimmerChildView) bindings[20], (ShimmerChildView) bindings[21], (ShimmerChildView) bindings[22],
                (ShimmerChildView) bindings[6], (ShimmerChildView) bindings[7], (ShimmerChildView) bindings[8],
                (ShimmerChildView) bindings[9], (ShimmerChildView) bindings[10], (ShimmerChildView) bindings[12],
                (ShimmerChildView) bindings[13], (ShimmerChildView) bindings[14], (ShimmerChildView) bindings[15],
                (ShimmerChildView) bindings[16], (ShimmerChildView) bindings[17], (ShimmerChildView) bindings[18],
                (LinearLayout) bindings[11]);
        // Starts with all bits set; invalidateAll at the end of this constructor replaces it with
        // 1.
        dirtyFlags = -1;

        rootLayout = (ConstraintLayout) bindings[0];
        // mapBindings has already read the root's layout tag, so the tag is cleared before
        // setRootTag stores this binding on the root.
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing; executeBindings reads no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
