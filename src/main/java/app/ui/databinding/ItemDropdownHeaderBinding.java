/*
 * Binds a DropdownHeaderViewModel to a header row: title, subtitle, an icon text whose visibility
 * follows the expandable flag, and a click listener on the root layout. setDataItem registers the
 * model, sets dirty bit 1 and requests a rebind, and a field-0 change from the observed model sets
 * the same bit. invalidateAll sets bit 2. executeBindings then takes and clears the flags and, if
 * either bit is set, copies all five values from the model to the views in one pass.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cart.rv.models.DropdownHeaderViewModel;
import app.lib.ui.kit.common.image.ImageUtils;
import app.ui.listeners.ViewClickListener;

import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

public class ItemDropdownHeaderBinding extends DropdownHeaderBinding {
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 2 before any
     * binding runs.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public ItemDropdownHeaderBinding(DataBindingComponent dataBindingComponent, View view) {
        // The layout maps to four slots, read below: 0 is the root ConstraintLayout, 1 the title,
        // 2 the subtitle and 3 the icon text.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    // Receives the views mapped from the layout's tags.
    private ItemDropdownHeaderBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1, (ZIconFontTextView) bindings[3], (ZTextView) bindings[2], (ZTextView) bindings[1]);
        this.iconText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setDataItem(DropdownHeaderViewModel dropdownHeaderViewModel) {
        // Registering in slot 0 makes the model's change events arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, dropdownHeaderViewModel);
        this.dataItem = dropdownHeaderViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone still passes the (dirtyFlags & 3) test, so a full rebind rereads every
            // value even when the model did not change.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        DropdownHeaderViewModel dropdownHeaderViewModel = (DropdownHeaderViewModel) object;
        // Only field id 0 is handled, and it marks the whole model dirty; any other field id is
        // reported as unhandled and sets no bit.
        return onChangeDataItem(fieldId);
    }

    public final boolean onChangeDataItem(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (832 == variableId) {
            setDataItem((DropdownHeaderViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String dropdownIcon;
        String subtitle;
        String title;
        ViewClickListener clickListener;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are read and cleared under the lock, so a change that arrives while views are
            // updated sets fresh bits for the next pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        DropdownHeaderViewModel dropdownHeaderViewModel = this.dataItem;
        boolean expandable = false;
        // A null model yields null texts and a null listener, and expandable false is passed to
        // setVisibleIf, so a reused row is overwritten rather than keeping its old values.
        if ((dirtyFlags & 3) == 0 || dropdownHeaderViewModel == null) {
            dropdownIcon = null;
            subtitle = null;
            title = null;
            clickListener = null;
        } else {
            expandable = dropdownHeaderViewModel.expandable;
            dropdownIcon = dropdownHeaderViewModel.dropdownDrawable;
            subtitle = dropdownHeaderViewModel.subtitle;
            title = dropdownHeaderViewModel.title;
            clickListener = dropdownHeaderViewModel.clickListener;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.iconText, dropdownIcon);
            ImageUtils.setVisibleIf(this.iconText, expandable);
            this.mboundView0.setOnClickListener(clickListener);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }
}
