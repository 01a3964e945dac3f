/*
 * Binds a single ZTag to a ResDataViewModel that holds one TagsItem.TagEntry. setVariable with id
 * 151 stores the view model, registers it as observable local field 0 and marks bit 0x1.
 * executeBindings then sets end and top margins from dimension resources, the entry's name as the
 * text, and the value of the entry's count field as the tag colour.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.feed.RestaurantSnippet2;
import app.restaurant.header.ResDataViewModel;
import app.restaurant.models.TagsItem;
import app.resources3.ResourceUtils;
import app.ui.binding.ViewBindings;

import com.application.zomato.R;
import com.zomato.ui.lib.atom.ZTag;

public class LayoutTagBinding extends SimpleVmBinding {

    public final ZTag mboundView0;

    public LayoutTagBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The only bound view is the root ZTag, at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.mboundView0 = (ZTag) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        // Only variable id 151 is accepted. The model is stored, registered and marked dirty
        // before the rebind request, so that pass sees the new model; any other id returns false.
        if (151 == variableId) {
            ResDataViewModel ViewModel = (ResDataViewModel) variable;
            updateRegistration(0, ViewModel);
            this.viewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(151);
            super.requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTagData(fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1; any other field id returns false.
     */
    public final boolean onChangeViewModelTagData(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResDataViewModel viewModel = this.viewModel;
        Integer viewModelTagDataColor = null;
        String viewModelTagDataName = null;
        int viewModelTopMarginInt = 0;
        long flags = dirtyFlags & 0x3L;
        int viewModelTagDataColorInt;
        int viewModelMarginEndInt;

        // Without a view model, both margins are 0, the name is null and the colour unboxes to 0;
        // the dimension resources are read only when a view model is present.
        if (flags != 0) {
                if (viewModel != null) {
                    // read @dimen/sushi_spacing_macro
                    viewModelMarginEndInt = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro);
                    // read @dimen/nitro_between_padding
                    viewModelTopMarginInt = ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_between_padding);
                    // read viewModel.tagData
                    TagsItem.TagEntry viewModelTagData = viewModel.item;
                    // read viewModel.tagData.name
                    viewModelTagDataName = viewModelTagData != null ? viewModelTagData.name : null;
                    // With no entry, the name is null and the colour stays null, which safeUnbox
                    // turns into 0.
                    if (viewModelTagData != null) {
                        // read viewModel.tagData.color
                        viewModelTagDataColor = viewModelTagData.count;
                    }
                } else {
                    viewModelMarginEndInt = 0;
                }
                viewModelTagDataColorInt = ViewDataBinding.safeUnbox(viewModelTagDataColor);
        } else {
            viewModelMarginEndInt = 0;
            viewModelTagDataColorInt = 0;
        }
        if (flags != 0) {
            // All four setters run on every dirty pass, even with default values, so switching to
            // a null view model resets the margins, text and colour.
            ViewBindings.setMarginEndPx(this.mboundView0, viewModelMarginEndInt);
            RestaurantSnippet2.setTopMargin(this.mboundView0, viewModelTopMarginInt);
            TextViewBindingAdapter.setText(this.mboundView0, viewModelTagDataName);
            this.mboundView0.setTagColor(viewModelTagDataColorInt);
        }
    }
    /**
     * The field starts with every bit set until the constructor's invalidateAll replaces it with
     * 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flag bits
        0x1L: viewModel
        0x2L: everything (invalidateAll)
    */
}
