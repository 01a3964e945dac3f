/*
 * Binds a LocationTagTextViewModel to a ConstraintLayout root that includes two child layouts, a
 * tag item and an address field. Changes arrive through six observed slots: the view model, its
 * tag model, the tag model's selected-tag LiveData, its text model, and the two included bindings.
 * Each slot sets its own bit in mDirtyFlags. executeBindings reads those bits once, rebinds only
 * the outputs whose inputs changed, and then flushes both included bindings. The address field's
 * root is made INVISIBLE rather than GONE, so it keeps its space in the layout while hidden.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.library.zomato.ordering.order.address.v2.models.AddressTag;

import app.view.ids.LayoutIds;
import address.viewmodel.AddressFieldViewModel;
import address.viewmodel.AddressTagViewModel;
import address.viewmodel.LocationTagTextViewModel;

public class LayoutLocationTagItemWithTextBindingImpl extends LayoutLocationTagItemWithTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Three slots: index 0 is the root, which holds both includes, and indices 1 and 2 receive
        // the included bindings. This matches the three-element array passed to mapBindings.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includes;
        includes.setIncludes(0, new String[] {"layout_location_tag_item", "item_address_field"},
                new int[] {1, 2},
                new int[] {LayoutIds.layout_location_tag_item,
                        LayoutIds.item_address_field});
        // Null because no view here is looked up by its id.
        sViewsWithIds = null;
    }

    public LayoutLocationTagItemWithTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a three-element array. Slot 0 is the root
        // ConstraintLayout; slots 1 and 2 are the included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutLocationTagItemWithTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots, ids 0 to 5, one for each case in onFieldChange.
        super(bindingComponent, root, 6
            , (com.library.zomato.ordering.databinding.LayoutLocationTagItemBinding) bindings[1]
            , (com.library.zomato.ordering.databinding.ItemAddressFieldBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it nothing from the view model would be shown
        // until some field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the 0x40 bit. Every mask in executeBindings (0x75, 0x55,
                // 0x70, 0x54) includes 0x40, so all outputs are recomputed.
                mDirtyFlags = 0x40L;
        }
        // The included bindings keep their own flags, so each is invalidated separately.
        tagLayout.invalidateAll();
        textLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending in either included binding counts, because executeBindings flushes both
        // of them.
        if (tagLayout.hasPendingBindings()) {
            return true;
        }
        if (textLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 835 is accepted; any other id returns false so the caller knows it was
        // not stored.
        if (835 == variableId) {
            setViewmodel((LocationTagTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable LocationTagTextViewModel Viewmodel) {
        // Moves observation of slot 4 to the new view model, so its changes arrive through
        // onChangeViewmodel.
        updateRegistration(4, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x55, 0x70 and 0x54, so a new view model refreshes the tag
            // model, the visibility and the text model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings observe LiveData too, so they are given the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        tagLayout.setLifecycleOwner(lifecycleOwner);
        textLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed slot to a dirty bit: slot 0 (selected tag) sets 0x1, 1 (tag layout)
        // 0x2, 2 (tag model) 0x4, 3 (text layout) 0x8, 4 (view model) 0x10 and 5 (text model)
        // 0x20. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTagModelSelectedTag((LiveData<com.library.zomato.ordering.order.address.v2.models.AddressTag>) object, fieldId);
            case 1 :
                return onChangeTagLayout((com.library.zomato.ordering.databinding.LayoutLocationTagItemBinding) object, fieldId);
            case 2 :
                return onChangeViewmodelTagModel((AddressTagViewModel) object, fieldId);
            case 3 :
                return onChangeTextLayout((com.library.zomato.ordering.databinding.ItemAddressFieldBinding) object, fieldId);
            case 4 :
                return onChangeViewmodel((LocationTagTextViewModel) object, fieldId);
            case 5 :
                return onChangeViewmodelTextModel((AddressFieldViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTagModelSelectedTag(LiveData<AddressTag> ViewmodelTagModelSelectedTag, int fieldId) {
        // Only field id 0 marks the slot dirty; any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagLayout(com.library.zomato.ordering.databinding.LayoutLocationTagItemBinding TagLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 appears in no mask in executeBindings, so a tag layout change on its
                    // own rebinds nothing here.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTagModel(AddressTagViewModel ViewmodelTagModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextLayout(com.library.zomato.ordering.databinding.ItemAddressFieldBinding TextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(LocationTagTextViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTextModel(AddressFieldViewModel ViewmodelTextModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock. A change that arrives during binding
            // therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<AddressTag> viewmodelTagModelSelectedTag = null;
        AddressFieldViewModel viewmodelTextModel = null;
        int viewmodelTagModelSelectedTagInt0 = 0;
        AddressTagViewModel viewmodelTagModel = null;
        AddressTag viewmodelTagModelAddressTag = null;
        AddressTag viewmodelTagModelSelectedTagValue = null;
        boolean viewmodelTagModelAddressTagEqualsSelectedTag = false;
        LocationTagTextViewModel viewmodel = mViewmodel;

        // 0x75 collects every bit that feeds a view-model read: invalidate-all 0x40, text model
        // 0x20, view model 0x10, tag model 0x4 and selected tag 0x1.
        if ((dirtyFlags & 0x75L) != 0) {

                // Example: if only the selected tag's value changes, the flags are 0x1. 0x1 & 0x55
                // is non-zero, so visibility is recomputed. 0x1 & 0x54 and 0x1 & 0x70 are zero, so
                // the tag layout's view model and the field data are left alone.
                if ((dirtyFlags & 0x55L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.tagModel
                            viewmodelTagModel = viewmodel.tagModel;
                        }
                        // Runs even when the tag model is null, so the observer on slot 2 follows
                        // the current tag model or has nothing to watch.
                        updateRegistration(2, viewmodelTagModel);

                        if (viewmodelTagModel != null) {
                            // read viewmodel.tagModel.selectedTag
                            viewmodelTagModelSelectedTag = viewmodelTagModel.getSelectedTag();
                            // read viewmodel.tagModel.addressTag
                            viewmodelTagModelAddressTag = viewmodelTagModel.getAddressTag();
                        }
                        // Points slot 0 at the current selected-tag LiveData, so a new selection
                        // reaches onChangeViewmodelTagModelSelectedTag.
                        updateLiveDataRegistration(0, viewmodelTagModelSelectedTag);

                        if (viewmodelTagModelSelectedTag != null) {
                            // read viewmodel.tagModel.selectedTag.getValue()
                            viewmodelTagModelSelectedTagValue = viewmodelTagModelSelectedTag.getValue();
                        }
                        // With a null address tag the comparison stays false, so the field is
                        // hidden.
                        if (viewmodelTagModelAddressTag != null) {
                            viewmodelTagModelAddressTagEqualsSelectedTag = viewmodelTagModelAddressTag.equals(viewmodelTagModelSelectedTagValue);
                        }
                        if ((dirtyFlags & 0x55L) != 0) {
                                if (viewmodelTagModelAddressTagEqualsSelectedTag) {
                                        // Bits 0x100 and 0x80 are set only in the local copy, and
                                        // no later mask reads them.
                                        dirtyFlags |= 0x100L;
                                }
                                else {
                                        dirtyFlags |= 0x80L;
                                }
                        }

                        // the text field is shown only while this item's tag is the selected one
                        viewmodelTagModelSelectedTagInt0 = ((viewmodelTagModelAddressTagEqualsSelectedTag) ? (View.VISIBLE) : (View.INVISIBLE));
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.textModel
                            viewmodelTextModel = viewmodel.textModel;
                        }
                        // Points slot 5 at the current text model, so its changes set 0x20 and
                        // refresh the field data.
                        updateRegistration(5, viewmodelTextModel);
                }
        }

        if ((dirtyFlags & 0x54L) != 0) {

            // 0x54 leaves out the selected-tag bit 0x1, so a new selection alone does not reset
            // the tag layout's view model.
            this.tagLayout.setViewmodel(viewmodelTagModel);
        }
        if ((dirtyFlags & 0x55L) != 0) {

            // Applied to the included root, so the whole address field is shown or hidden as one.
            this.textLayout.getRoot().setVisibility(viewmodelTagModelSelectedTagInt0);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.textLayout.setData(viewmodelTextModel);
        }
        // Flushes both included bindings in the same pass, so their views update together with
        // this one.
        executeBindingsOn(tagLayout);
        executeBindingsOn(textLayout);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x40.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
