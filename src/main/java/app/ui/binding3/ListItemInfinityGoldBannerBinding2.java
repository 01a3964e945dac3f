/*
 * Binds an InfinityActionCardVM to a ConstraintLayout holding four ZTextViews. setVm registers the
 * model under local field id 0. Only a new model or a whole-object change (field id 0) sets bit
 * 0x1, and invalidateAll sets 0x2, so executeBindings refreshes either every view or none. Each
 * pass reads the model's item, feeds its texts to ViewBindings.setTextData and hides views whose
 * data is missing.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.infinity.widgets.InfinityActionCardClickListener;
import app.infinity.widgets.InfinityActionCardVM;
import app.ui.binding.ViewBindings;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.data.text.ZTextData;

public class ListItemInfinityGoldBannerBinding2 extends ListItemInfinityGoldBannerBinding {

    /**
     * Starts at -1, so work is pending before the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1;

    @NonNull
    public final ConstraintLayout mboundView0;

    public ListItemInfinityGoldBannerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ListItemInfinityGoldBannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the text views from binding indices 3, 4, 2 and 1 in that order;
        // index 0 is the root layout, kept here as mboundView0.
        super(bindingComponent, root, 1,
                (ZTextView) bindings[3],
                (ZTextView) bindings[4],
                (ZTextView) bindings[2],
                (ZTextView) bindings[1]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceText.setTag(null);
        this.ctaText.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (832 == variableId) {
            setVm((InfinityActionCardVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable InfinityActionCardVM Vm) {
        updateRegistration(0, Vm);
        this.vm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                InfinityActionCardVM changedVm = (InfinityActionCardVM) object;
                return handleFieldChange(fieldId);
        }
        return false;
    }

    public final boolean handleFieldChange(int fieldId) {
        // Only field id 0 is handled. A change reported for any single property returns false and
        // triggers no rebind, so the card refreshes only on a new model or a whole-object change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InfinityActionCardVM vm = this.vm;
        int vmItem1CtaDataVisibility = 0;
        ZTextData vmItem1CtaData = null;
        // Bits 0x1 and 0x2 are the only ones this binding uses, so this mask is non-zero after any
        // model change or invalidation.
        long maskedFlags = dirtyFlags & 0x3L;
        ZTextData vmItem1Subtitle;
        ZTextData vmItem1ExtraText;
        View.OnClickListener vmClickListener;
        ZTextData vmItem1Title;
        int vmItem1PriceVisibility;

        // vm.item is read and null-checked again for each value, and a null item leaves every text
        // null. Example: an item with ctaData set and extraText null shows the cta data in
        // titleText and hides subtitleText (visibility 8).
        if (maskedFlags != 0 && vm != null) {
            InfinityActionCardVM.Companion.InfinityActionCardItemData vmItem1 = vm.item;
            // 8 is View.GONE, 0 is View.VISIBLE
            vmItem1CtaDataVisibility = (vmItem1 != null ? vmItem1.ctaData : null) == null ? 8 : 0;
            InfinityActionCardVM.Companion.InfinityActionCardItemData vmItem2 = vm.item;
            vmItem1Subtitle = vmItem2 != null ? vmItem2.subtitle : null;
            InfinityActionCardVM.Companion.InfinityActionCardItemData vmItem3 = vm.item;
            vmItem1ExtraText = vmItem3 != null ? vmItem3.extraText : null;
            // A new InfinityActionCardClickListener wrapping vm is built on every pass and
            // attached to titleText.
            vmClickListener = new InfinityActionCardClickListener(vm);
            InfinityActionCardVM.Companion.InfinityActionCardItemData vmItem4 = vm.item;
            vmItem1PriceVisibility = (vmItem4 != null ? vmItem4.extraText : null) == null ? 8 : 0;
            InfinityActionCardVM.Companion.InfinityActionCardItemData vmItem5 = vm.item;
            vmItem1Title = vmItem5 != null ? vmItem5.title : null;
            InfinityActionCardVM.Companion.InfinityActionCardItemData vmItem6 = vm.item;
            if (vmItem6 != null) {
                vmItem1CtaData = vmItem6.ctaData;
            }
        } else {
            // When vm is null, both visibilities keep their initial 0, so titleText and
            // subtitleText stay visible with empty text and no click listener.
            vmItem1Title = null;
            vmItem1Subtitle = null;
            vmItem1ExtraText = null;
            vmClickListener = null;
            vmItem1PriceVisibility = 0;
        }
        if (maskedFlags != 0) {
            ViewBindings.setTextData(this.titleText, vmItem1CtaData);
            this.titleText.setOnClickListener(vmClickListener);
            this.titleText.setVisibility(vmItem1CtaDataVisibility);
            ViewBindings.setTextData(this.subtitleText, vmItem1ExtraText);
            this.subtitleText.setVisibility(vmItem1PriceVisibility);
            ViewBindings.setTextData(this.priceText, vmItem1Subtitle);
            ViewBindings.setTextData(this.ctaText, vmItem1Title);
        }
    }
}
