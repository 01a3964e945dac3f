/*
 * Binds an InfinityButtonVM to a ZButton inside a ConstraintLayout whose four guidelines place the
 * button by the model's margins. mDirtyFlags uses bit 0x1 for a new model or whole-object change
 * and 0x2 for invalidateAll, and executeBindings rebuilds every value when either is set. Values
 * come from the model's itemData, with defaults for anything missing: sushi_spacing_extra for each
 * margin, a white "100" ColorData background, Gravity.START, button type 0 and caps off.
 */
package app.ui.binding3;

import android.view.Gravity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.infinity.widgets.InfinityButtonClickListener;
import app.resources3.ResourceUtils;
import app.ui.binding.ViewBindings;

import com.application.zomato.R;
import com.application.zomato.infinity.misc.viewmodels.InfinityButtonVM;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.data.ColorData;
import com.zomato.ui.lib.data.button.ButtonData;
import com.zomato.ui.lib.data.config.LayoutConfigData;

public class ListItemButtonBinding2 extends ListItemButtonBinding {
    public final ZButton button;
    public final ConstraintLayout rootLayout;
    /**
     * Set to -1 in the constructor, then overwritten with 2 by invalidateAll; afterwards it is
     * read and written inside synchronized(this).
     */
    public long mDirtyFlags;

    public ListItemButtonBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots: root at 0, guidelines at 1 to 4 and the button at 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ListItemButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (Guideline) bindings[1], (Guideline) bindings[3], (Guideline) bindings[2], (Guideline) bindings[4]);
        this.mDirtyFlags = -1;
        this.bottomGuideline.setTag(null);
        this.endGuideline.setTag(null);
        this.startGuideline.setTag(null);
        this.topGuideline.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.button = (ZButton) bindings[5];
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 is enough, because executeBindings tests mask 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 832 is accepted and cast to InfinityButtonVM; other ids return false.
        if (832 == variableId) {
            setButtonViewModel((InfinityButtonVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setButtonViewModel(InfinityButtonVM ButtonViewModel) {
        updateRegistration(0, ButtonViewModel);
        this.mButtonViewModel = ButtonViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                InfinityButtonVM viewModel = (InfinityButtonVM) object;
                return handleFieldChange(fieldId);
            default:
                return false;
        }
    }

    public final boolean handleFieldChange(int fieldId) {
        // Only field id 0 marks the binding dirty; any other property id returns false and
        // triggers no rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InfinityButtonVM buttonViewModel = this.mButtonViewModel;
        LayoutConfigData itemDataLayoutMarginsItem = null;
        ColorData itemDataBgColorItem = null;
        boolean itemDataCapsItem = false;
        int itemDataButtonTypeItemVar = 0;
        int itemDataGravityItemVar = 0;
        int itemDataLayoutMarginsMarginStartItemVar = 0;
        int itemDataLayoutMarginsMarginEndItemVar = 0;
        int itemDataLayoutMarginsMarginBottomItemVar = 0;
        int itemDataLayoutMarginsMarginTopItemVar = 0;
        InfinityButtonClickListener buttonViewModelOnClickView = null;
        ButtonData itemDataButtonDataItem = null;
        // With a null model this block is skipped, so the writes below use 0 for every guideline
        // offset, null background and button data, no click listener, gravity and button type 0,
        // and caps off.
        if ((dirtyFlags & 3) != 0 && buttonViewModel != null) {
            // missing margins fall back to sushi_spacing_extra
            itemDataLayoutMarginsItem = buttonViewModel.itemData != null ? buttonViewModel.itemData.getLayoutMargins() : null;
            // The margin getters supply dimension resource ids resolved to pixels here; a missing
            // LayoutConfigData uses R.dimen.sushi_spacing_extra for that side.
            itemDataLayoutMarginsMarginBottomItemVar = ResourceUtils.getDimensionPixelSize(itemDataLayoutMarginsItem != null ? itemDataLayoutMarginsItem.getMarginBottom() : R.dimen.sushi_spacing_extra);
            itemDataCapsItem = buttonViewModel.itemData != null ? buttonViewModel.itemData.isCapsOn() : false;
            if (buttonViewModel.itemData != null) {
                itemDataBgColorItem = buttonViewModel.itemData.getBgColor();
            }
            if (itemDataBgColorItem == null) {
                // A missing itemData or background color gets a new white "100" ColorData on each
                // pass.
                itemDataBgColorItem = new ColorData("white", "100", null, null, null);
            }
            if (buttonViewModel.itemData != null) {
                itemDataButtonTypeItemVar = buttonViewModel.itemData.getButtonType();
            }
            itemDataLayoutMarginsItem = buttonViewModel.itemData != null ? buttonViewModel.itemData.getLayoutMargins() : null;
            itemDataLayoutMarginsMarginStartItemVar = ResourceUtils.getDimensionPixelSize(itemDataLayoutMarginsItem != null ? itemDataLayoutMarginsItem.getMarginStart() : R.dimen.sushi_spacing_extra);
            Integer itemDataGravityItem = buttonViewModel.itemData != null ? buttonViewModel.itemData.getGravity() : null;
            // The nullable Integer is unboxed only after the null check; a missing gravity becomes
            // Gravity.START.
            itemDataGravityItemVar = itemDataGravityItem != null ? itemDataGravityItem : Gravity.START;
            if (buttonViewModel.itemData != null) {
                itemDataButtonDataItem = buttonViewModel.itemData.getButtonData();
            }
            itemDataLayoutMarginsItem = buttonViewModel.itemData != null ? buttonViewModel.itemData.getLayoutMargins() : null;
            itemDataLayoutMarginsMarginEndItemVar = ResourceUtils.getDimensionPixelSize(itemDataLayoutMarginsItem != null ? itemDataLayoutMarginsItem.getMarginEnd() : R.dimen.sushi_spacing_extra);
            itemDataLayoutMarginsItem = buttonViewModel.itemData != null ? buttonViewModel.itemData.getLayoutMargins() : null;
            itemDataLayoutMarginsMarginTopItemVar = ResourceUtils.getDimensionPixelSize(itemDataLayoutMarginsItem != null ? itemDataLayoutMarginsItem.getMarginTop() : R.dimen.sushi_spacing_extra);
            // The listener wraps the current model and is set on rootLayout rather than on the
            // button.
            buttonViewModelOnClickView = new InfinityButtonClickListener(buttonViewModel);
        }
        if ((dirtyFlags & 3) != 0) {
            // Bottom and end margins set end-anchored guidelines, measured from the far edges; top
            // and start set begin-anchored ones, measured from the near edges.
            this.bottomGuideline.setGuidelineEnd(itemDataLayoutMarginsMarginBottomItemVar);
            this.endGuideline.setGuidelineEnd(itemDataLayoutMarginsMarginEndItemVar);
            this.startGuideline.setGuidelineBegin(itemDataLayoutMarginsMarginStartItemVar);
            this.topGuideline.setGuidelineBegin(itemDataLayoutMarginsMarginTopItemVar);
            ViewBindings.setBackgroundColorData(this.rootLayout, itemDataBgColorItem);
            this.rootLayout.setOnClickListener(buttonViewModelOnClickView);
            this.button.setGravity(itemDataGravityItemVar);
            this.button.setButtonType(itemDataButtonTypeItemVar);
            ViewBindings.setButtonData(this.button, itemDataButtonDataItem);
            // setAllCaps exists on TextView from API level 14, so below that the caps value is not
            // applied.
            if (getBuildSdkInt() >= 14) {
                this.button.setAllCaps(itemDataCapsItem);
            }
        }
    }
}
