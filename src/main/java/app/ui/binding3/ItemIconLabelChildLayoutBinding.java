/*
 * Shows an icon-font glyph and a label from an IconLabelVM's iconLabelModel. The prefix icon's
 * code goes into the icon view as text, the model's text into the title view, and the prefix
 * icon's color onto the icon. Bit 1 marks a new model or a whole-model change, bit 2 marks a
 * change to field 282, and bit 4, set by invalidateAll, means a full pass. executeBindings follows
 * the chain itemVM, iconLabelModel, prefixIcon with a null check at each step, so a missing link
 * leaves that value null and its setter gets null.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.newRestaurant.models.data.v14.IconLabelModel;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.data.ColorData;
import com.zomato.ui.lib.data.IconData;

import app.restaurant.header.IconLabelVM;
import app.ui.binding.ViewBindings;

public class ItemIconLabelChildLayoutBinding extends IconTextBinding2 {

    @NonNull
    public final LinearLayout rootLayout;
    // Dirty flags
    public long mDirtyFlags = -1L;

    public ItemIconLabelChildLayoutBinding(DataBindingComponent bindingComponent, @NonNull View rootView) {
        // Three tagged slots, no id map: the root layout in slot 0, the icon in slot 1 and the
        // title in slot 2.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, null));
    }

    // the views are mapped first so that the parent constructor can receive them
    private ItemIconLabelChildLayoutBinding(DataBindingComponent bindingComponent, View rootView, Object[] data) {
        // The icon and title views are held by the superclass, which exposes them as iconView and
        // titleView.
        super(bindingComponent, rootView, 1, (ZIconFontTextView) data[1], (ZTextView) data[2]);
        iconView.setTag(null);
        titleView.setTag(null);
        rootLayout = (LinearLayout) data[0];
        rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    // ViewDataBinding methods
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-rebind bit, above the two change bits 1 and 2.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // View and data bindings
        ColorData itemVMIconLabelModelPrefixIconColor = null;
        String itemVMIconLabelModelPrefixIconCode = null;
        String itemVMIconLabelModelText = null;
        IconLabelModel itemVMIconLabelModel = null;
        IconData itemVMIconLabelModelPrefixIcon = null;
        IconLabelVM itemVM = this.mItemVM;
        // Mask 7 covers all three bits, so the block is skipped only when nothing is dirty.
        if ((dirtyFlags & 7L) != 0) {
            // Mask 5 = 4|1, so code and text are refreshed on a full pass or a new model, but not
            // when only field 282 changed.
            if ((dirtyFlags & 5L) != 0) {
                if (itemVM != null) {
                    // read itemVM.iconLabelModel
                    itemVMIconLabelModel = itemVM.iconLabelModel;
                }
                // A null model leaves the text, prefix icon and code all null, so both text views
                // are cleared.
                if (itemVMIconLabelModel != null) {
                    // read itemVM.iconLabelModel.text
                    itemVMIconLabelModelText = itemVMIconLabelModel.getText();
                }
                if (itemVMIconLabelModel != null) {
                    // read itemVM.iconLabelModel.prefixIcon
                    itemVMIconLabelModelPrefixIcon = itemVMIconLabelModel.getPrefixIcon();
                }
                if (itemVMIconLabelModelPrefixIcon != null) {
                    // read itemVM.iconLabelModel.prefixIcon.code
                    itemVMIconLabelModelPrefixIconCode = itemVMIconLabelModelPrefixIcon.getCode();
                }
            }
            // The color is read whenever any bit is set. Example: a pass with flags 2 (field 282
            // only) skips the block above and the text setters, but still reads the color and
            // applies it.
            if (itemVM != null) {
                // read itemVM.iconLabelModel.prefixIcon.color
                IconLabelModel colorIconLabelModel = itemVM.iconLabelModel;
                if (colorIconLabelModel != null) {
                    IconData colorPrefixIcon = colorIconLabelModel.getPrefixIcon();
                    if (colorPrefixIcon != null) {
                        itemVMIconLabelModelPrefixIconColor = colorPrefixIcon.getColor();
                    }
                }
            }
        }
        // Setters
        if ((dirtyFlags & 5L) != 0) {
            // The icon code is set as text, since the icon view is an icon-font text view.
            TextViewBindingAdapter.setText(this.iconView, itemVMIconLabelModelPrefixIconCode);
            TextViewBindingAdapter.setText(this.titleView, itemVMIconLabelModelText);
        }
        if ((dirtyFlags & 7L) != 0) {
            ViewBindings.setIconColorData(this.iconView, itemVMIconLabelModelPrefixIconColor);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                IconLabelVM changedItemVM = (IconLabelVM) object;
                return onFieldDirty(fieldId);
        }
        return false;
    }

    /**
     * The whole-model notification sets bit 1 and field 282 sets bit 2; any other field id returns
     * false.
     */
    public final boolean onFieldDirty(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            case 282 :
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 151 is the only one handled; any other id returns false.
        if (151 == variableId) {
            setItemVM((IconLabelVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemVM(@Nullable IconLabelVM itemVM) {
        // Moves the change listener on local field 0 to the new model, so its notifications reach
        // onFieldChange.
        updateRegistration(0, itemVM);
        this.mItemVM = itemVM;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
}
