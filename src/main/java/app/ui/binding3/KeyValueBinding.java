/*
 * Fills a key-value row from a KeyValueVM: a key and a value text view inside a constraint layout
 * framed by five guidelines. Spacing comes from moving guidelines rather than from margins. Top
 * and start are measured from the leading edges and bottom and end from the trailing edges, while
 * the center guideline's percent decides where the key ends and the value begins. setViewModel or
 * a whole-object notification sets a dirty bit and requests a rebind, and executeBindings consumes
 * the bits and rewrites every view. Missing item fields fall back to a 0.5 split, spacing
 * resources and a white ColorData.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources3.ResourceUtils;
import app.ui.binding.ViewBindings;

import com.application.zomato.R;
import com.application.zomato.infinity.misc.viewmodels.KeyValueVM;
import com.zomato.ui.lib.data.ColorData;
import com.zomato.ui.lib.data.config.LayoutConfigData;
import com.zomato.ui.lib.data.text.ZTextData;

public class KeyValueBinding extends BaseKeyValueBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.zomato.ui.lib.atom.ZTextView keyView;
    @NonNull
    public final com.zomato.ui.lib.atom.ZTextView valueView;

    /* flag mapping
        flag 0 (0x1L): keyValueVm
        flag 1 (0x2L): invalidate all
    */
    public long mDirtyFlags = -1L;
    /**
     * Reached from onFieldChange for local field 0; only fieldId 0, the whole view model, sets the
     * dirty bit and returns true.
     */
    public final boolean onChangeKeyValueVm(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public KeyValueBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots and no id table, so every view is found by its binding tag: 0 is the root, 1
        // to 5 the guidelines, 6 the key and 7 the value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }
    private KeyValueBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only field 0, the view model, is
        // registered.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.bottomGuideline.setTag(null);
        this.centerGuideline.setTag(null);
        this.endGuideline.setTag(null);
        this.startGuideline.setTag(null);
        this.topGuideline.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.keyView = (com.zomato.ui.lib.atom.ZTextView) bindings[6];
        this.keyView.setTag(null);
        this.valueView = (com.zomato.ui.lib.atom.ZTextView) bindings[7];
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit alone is enough for a full pass, because executeBindings
                // tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is pending; there are no included layouts to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 832 is the only variable taken here; anything else returns false.
        if (832 == variableId) {
            setViewModel((KeyValueVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable KeyValueVM KeyValueVm) {
        // Field 0 now listens to the new view model, and the old one is unregistered; passing null
        // just removes the listener.
        updateRegistration(0, KeyValueVm);
        this.mViewModel = KeyValueVm;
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
                KeyValueVM changedKeyValueVm = (KeyValueVM) object;
                return onChangeKeyValueVm(fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps notifications that arrive mid-pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float keyValueVmItemConstraintPercentage = 0.0F;
        KeyValueVM keyValueVm = mViewModel;
        int keyValueVmItemLayoutMarginsMarginBottom = 0;
        ZTextData keyValueVmItemValueTextData = null;
        ColorData keyValueVmItemBgColor = null;
        ZTextData keyValueVmItemKeyTextData = null;
        int keyValueVmItemLayoutMarginsMarginStart = 0;
        int keyValueVmItemLayoutMarginsMarginEnd = 0;
        int keyValueVmItemLayoutMarginsMarginTop = 0;
        KeyValueVM.Companion.ItemData keyValueVmItem = null;
        LayoutConfigData keyValueVmItemLayoutMargins = null;

            if ((dirtyFlags & 0x3L) != 0) {

                    // With no view model the locals stay at 0.0F, zero margins, null text data and
                    // null color, so the split guideline sits at the start edge rather than in the
                    // middle.
                    if (keyValueVm != null) {
                        // read keyValueVm.item
                        keyValueVmItem = keyValueVm.item;
                        // read keyValueVm.item.constraintPercentage, half when missing
                        Float constraintPercentage = (keyValueVmItem != null) ? keyValueVmItem.getConstraintPercentage() : null;
                        // A missing percentage becomes 0.5F, placing the split in the middle; an
                        // item value of 0.3F would give the key 30% of the width and the value the
                        // remaining 70%.
                        keyValueVmItemConstraintPercentage = (constraintPercentage != null) ? constraintPercentage : 0.5F;
                        // read keyValueVm.item.layoutMargins.marginBottom
                        keyValueVmItemLayoutMargins = (keyValueVmItem != null) ? keyValueVmItem.getLayoutMargins() : null;
                        // Margins are dimension resource ids turned into pixels: top and bottom
                        // default to sushi_spacing_mini, start and end to sushi_spacing_extra.
                        keyValueVmItemLayoutMarginsMarginBottom = ResourceUtils.getDimensionFromResource((keyValueVmItemLayoutMargins != null) ? keyValueVmItemLayoutMargins.getMarginBottom() : R.dimen.sushi_spacing_mini);
                        // read keyValueVm.item.keyTextData
                        keyValueVmItemKeyTextData = (keyValueVmItem != null) ? keyValueVmItem.getKeyTextData() : null;
                        // read keyValueVm.item.layoutMargins.marginStart
                        keyValueVmItemLayoutMargins = (keyValueVmItem != null) ? keyValueVmItem.getLayoutMargins() : null;
                        keyValueVmItemLayoutMarginsMarginStart = ResourceUtils.getDimensionFromResource((keyValueVmItemLayoutMargins != null) ? keyValueVmItemLayoutMargins.getMarginStart() : R.dimen.sushi_spacing_extra);
                        // read keyValueVm.item.valueTextData
                        keyValueVmItemValueTextData = (keyValueVmItem != null) ? keyValueVmItem.getValueTextData() : null;
                        // read keyValueVm.item.layoutMargins.marginEnd
                        keyValueVmItemLayoutMargins = (keyValueVmItem != null) ? keyValueVmItem.getLayoutMargins() : null;
                        keyValueVmItemLayoutMarginsMarginEnd = ResourceUtils.getDimensionFromResource((keyValueVmItemLayoutMargins != null) ? keyValueVmItemLayoutMargins.getMarginEnd() : R.dimen.sushi_spacing_extra);
                        // read keyValueVm.item.layoutMargins.marginTop
                        keyValueVmItemLayoutMargins = (keyValueVmItem != null) ? keyValueVmItem.getLayoutMargins() : null;
                        keyValueVmItemLayoutMarginsMarginTop = ResourceUtils.getDimensionFromResource((keyValueVmItemLayoutMargins != null) ? keyValueVmItemLayoutMargins.getMarginTop() : R.dimen.sushi_spacing_mini);
                        // read keyValueVm.item.bgColor ?: ColorData("white", "700")
                        keyValueVmItemBgColor = (keyValueVmItem != null) ? keyValueVmItem.getBgColor() : null;
                        if (keyValueVmItemBgColor == null) {
                            // Fallback background when the item has no color, built from "white"
                            // and "700" with the other three arguments null.
                            keyValueVmItemBgColor = new com.zomato.ui.lib.data.ColorData("white", "700", null, null, null);
                        }
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bottom and end use setGuidelineEnd, so their values are distances from the
                // bottom and end edges; start and top use setGuidelineBegin.
                this.bottomGuideline.setGuidelineEnd(keyValueVmItemLayoutMarginsMarginBottom);
                View splitGuideline = this.centerGuideline;
                // The percent is changed on the guideline's layout params and written back with
                // setLayoutParams, which requests a new layout so the moved split takes effect.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) splitGuideline.getLayoutParams();
                layoutParams.guidePercent = keyValueVmItemConstraintPercentage;
                splitGuideline.setLayoutParams(layoutParams);
                this.endGuideline.setGuidelineEnd(keyValueVmItemLayoutMarginsMarginEnd);
                this.startGuideline.setGuidelineBegin(keyValueVmItemLayoutMarginsMarginStart);
                this.topGuideline.setGuidelineBegin(keyValueVmItemLayoutMarginsMarginTop);
                // The ViewBindings helpers take ColorData and ZTextData objects; the text views
                // get null data when no view model is set.
                ViewBindings.setBackgroundColorData(this.rootLayout, keyValueVmItemBgColor);
                ViewBindings.setTextData(this.keyView, keyValueVmItemKeyTextData);
                ViewBindings.setTextData(this.valueView, keyValueVmItemValueTextData);
            }
        }

}
