/*
 * Holds the views of a layout with a LinearLayout root, two title texts, an icon font view and a
 * button text, and accepts a BookmarksViewModel variable. It keeps the usual dirty-flag
 * bookkeeping, but executeBindings only clears the flags and writes nothing to the views.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.user.bookmarks.BookmarksViewModel;

import com.application.zomato.R;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

public class UserCollectionDetailEmptyLayoutBinding extends IconTextBinding3 {
    /**
     * Maps view ids to slots in the array built by mapBindings. Slot 0 is the root; slots 1 to 4
     * are the ids listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.title1, 1);
        sViewsWithIds.put(R.id.title2, 2);
        sViewsWithIds.put(com.akamai.android.sdk.R.id.icon, 3);
        sViewsWithIds.put(R.id.button_text, 4);
    }

    public UserCollectionDetailEmptyLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus the four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private UserCollectionDetailEmptyLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 4, 3, 1, 2: the button text view, the icon, then the two
        // title views, matching the superclass constructor's parameter types.
        super(bindingComponent, root, 1, (ZTextView) bindings[4], (ZIconFontTextView) bindings[3], (ZTextView) bindings[1], (ZTextView) bindings[2]);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit; bit 0x1 comes from onChangeBookmarksViewModel.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (832 == variableId) {
            // the variable is only type-checked, this layout does not bind it
            BookmarksViewModel bookmarksViewModel = (BookmarksViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // fails fast when the observed object is not a bookmarks model
        BookmarksViewModel bookmarksViewModel = (BookmarksViewModel) object;
        return onChangeBookmarksViewModel(fieldId);
    }

    /**
     * Only field id 0, a whole-object change, is acted on and sets 0x1; every other field id
     * reports no change.
     */
    public final boolean onChangeBookmarksViewModel(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the entire pass, so hasPendingBindings turns false after each
        // rebind while no view is changed.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
