/*
 * Implements the inner-item binding. It turns a FilterItemViewModel's inner FilterInnerItemData
 * into a label text, a text color, and the toggle's selected state, icon and click listener.
 * setData and onFieldChange set bit 0 and invalidateAll sets bit 1. executeBindings takes and
 * clears the mask under the lock, derives every value from the model in one pass, and then writes
 * all of them to the views. A model whose data is still unset makes that pass throw instead of
 * showing partial values.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.filter.nitro.items.FilterItemViewModel;
import app.filter.nitro.items.FilterToggleListener;
import app.resources2.ColorRes;
import app.resources3.ResourceUtils;

import com.library.zomato.ordering.nitro.tabbed.filter.recyclerview.data.FilterInnerItemData;
import com.zomato.ui.android.buttons.CircularToggleButton;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import kotlin.jvm.internal.Intrinsics;

public class FragmentFilterListDialogFilterInnerItemBindingImpl extends FragmentFilterListDialogFilterInnerItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // bit 0: data changed, bit 1: full rebind requested
    public long mDirtyFlags;
    public final LinearLayout mboundView0;
    public final NitroTextView mboundView2;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentFilterListDialogFilterInnerItemBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // Maps three views: index 0 the root LinearLayout, index 1 the CircularToggleButton and
        // index 2 the NitroTextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0) ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeData((app.filter.nitro.items.FilterItemViewModel) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeData(app.filter.nitro.items.FilterItemViewModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 0;
            }
            return true;
        }
        return false;
    }

    public FragmentFilterListDialogFilterInnerItemBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Hands the toggle at index 1 to the parent constructor, which stores it as
        // toggleButtonWork; local field count 1 matches the single observed model.
        super(bindingComponent, root, 1, (com.zomato.ui.android.buttons.CircularToggleButton) bindings[1]);
        mDirtyFlags = -1;
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView2 = ((NitroTextView) bindings[2]);
        this.mboundView2.setTag(null);
        // Clears the mapping tag on the toggle too, since the parent constructor stores the view
        // without touching its tag.
        this.toggleButtonWork.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.filter.nitro.items.FilterItemViewModel Data = mData;
        // These defaults are what reach the views when the model is null: color 0, null text and
        // icon, not selected, and no click listener.
        int vmDataColor = 0;
        FilterInnerItemData vmData = null;
        String vmDataText = null;
        boolean vmDataIsSelected = false;
        String vmDataIcon = null;
        FilterToggleListener vmOnToggle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model skips all derivation, so the write block below resets the label and
            // toggle to the defaults above.
            if (Data != null) {
                FilterInnerItemData selectedData = Data.data;
                if (selectedData == null) {
                    // This call always throws, so the throw below it is never reached; a model
                    // whose data is still unset therefore fails the whole pass.
                    Intrinsics.throwUninitializedPropertyAccessException("data");
                    throw null;
                }
                // Picks the selected color when the data is selected and the other color
                // otherwise; for example, with isSelected() false, ColorRes.sushi_color_temp_grey
                // is resolved.
                vmDataColor = selectedData.isSelected()
                        ? ResourceUtils.getColorById(ColorRes.z_text_color)
                        : ResourceUtils.getColorById(ColorRes.sushi_color_temp_grey);
                vmData = Data.data;
                vmOnToggle = new FilterToggleListener(Data);
            }
            // vmData is only non-null when a model was present, so icon, text and selection are
            // read from that same data object.
            if (vmData != null) {
                vmDataIcon = vmData.getIcon();
                vmDataText = vmData.getText();
                vmDataIsSelected = vmData.isSelected();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs under the same mask test, so every view gets a value on each pass, even when
            // only the model reference changed.
            TextViewBindingAdapter.setText(this.mboundView2, vmDataText);
            this.mboundView2.setTextColor(vmDataColor);
            this.toggleButtonWork.setSelectedState(vmDataIsSelected);
            // The same icon string goes to both the selected and the normal icon, so the icon
            // looks the same whatever the toggle's state.
            this.toggleButtonWork.setSelectedToggleIcon(vmDataIcon);
            this.toggleButtonWork.setToggleButtonClickListener(vmOnToggle);
            this.toggleButtonWork.setToggleIcon(vmDataIcon);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 151 is accepted, and it is the same id that setData passes to
        // notifyPropertyChanged; any other id returns false.
        if (151 == variableId) {
            setData((app.filter.nitro.items.FilterItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(app.filter.nitro.items.FilterItemViewModel Data) {
        // Registers the new model under local field 0, which is the only case onFieldChange
        // dispatches to onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
}
