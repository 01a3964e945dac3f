/*
 * Binds the single toggle button of a tag item to an AddressTagViewModel, setting its text,
 * selected text, click listener, selected state and gradient color. Three observed slots each set
 * one dirty bit: slot 0 is the selection's enabled LiveData (0x1), slot 1 the selectedTag LiveData
 * (0x2) and slot 2 the view model itself (0x4). invalidateAll sets 0x8. executeBindings tests
 * combinations of these bits so that each change recomputes only the outputs that depend on it.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.core.util.view.ext.ViewUtils2;
import app.view.ids.ColorRes;
import address.viewmodel.AddressTagViewModel;

import com.library.zomato.ordering.order.address.v2.models.AddressTag;
import com.library.zomato.ordering.order.address.v2.models.AddressTagWithSelection;
import com.zomato.ui.android.buttons.ZUKToggleButton;

public class LayoutLocationTagItemBindingImpl extends LayoutLocationTagItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes =null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The toggle button is the layout root and the only view, so no id lookup is needed.
        sViewsWithIds = null;
    }
    // Constructor
    public LayoutLocationTagItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: the root toggle button at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public LayoutLocationTagItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields, matching slots 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3, (com.zomato.ui.android.buttons.ZUKToggleButton) bindings[0]
        );
        this.toggleButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 passes every mask tested in executeBindings (0xc, 0xd and 0xe), so all outputs are
     * written.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (835 == variableId) {
            setViewmodel((AddressTagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(AddressTagViewModel Viewmodel) {
        // The view model is observed at slot 2; any previous model's listener is replaced.
        updateRegistration(2, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    /**
     * The slot decides which bit is set: slot 0 sets 0x1, slot 1 sets 0x2, slot 2 sets 0x4.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelSelectedTag((androidx.lifecycle.LiveData<AddressTag>) object, fieldId);
            case 2 :
                return onChangeViewmodel((AddressTagViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the three handlers reacts only to fieldId 0 and returns false otherwise, so nothing
     * is rebound.
     */
    private boolean onChangeViewmodelEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSelectedTag(androidx.lifecycle.LiveData<AddressTag> ViewmodelSelectedTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(AddressTagViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock keeps changes made during the pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewmodelSelectionAddressTagTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelEnabled = null;
        int viewmodelEnabledColor = 0;
        AddressTagViewModel viewmodel = mViewmodel;
        ZUKToggleButton.ToggleConfirmListener viewmodelToggleListener = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewmodelSelectionAddressTagTitleSpace = null;
        boolean viewmodelSelectedTagAddressTagViewModelSelectedTag = false;
        androidx.lifecycle.LiveData<AddressTag> viewmodelSelectedTag = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelEnabled = false;

        // 0xf covers every bit that can be set from outside the pass.
        if ((dirtyFlags & 0xfL) != 0) {



            // 0xc is the view model bit or the full bit. With a null view model this block is
            // skipped, so the listener and both texts are set to null below.
            if ((dirtyFlags & 0xcL) != 0 && viewmodel != null) {

                    // read viewmodel.selection.addressTag.title
                    AddressTagWithSelection viewmodelSelection1 = viewmodel.selection;
                    // The selected text is whatever ViewUtils2.toDisplayText returns for the tag
                    // title, followed by two spaces and "$"; a null selection or tag passes a null
                    // title.
                    AddressTag viewmodelSelectionAddressTag = null;
                    java.lang.String viewmodelSelectionAddressTagTitle = null;
                    if (viewmodelSelection1 != null) {
                        viewmodelSelectionAddressTag = viewmodelSelection1.getAddressTag();
                    }
                    if (viewmodelSelectionAddressTag != null) {
                        viewmodelSelectionAddressTagTitle = viewmodelSelectionAddressTag.getTitle();
                    }
                    // read safeUnbox(viewmodel.selection.addressTag.title) + "  $"
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelSelectionAddressTagTitleSpace = ViewUtils2.toDisplayText(viewmodelSelectionAddressTagTitle) + "  $";


                    // read viewmodel.selection.addressTag.title
                    AddressTagWithSelection viewmodelSelection2 = viewmodel.selection;
                    // The chain is read a second time to produce the plain title without the
                    // suffix; a null at either step again gives a null title.
                    AddressTag viewmodelSelectionAddressTag1 = null;
                    java.lang.String viewmodelSelectionAddressTagTitle1 = null;
                    if (viewmodelSelection2 != null) {
                        viewmodelSelectionAddressTag1 = viewmodelSelection2.getAddressTag();
                    }
                    if (viewmodelSelectionAddressTag1 != null) {
                        viewmodelSelectionAddressTagTitle1 = viewmodelSelectionAddressTag1.getTitle();
                    }
                    // read safeUnbox(viewmodel.selection.addressTag.title)
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelSelectionAddressTagTitle = ViewUtils2.toDisplayText(viewmodelSelectionAddressTagTitle1);

                    // read viewmodel.toggleListener
                    viewmodelToggleListener = viewmodel.toggleListener;
            }
            // 0xd is the enabled bit, the view model bit or the full bit, since the color depends
            // on both the model and the enabled LiveData.
            if ((dirtyFlags & 0xdL) != 0) {

                    AddressTagWithSelection viewmodelSelection = null;
                    if (viewmodel != null) {
                        // read viewmodel.selection
                        viewmodelSelection = viewmodel.selection;
                    }


                    if (viewmodelSelection != null) {
                        // read viewmodel.selection.enabled
                        viewmodelEnabled = viewmodelSelection.getEnabled();
                    }
                    // Moves the slot-0 observer to the current enabled LiveData, or drops it when
                    // that is null, so a replaced selection stops reporting changes.
                    updateLiveDataRegistration(0, viewmodelEnabled);


                    // read safeUnbox(viewmodel.selection.enabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelEnabled = ViewDataBinding.safeUnbox(viewmodelEnabled != null ? viewmodelEnabled.getValue() : null);


                    // The branch taken is recorded only in the local copy of the bits, as 0x20 for
                    // true or 0x10 for false; mDirtyFlags is not changed.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewmodelEnabled) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                    // A null LiveData or a null value unboxes to false, which gives the grey
                    // resource; true gives the red one.
                    viewmodelEnabledColor = getColorFromResource(this.toggleButton, androidxDatabindingViewDataBindingSafeUnboxViewmodelEnabled ? ColorRes.sushi_red_400 : ColorRes.sushi_grey_400);
            }
            // 0xe is the selectedTag bit, the view model bit or the full bit.
            if ((dirtyFlags & 0xeL) != 0) {

                    AddressTag viewmodelAddressTag = null;
                    if (viewmodel != null) {
                        // read viewmodel.addressTag
                        viewmodelAddressTag = viewmodel.getAddressTag();
                        // read viewmodel.selectedTag
                        viewmodelSelectedTag = viewmodel.getSelectedTag();
                    }
                    // Registers the selectedTag LiveData at slot 1. The comparison below uses ==,
                    // so only the same AddressTag object counts as selected, not an equal copy.
                    // With a null view model both sides are null, so the result is true.
                    updateLiveDataRegistration(1, viewmodelSelectedTag);


                    // read viewmodel.selectedTag.getValue() == viewmodel.addressTag
                    viewmodelSelectedTagAddressTagViewModelSelectedTag = (viewmodelSelectedTag != null ? viewmodelSelectedTag.getValue() : null) == viewmodelAddressTag;
            }
        }
        // Example: a selectedTag change gives bits 0x2. Then 0x2 & 0xe is nonzero, while 0x2 & 0xc
        // and 0x2 & 0xd are 0, so only the selected state is rewritten.
        if ((dirtyFlags & 0xeL) != 0) {

            this.toggleButton.setSelectedState(viewmodelSelectedTagAddressTagViewModelSelectedTag);
        }
        // Only a view model change or a full invalidation rewrites the listener and both texts.
        if ((dirtyFlags & 0xcL) != 0) {

            this.toggleButton.setToggleButtonClickListener(viewmodelToggleListener);
            this.toggleButton.setText(androidxDatabindingViewDataBindingSafeUnboxViewmodelSelectionAddressTagTitle);
            this.toggleButton.setSelectedText(androidxDatabindingViewDataBindingSafeUnboxViewmodelSelectionAddressTagTitleSpace);
        }
        // Example: an enabled change gives bits 0x1. Only 0x1 & 0xd is nonzero, so only the
        // gradient color changes.
        if ((dirtyFlags & 0xdL) != 0) {

            this.toggleButton.setGradientColor(viewmodelEnabledColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.selection.enabled
        flag 1 (0x2L): viewmodel.selectedTag
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewmodel.selection.enabled is false
        flag 5 (0x20L): viewmodel.selection.enabled is true
    flag mapping end*/
}
