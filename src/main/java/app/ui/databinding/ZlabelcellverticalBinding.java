/*
 * Binds a ZListItemData to the vertical label cell: the title text, the description text and the
 * description's visibility. It works over an array of root views and takes the first as the
 * binding root. setItem and a field-0 change set bit 1, invalidateAll sets bit 2, and
 * executeBindings rewrites all three values when either bit is set.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zomato.ui.android.nitro.tablecell.ZListItemData;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

public class ZlabelcellverticalBinding extends LabelCellVerticalBinding {
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;

    public ZlabelcellverticalBinding(DataBindingComponent dataBindingComponent, View[] views) {
        // There are three slots: 0 is the LinearLayout, 1 the title and 2 the description.
        this(dataBindingComponent, views, ViewDataBinding.mapBindings(dataBindingComponent, views, 3, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    // Receives the views mapped from the layout's tags.
    private ZlabelcellverticalBinding(DataBindingComponent dataBindingComponent, View[] views, Object[] bindings) {
        // views[0] is used as the root, so the array must hold at least one view.
        super(dataBindingComponent, views[0], 1, (NitroTextView) bindings[2], (NitroTextView) bindings[1]);
        this.description.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        this.title.setTag(null);
        // The array form tags each root view with this binding, not only the first.
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void setItem(ZListItemData zListItemData) {
        updateRegistration(0, zListItemData);
        this.item = zListItemData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Uses variable id 151, the same id that setVariable accepts.
        notifyPropertyChanged(151);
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        ZListItemData zListItemData = (ZListItemData) object;
        // Only field id 0 counts; any other id from the item is left unhandled and sets no bit.
        return onChangeItem(fieldId);
    }

    public final boolean onChangeItem(int fieldId) {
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
        if (151 == variableId) {
            setItem((ZListItemData) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int descriptionVisibility;
        CharSequence titleText;
        CharSequence descriptionText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock means notifications that arrive during the view updates set
            // new bits for the next pass.
            this.mDirtyFlags = 0L;
        }
        ZListItemData zListItemData = this.item;
        // With no item, the title and description get null text and the description gets
        // visibility 0 (VISIBLE), so an unset cell shows empty views.
        if ((dirtyFlags & 3) == 0 || zListItemData == null) {
            descriptionVisibility = 0;
            titleText = null;
            descriptionText = null;
        } else {
            descriptionVisibility = zListItemData.getDescriptionVisibility();
            titleText = zListItemData.getTitleText();
            descriptionText = zListItemData.getDescriptionText();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.description, descriptionText);
            this.description.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.title, titleText);
        }
    }
}
