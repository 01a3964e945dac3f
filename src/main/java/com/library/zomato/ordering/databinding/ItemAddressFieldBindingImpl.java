/*
 * Binds an AddressFieldViewModel2 to an address input row made of a ZTextInputField, a hint text
 * view and an overlay view. setData registers the model for change events and sets dirty bit 0x1,
 * and invalidateAll sets bit 0x2; each then requests a rebind. Later, executeBindings copies the
 * hint, the hint flag, the focus listener, the text watcher and the current text from the model
 * into the views. A click on the overlay goes through ItemClickListener back to
 * _internalCallbackOnClick, which asks the current model to take focus. mDirtyFlags is shared
 * between the setters and the binding pass, and it is only read or written under the object's
 * lock.
 */
package com.library.zomato.ordering.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.molecules.ZTextInputField;

import app.view.ids.ViewIds;
import address.viewmodel.AddressFieldViewModel2;
import app.address.listeners.ItemClickListener;

public class ItemAddressFieldBindingImpl extends ItemAddressFieldBinding implements ItemClickListener.ItemClickCallback {

    /**
     * There are no included layouts, so mapBindings has nothing nested to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no binding expressions go to slots 4 and 5 of the six-slot
        // bindings array; the constructor reads slots 0 to 3 as the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.auto_complete_other_address, 4);
        sViewsWithIds.put(ViewIds.error_view, 5);
    }

    /**
     * Click handler for the overlay view; it is created once in the constructor and attached
     * during a pass where bit 0x2 is set.
     */
    public final View.OnClickListener mCallback16;
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/

    public ItemAddressFieldBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Finds the views into a six-entry array indexed by slot; the other constructor then casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemAddressFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatAutoCompleteTextView) bindings[4]
            , (View) bindings[3]
            , (ZTextInputField) bindings[1]
            , (ZTextView) bindings[5]
            , (ZTextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the view tags that mapBindings used to find the bound views.
        this.disabledView.setTag(null);
        this.editTextOtherAddress.setTag(null);
        this.hintView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new ItemClickListener(this, 1);
        // Puts the binding into its first dirty state, so the first pass applies both the one-time
        // settings and the model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 instead of ORing them in; executeBindings includes
                // 0x2 in its 0x3 mask, so the model values are re-read along with the one-time
                // settings.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones starting value, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 151 is accepted; any other id returns false, so the caller knows this layout has
        // no such variable.
        if (151 == variableId) {
            setData((AddressFieldViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(AddressFieldViewModel2 Data) {
        // The slot 0 registration sends the model's change events to onFieldChange with
        // localFieldId 0; passing a new model replaces the earlier registration.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id 151 that setVariable accepts; with a null model,
        // the next pass clears the views.
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((AddressFieldViewModel2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(AddressFieldViewModel2 Data, int fieldId) {
        // Only field id 0 marks the model dirty; any other id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDisabledTextDataHintText = null;
        boolean dataIsHintEnabled = false;
        TextWatcher dataTextWatcher = null;
        java.lang.String dataHintText = null;
        android.view.View.OnFocusChangeListener dataEditTextFocusListener = null;
        java.lang.String dataValue = null;
        AddressFieldViewModel2 Data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every value at its default, so the field's hint, listeners
                // and text are set to null and its hint is turned off.
                if (Data != null) {
                    // read Data.disabledTextData.hintText
                    dataDisabledTextDataHintText = Data.getTextHint();
                    // read Data.isHintEnabled
                    dataIsHintEnabled = Data.isHintEnabled();
                    // read Data.hintText
                    dataHintText = Data.getHint();
                    // read Data.editTextFocusListener
                    dataEditTextFocusListener = Data.getFocusChangeListener();
                    // read Data.value
                    dataValue = Data.getCurrentText();
                    // read Data.textWatcher
                    dataTextWatcher = Data.getTextWatcher();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only when bit 0x2 is set, as after invalidateAll, because neither the listener
            // nor the one-line limit depends on the model.
            this.disabledView.setOnClickListener(mCallback16);
            this.editTextOtherAddress.setMaxLines(1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.editTextOtherAddress.setHint(dataHintText);
            this.editTextOtherAddress.setHintEnabled(dataIsHintEnabled);
            this.editTextOtherAddress.setEditTextFocusListener(dataEditTextFocusListener);
            this.editTextOtherAddress.setTextWatcher(dataTextWatcher);
            this.editTextOtherAddress.setTextWithSelection(dataValue);
            // The hint view shows getTextHint, which is a different value from the field's own
            // hint taken from getHint.
            TextViewBindingAdapter.setText(this.hintView, dataDisabledTextDataHintText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        AddressFieldViewModel2 Data = mData;



        dataJavaLangObjectNull = (Data) != (null);
        if (dataJavaLangObjectNull) {


            // sourceId is not checked because this layout creates only one callback, with id 1; a
            // click with no model bound does nothing.
            Data.onFocusRequested();
        }
    }
}
