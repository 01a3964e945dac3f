/*
 * Binds a similar-restaurant card layout whose root is a ConstraintLayout and whose image, title,
 * establishment type, delivery time and rating views are found by id. No variable is stored and no
 * field is observed, so a pass through executeBindings only clears the pending bit that
 * invalidateAll sets.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTag;
import com.zomato.ui.lib.atom.ZTextView;

public class ItemResSimilarRestaurantsBinding extends CardSnippetBinding {
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root, and
     * slots 1 to 5 go to the superclass constructor in the order 4, 3, 1, 5, 2.
     */
    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image, 1);
        sparseIntArray.put(com.akamai.android.sdk.R.id.title, 2);
        sparseIntArray.put(R.id.establishmentType, 3);
        sparseIntArray.put(R.id.deliveryTime, 4);
        sparseIntArray.put(R.id.rating, 5);
    }

    public ItemResSimilarRestaurantsBinding(DataBindingComponent dataBindingComponent, View view) {
        // Six slots in all: the root plus the five views found by id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewsWithIds));
    }

    private ItemResSimilarRestaurantsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ZTextView) bindings[4], (ZTextView) bindings[3],
                (ZRoundedImageView) bindings[1], (ZTag) bindings[5], (ZTextView) bindings[2]);
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clearing the root tag after mapping and then calling setRootTag ties this binding to the
        // view.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i2, Object obj, int i3) {
        // Returns false for any field, since nothing is registered for observation.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i2, Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Clearing the bit makes hasPendingBindings return false after the first pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
