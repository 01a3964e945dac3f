/*
 * Connects the referral layout to its title variable and its included header binding. mapBindings
 * fills a nine-slot array from the include and ID tables, and the constructor hands those views to
 * the parent. Setting the title, or a change reported by the title object or the header, ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings then takes and clears the flags under
 * the lock and pushes the title into the header only when the title bit or the full-invalidate bit
 * is set; the header's own bindings run afterwards in every case.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.payment.PaymentMethodLayoutResource;
import app.payments.pageheader.PaymentPageHeaderData;
import app.view.ids.ViewIds;

public class ActivityReferralBindingImpl extends ActivityReferralBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the view in slot 1 and its binding goes into slot 2, leaving
        // slots 3 to 8 for the ID table and slot 0 for the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"payment_page_header_layout"},
            new int[] {2},
            new int[] {PaymentMethodLayoutResource.payment_page_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.share_msg, 3);
        sViewsWithIds.put(ViewIds.share_msg_subtext, 4);
        sViewsWithIds.put(ViewIds.free_meal_promocode_text, 5);
        sViewsWithIds.put(ViewIds.share_promo_button, 6);
        sViewsWithIds.put(ViewIds.referral_no_data, 7);
        sViewsWithIds.put(ViewIds.referral_progress_container, 8);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;

    public ActivityReferralBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityReferralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed slots, 0 for the title and 1 for the header binding,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zomato.ui.android.buttons.ZDashedButton) bindings[5]
            , (app.payments.databinding.PaymentPageHeaderBinding) bindings[2]
            , (com.zomato.ui.android.emptyStates.NoContentView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.zomato.ui.lib.atom.ZTextView) bindings[3]
            , (com.zomato.ui.lib.atom.ZTextView) bindings[4]
            , (com.zomato.ui.lib.atom.ZButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sharePromoContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The header keeps its own dirty state, so it has to be invalidated separately.
        headerContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 770 is the binding id of the title variable
        if (770 == variableId) {
            setTitle((PaymentPageHeaderData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(PaymentPageHeaderData Title) {
        // The registration is swapped before the field is stored, so the listener moves from the
        // old title object to the new one.
        updateRegistration(0, Title);
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(770);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((PaymentPageHeaderData) object, fieldId);
            case 1 :
                return onChangeHeaderContainer((app.payments.databinding.PaymentPageHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the id for a change to the whole object. A change to a single property returns
     * false and triggers no rebind here.
     */
    private boolean onChangeTitle(PaymentPageHeaderData Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderContainer(app.payments.databinding.PaymentPageHeaderBinding HeaderContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        PaymentPageHeaderData title = mTitle;
        // 0x5 is the title bit 0x1 plus the full-invalidate bit 0x4. After setTitle the flags are
        // 0x1, so the header gets the title. If only the header reported a change, the flags are
        // 0x2; 0x2 & 0x5 is 0, so setItem is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            headerContainer.setItem(title);
        }
        // Sits outside the check so the header still applies its own pending changes when the
        // title has not changed.
        executeBindingsOn(headerContainer);
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerContainer.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): headerContainer
        flag 2 (0x4L): null
    flag mapping end*/
}
