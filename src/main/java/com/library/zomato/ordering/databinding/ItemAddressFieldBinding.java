/*
 * Declares typed fields and factory methods for the address-field item layout, with a subclass
 * supplying the data setter. Every bind and inflate overload ends in the data binding library's
 * bind or inflateInternal call with item_address_field and casts the result to this type; the
 * shorter ones fill in the default binding component. The constructor fixes each view reference,
 * while mData changes only through setData.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.view.ids.LayoutIds;
import address.viewmodel.AddressFieldViewModel2;

import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.molecules.ZTextInputField;

public abstract class ItemAddressFieldBinding extends ViewDataBinding {

    /**
     * Null until setData is called; getData returns it as is.
     */
    public AddressFieldViewModel2 mData;
    public final AppCompatAutoCompleteTextView autoCompleteOtherAddress;
    public final View disabledView;
    public final ZTextInputField editTextOtherAddress;
    public final ZTextView errorView;
    public final ZTextView hintView;
    public final ConstraintLayout rootLayout;

    /**
     * Stores the six view references in the order given; localFieldCount is passed through to the
     * base class for its observed slots.
     */
    public ItemAddressFieldBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatAutoCompleteTextView autoCompleteOtherAddress, View disabledView,
            ZTextInputField editTextOtherAddress, ZTextView errorView, ZTextView hintView,
            ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.autoCompleteOtherAddress = autoCompleteOtherAddress;
        this.disabledView = disabledView;
        this.editTextOtherAddress = editTextOtherAddress;
        this.errorView = errorView;
        this.hintView = hintView;
        this.rootLayout = rootLayout;
    }

    public static ItemAddressFieldBinding bind(View view) {
        // Uses the default component configured through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAddressFieldBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public AddressFieldViewModel2 getData() {
        return mData;
    }

    @Deprecated
    public static ItemAddressFieldBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from item_address_field.
        return (ItemAddressFieldBinding) ViewDataBinding.bind(component, view, LayoutIds.item_address_field);
    }

    public static ItemAddressFieldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAddressFieldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is returned unattached.
        return (ItemAddressFieldBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_address_field, root,
                attachToRoot, component);
    }

    @Deprecated
    public static ItemAddressFieldBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the root view is not attached and gets no layout parameters
        // from a parent.
        return (ItemAddressFieldBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_address_field, null,
                false, component);
    }

    /**
     * Left abstract so the concrete binding decides how a new value is stored and applied.
     */
    public abstract void setData(AddressFieldViewModel2 data);
}
