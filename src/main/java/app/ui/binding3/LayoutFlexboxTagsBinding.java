/*
 * Fills a FlexboxLayout with one child view per tag entry of an EmptyListVM's TagsItem.
 * setViewModel registers the view model as observable local field 0 and marks bit 0x1, and a
 * notified change on it marks the same bit. executeBindings then builds a fresh list of
 * ResDataViewModel and hands it, with the tag item layout, to ViewBindings.bindItemViews.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.restaurant.header.EmptyListVM;
import app.restaurant.header.ResDataViewModel;
import app.restaurant.models.TagsItem;
import app.ui.binding.ViewBindings;

import com.application.zomato.R;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;

public class LayoutFlexboxTagsBinding extends FlexboxTagsBinding {

    public LayoutFlexboxTagsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is called inline so its single view, at index 0, can be passed to the
        // superclass as tagsLayout.
        super(bindingComponent, root, 1
        , (FlexboxLayout) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.tagsLayout.setTag(null);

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
        boolean variableSet = true;
        if (832 == variableId) {
            setViewModel((EmptyListVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(EmptyListVM ViewModel) {
        // Registering under local field id 0 routes the view model's change notifications to
        // onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEventData(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelEventData(int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the binding dirty; any other field id returns false and leaves
            // the flags unchanged.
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
        ArrayList<ResDataViewModel> viewModelEventData = null;
        EmptyListVM viewModel = this.viewModel;
        // 0x3 is the view model bit plus the invalidateAll bit, and either one causes a full
        // rebuild of the tag views.
        long flags = dirtyFlags & 0x3L;

        // With no view model, a null list is passed on; a view model with no TagsItem or no tags
        // gives an empty list. Example: three tag entries give three ResDataViewModel in the same
        // order.
        if (flags != 0 && viewModel != null) {
            viewModelEventData = new ArrayList<>();
            // wrap every tag entry of the view model's data (its TagsItem) in its own view model
            TagsItem viewModelTagsItem = viewModel.getData();
            if (viewModelTagsItem != null) {
                Iterable<TagsItem.TagEntry> tags = viewModelTagsItem.tags;
                if (tags != null) {
                    for (TagsItem.TagEntry tag : tags) {
                        viewModelEventData.add(new ResDataViewModel(tag));
                    }
                }
            }
        }
        if (flags != 0) {
            ViewBindings.bindItemViews(this.tagsLayout, viewModelEventData, R.layout.layout_tag_event_listing);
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
