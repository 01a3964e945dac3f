/*
 * Concrete binding for the search bar layout: it maps five views into the SearchFilterBinding
 * fields and binds no data, so its flag only records whether an invalidation is still pending.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.buttons.FilterButton;
import com.zomato.ui.android.nitro.editText.SearchEditText;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import app.databinding.IdResources;

public class LayoutSearchEditTextBinding extends SearchFilterBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 4 receive the search field, the filter button, the close view and the dummy
        // view; slot 0 is the root ConstraintLayout.
        sparseIntArray.put(IdResources.et_search, 1);
        sViewsWithIds.put(IdResources.filter, 2);
        sViewsWithIds.put(IdResources.close, 3);
        sViewsWithIds.put(IdResources.dummy_view, 4);
    }

    public LayoutSearchEditTextBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private LayoutSearchEditTextBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // A local field count of 0 means nothing is observed. The view with id close, in slot 3,
        // is stored as the NitroTextView field searchTitle.
        super(dataBindingComponent, view, 0, (NitroTextView) mapBindings[3], (View) mapBindings[4], (ConstraintLayout) mapBindings[0], (SearchEditText) mapBindings[1], (FilterButton) mapBindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // the layout has no bound expressions; only the flags are reset
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings clears
            // it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and ignores the value, since this binding stores no variable.
        return true;
    }
}
