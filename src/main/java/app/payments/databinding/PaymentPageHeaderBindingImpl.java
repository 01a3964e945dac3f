/*
 * Fills the page header's icon, title and subtitle from a PaymentPageHeaderData that it also
 * observes. setItem registers the data in observable slot 0 and marks bit 1. A field-id-0 notice
 * from the data marks bit 1 again through onFieldChange, and invalidateAll sets bit 2.
 * executeBindings snapshots and clears the bits, and when either is set it reloads the image,
 * title, subtitle visibility and subtitle text together.
 */
package app.payments.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.payments.pageheader.PaymentPageHeaderData;
import app.library.ui.android.utils.image.ImageBindings;
import app.pageheader.PageHeaderViewModel;

import com.zomato.ui.lib.atom.ZTextView;

public class PaymentPageHeaderBindingImpl extends PaymentPageHeaderBinding {
    public long mDirtyFlags;
    public final LinearLayout rootLayout;

    public PaymentPageHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, null));
    }

    private PaymentPageHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View rootView, Object[] mapBindings) {
        // Slot 1 is the icon, slot 3 feeds titleText and slot 2 feeds subtitleText, so keep this
        // crossing when touching the indices. The 1 is the observed-field count that slot 0 in
        // setItem relies on.
        super(bindingComponent, rootView, 1, (ImageView) mapBindings[1], (ZTextView) mapBindings[3], (ZTextView) mapBindings[2]);
        this.mDirtyFlags = -1L;
        this.icon.setTag(null);
        this.rootLayout = (LinearLayout) mapBindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void setItem(PaymentPageHeaderData paymentPageHeaderData) {
        // Registering before storing means later property notices from this object reach
        // onFieldChange with local field 0.
        updateRegistration(0, paymentPageHeaderData);
        this.mItem = paymentPageHeaderData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    public final boolean setDirtyFlagForField(int i) {
        // Only field id 0 marks the binding dirty. A notice for any other single property returns
        // false and leaves the views unchanged until field 0 is signalled or setItem runs again.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        String str;
        long j;
        int i = 0;
        String str2;
        String str3 = null;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // mItem is read through its PageHeaderViewModel type to reach pageTitle, pageSubtitle,
        // imageUrl and getSubtitleVisibility.
        PageHeaderViewModel pageHeaderViewModel = this.mItem;
        long j2 = j & 3;
        // With nothing pending, or with a null item, all values stay null and visibility stays 0,
        // which is View.VISIBLE. A null item thus shows an empty subtitle and asks loadImage for a
        // null URL.
        if (j2 == 0 || pageHeaderViewModel == null) {
            str = null;
            str2 = null;
        } else {
            str2 = pageHeaderViewModel.pageTitle;
            str = pageHeaderViewModel.pageSubtitle;
            i = pageHeaderViewModel.getSubtitleVisibility();
            str3 = pageHeaderViewModel.imageUrl;
        }
        if (j2 != 0) {
            ImageBindings.loadImage(this.icon, str3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, str2);
            // The visibility value comes from getSubtitleVisibility() and is applied to subtitleText.
            // Changing this changes which view hides.
            this.subtitleText.setVisibility(i);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, str);
        }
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
            // The assignment to 2 still satisfies j & 3 in executeBindings, so a full refresh
            // follows.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0, the registered header data, is the only observed object. Its field id
        // decides the result.
        if (i != 0) {
            return false;
        }
        return setDirtyFlagForField(i2);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 151 is handled, and the value must be a PaymentPageHeaderData.
        if (151 != i) {
            return false;
        }
        setItem((PaymentPageHeaderData) obj);
        return true;
    }
}
