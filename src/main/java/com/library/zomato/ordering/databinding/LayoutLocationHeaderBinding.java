/*
 * Declares the typed handle for the location header layout: two guidelines, a separator, a
 * serviceability icon, a right-side button and two text views. It also holds an
 * AddAddressViewModel variable. The static bind and inflate methods go through the data binding
 * library with layout_location_header. They return the generated implementation, and that
 * implementation supplies setViewmodel. The non-deprecated overloads fill in the default
 * DataBindingComponent.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import address.viewmodel.AddAddressViewModel;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.zomato.ordering.R;
import com.zomato.ui.android.separatorNew.NitroZSeparator;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class LayoutLocationHeaderBinding extends ViewDataBinding {
    public final Guideline endGuideline;
    /**
     * Holds whatever setViewmodel last stored; it is null until the first call.
     */
    public AddAddressViewModel mViewmodel;
    public final NitroZSeparator separator;
    public final ZIconFontTextView serviceabilityIcon;
    public final Guideline startGuideline;
    public final ZButton textButtonRightAction;
    public final ZTextView textViewDeliveryArea;
    public final ZTextView textViewDeliveryTitle;

    /**
     * The int is the count of observed local fields for the subclass. The views arrive resolved
     * from the inflated layout in this parameter order.
     */
    public LayoutLocationHeaderBinding(Object obj, View view, int i, Guideline guideline, NitroZSeparator nitroZSeparator, ZIconFontTextView zIconFontTextView, Guideline guideline2, ZButton zButton, ZTextView zTextView, ZTextView zTextView2) {
        super(obj, view, i);
        this.endGuideline = guideline;
        this.separator = nitroZSeparator;
        this.serviceabilityIcon = zIconFontTextView;
        this.startGuideline = guideline2;
        this.textButtonRightAction = zButton;
        this.textViewDeliveryArea = zTextView;
        this.textViewDeliveryTitle = zTextView2;
    }

    /**
     * Binds an already inflated view with the default component.
     */
    public static LayoutLocationHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutLocationHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLocationHeaderBinding bind(View view, Object obj) {
        // The library verifies that the view came from layout_location_header before building the
        // binding; the cast depends on that mapping.
        return (LayoutLocationHeaderBinding) ViewDataBinding.bind(obj, view, R.layout.layout_location_header);
    }

    public AddAddressViewModel getViewmodel() {
        return this.mViewmodel;
    }

    @Deprecated
    public static LayoutLocationHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // When z is true the new root is added to viewGroup; when false, viewGroup only supplies
        // layout params.
        return (LayoutLocationHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_location_header, viewGroup, z, obj);
    }

    @Deprecated
    public static LayoutLocationHeaderBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates detached, with no parent and with the given component.
        return (LayoutLocationHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_location_header, null, false, obj);
    }

    public static LayoutLocationHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // This is the common entry point when inflating into a container.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implementations store the model and must schedule a rebind so that the header views reflect
     * it.
     */
    public abstract void setViewmodel(AddAddressViewModel addAddressViewModel);
}
