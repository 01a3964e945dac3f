/*
 * Binds one cart row to an InfinityCartVM through the data-binding library. setViewModel, or a
 * property change on the view model, sets bits in dirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits, then writes derived text, colours,
 * visibilities, drawables and click listeners into the views. Bit 1 means the view model or all
 * its fields changed, bit 2 comes from field 323 and refreshes only the quantity text, and bit 4
 * is set by invalidateAll to force a full pass. Each value is read from viewModel.itemData and its
 * model, with a fallback wherever a link in that chain is null.
 */
package app.ui.binding3;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.R;
import com.application.zomato.infinity.misc.viewmodels.InfinityCartVM;
import com.zomato.ui.lib.atom.ZTextView;

import app.infinity.cart.model.InfinityMenuItemModel;
import app.infinity.widgets.CartAddClickListener;
import app.infinity.widgets.CartStateClickListener;
import app.resources3.ResourceUtils;

/**
 * Adds three views of its own (root, divider and two text views); the other bound views are handed
 * to ListItemInfinityCartBinding in the constructor.
 */
public class ListItemInfinityCartBinding2 extends ListItemInfinityCartBinding {
    /**
     * Pending-change bits, read and written only under synchronized (this); the -1 set in the
     * constructor marks every bit until invalidateAll replaces it with 4.
     */
    public long dirtyFlags;
    public final ConstraintLayout root;
    public final View divider;
    public final ZTextView subtitleText3;
    public final ZTextView titleText3;

    public ListItemInfinityCartBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 14 views from the layout into an array indexed by slot, and the
        // private constructor assigns each slot to its field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, null));
    }

    private ListItemInfinityCartBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 9 is rootLayout, slots 4, 2, 1 and 3 are
        // the guidelines, and slots 12, 6, 5, 11 and 7 are the five text views; the 1 is the
        // number of observed objects, matching local field 0 used in setViewModel.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[9], (Guideline) bindings[4], (Guideline) bindings[2], (Guideline) bindings[1], (Guideline) bindings[3], (ZTextView) bindings[12], (ZTextView) bindings[6], (ZTextView) bindings[5], (ZTextView) bindings[11], (ZTextView) bindings[7]);
        this.dirtyFlags = -1;
        // Each located view has its lookup tag cleared so the tag does not remain on the view.
        this.rootLayout.setTag((Object) null);
        this.startGuideline.setTag((Object) null);
        this.endGuideline.setTag((Object) null);
        this.topGuideline.setTag((Object) null);
        this.bottomGuideline.setTag((Object) null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag((Object) null);
        this.titleText3 = (ZTextView) bindings[10];
        this.titleText3.setTag((Object) null);
        this.divider = (View) bindings[13];
        this.divider.setTag((Object) null);
        this.subtitleText3 = (ZTextView) bindings[8];
        this.subtitleText3.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.priceText.setTag((Object) null);
        this.quantityText.setTag((Object) null);
        this.actionText.setTag((Object) null);
        // setRootTag ties the root view to this binding; invalidateAll then schedules the first
        // full pass with bit 4.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(InfinityCartVM viewModel) {
        // Registers the view model as local field 0, so its property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 selects the full recomputation branch in executeBindings.
            this.dirtyFlags |= 1;
        }
        // 832 is the same variable id that setVariable accepts.
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onVmFieldChanged(fieldId);
            default:
                return false;
        }
    }

    /**
     * Turns a view-model property id into a dirty bit and returns true when a rebind is needed: id
     * 0 sets bit 1, id 323 sets bit 2, and any other id returns false with no change.
     */
    public final boolean onVmFieldChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 323) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InfinityCartVM viewModel = this.viewModel;
        // j2 is non-zero for any of bits 1, 2 or 4; only the quantity depends on bit 2, so field
        // 323 alone (j = 2) skips every block guarded by j & 5.
        long j2 = 7 & j;
        int spacing;
        String subtitle;
        int displayPriceColor;
        String displayPrice;
        String quantity;
        String title;
        CartStateClickListener cartStateClickListener;
        int subtitleColor;
        int titleColor;
        int strikePriceVisibility;
        int backgroundColor;
        CartAddClickListener cartAddClickListener;
        Drawable stepperBackground;
        int displayPriceVisibility;
        int subtitleVisibility;
        String strikePrice;
        int addButtonTextColor;
        int dividerVisibility;
        int spacing2;
        if (j2 != 0) {
            // itemData is read again before each derived value, and each read has its own fallback
            // for a null itemData or model.
            if ((j & 5) != 0 && viewModel != null) {
                InfinityCartVM.Companion.ItemData itemData = viewModel.itemData;
                Integer currentState;
                if (itemData != null) {
                    currentState = itemData.getCurrentState();
                } else {
                    currentState = null;
                }
                // The stepper background follows the item's cart state
                if (currentState == null || currentState.intValue() != 100) {
                    if (currentState == null || currentState.intValue() != 200) {
                        if (currentState == null || currentState.intValue() != 500) {
                            stepperBackground = ResourceUtils.getDrawable(R.drawable.infinity_cart_stepper_disabled);
                        } else {
                            stepperBackground = ResourceUtils.getDrawable(R.drawable.infinity_cart_stepper_active);
                        }
                    } else {
                        stepperBackground = ResourceUtils.getDrawable(R.drawable.infinity_cart_stepper_active);
                    }
                } else {
                    stepperBackground = ResourceUtils.getDrawable(R.drawable.infinity_cart_stepper_empty);
                }
                InfinityCartVM.Companion.ItemData itemData1 = viewModel.itemData;
                // 0 and 8 are View.VISIBLE and View.GONE, so the divider shows only in state 400.
                dividerVisibility = itemData1 != null && itemData1.getCurrentState() == 400 ? 0 : 8;
                // Both spacings come from the same dimension; they are applied to opposite
                // guidelines below.
                spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra);
                spacing2 = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra);
                subtitleColor = ResourceUtils.getColor(R.color.sushi_grey_700);
                cartStateClickListener = new CartStateClickListener(viewModel);
                titleColor = ResourceUtils.getColor(R.color.sushi_black);
                InfinityCartVM.Companion.ItemData itemData2 = viewModel.itemData;
                InfinityMenuItemModel model;
                // A null itemData, model or displayPrice each yields "N/A".
                if (itemData2 == null || (model = itemData2.getModel()) == null || (displayPrice = model.displayPrice) == null) {
                    displayPrice = "N/A";
                }
                InfinityCartVM.Companion.ItemData itemData3 = viewModel.itemData;
                // The add text is grey_200 only in state 500; otherwise it is black, including
                // when itemData is null.
                addButtonTextColor = itemData3 != null && itemData3.getCurrentState() == 500 ? ResourceUtils.getColor(R.color.sushi_grey_200)
                        : ResourceUtils.getColor(R.color.sushi_black);
                displayPriceColor = ResourceUtils.getColor(R.color.sushi_black);
                InfinityCartVM.Companion.ItemData itemData4 = viewModel.itemData;
                InfinityMenuItemModel model1;
                CharSequence strikePriceText;
                if (itemData4 == null || (model1 = itemData4.getModel()) == null || (strikePriceText = model1.strikePrice) == null) {
                    strikePriceText = "";
                }
                // The strike price shows only when its text is non-empty; a null anywhere in the
                // chain gives "" and so GONE.
                strikePriceVisibility = strikePriceText.length() > 0 ? 0 : 8;
                InfinityCartVM.Companion.ItemData itemData5 = viewModel.itemData;
                InfinityMenuItemModel model2;
                if (itemData5 == null || (model2 = itemData5.getModel()) == null || (subtitle = model2.menuItemSubTitle) == null) {
                    subtitle = "";
                }
                InfinityCartVM.Companion.ItemData itemData6 = viewModel.itemData;
                InfinityMenuItemModel model3;
                if (itemData6 == null || (model3 = itemData6.getModel()) == null || (strikePrice = model3.strikePrice) == null) {
                    strikePrice = "";
                }
                InfinityCartVM.Companion.ItemData itemData7 = viewModel.itemData;
                InfinityMenuItemModel model4;
                String subtitleCheck;
                if (itemData7 == null || (model4 = itemData7.getModel()) == null || (subtitleCheck = model4.menuItemSubTitle) == null) {
                    subtitleCheck = "";
                }
                // Visibility is decided by kotlin.text.StringsKt.isBlank on the same fallback subtitle that is
                // displayed.
                subtitleVisibility = !kotlin.text.StringsKt.isBlank(subtitleCheck) ? 0 : 8;
                InfinityCartVM.Companion.ItemData itemData8 = viewModel.itemData;
                InfinityMenuItemModel model5;
                if (itemData8 == null || (model5 = itemData8.getModel()) == null || (title = model5.menuItemTitle) == null) {
                    title = "";
                }
                InfinityCartVM.Companion.ItemData itemData9 = viewModel.itemData;
                // Without itemData the row background falls back to white.
                backgroundColor = itemData9 != null ? itemData9.getBgColor() : ResourceUtils.getColor(R.color.color_white);
                cartAddClickListener = new CartAddClickListener(viewModel);
                InfinityCartVM.Companion.ItemData itemData10 = viewModel.itemData;
                InfinityMenuItemModel model6;
                String displayPriceCheck;
                if (itemData10 == null || (model6 = itemData10.getModel()) == null || (displayPriceCheck = model6.displayPrice) == null) {
                    // A null price becomes "N/A" here as well, so in that case visibility rests on
                    // kotlin.text.StringsKt.isBlank("N/A").
                    displayPriceCheck = "N/A";
                }
                displayPriceVisibility = !kotlin.text.StringsKt.isBlank(displayPriceCheck) ? 0 : 8;
            } else {
                // Reached when there is no view model or when bits 1 and 4 are clear; in the first
                // case the block below applies these defaults, clearing texts, listeners and the
                // stepper drawable, with a ColorDrawable of 0 (transparent), guideline offsets of
                // 0 and visibility 0 (visible).
                title = null;
                displayPrice = null;
                stepperBackground = null;
                displayPriceColor = 0;
                subtitle = null;
                strikePrice = null;
                cartStateClickListener = null;
                dividerVisibility = 0;
                spacing2 = 0;
                spacing = 0;
                subtitleColor = 0;
                displayPriceVisibility = 0;
                titleColor = 0;
                strikePriceVisibility = 0;
                addButtonTextColor = 0;
                subtitleVisibility = 0;
                backgroundColor = 0;
                cartAddClickListener = null;
            }
            if (viewModel != null) {
                InfinityCartVM.Companion.ItemData itemData = viewModel.itemData;
                // String.valueOf never returns null, so "-1" appears only when itemData is null; a
                // quantity of 3 shows "3".
                if (itemData == null || (quantity = String.valueOf(itemData.getQuantity())) == null) {
                    quantity = "-1";
                }
            } else {
                // The quantity text is cleared when there is no view model.
                quantity = null;
            }
        } else {
            // None of bits 1, 2 or 4 is set, so these placeholders are never applied, because both
            // apply blocks below are skipped.
            cartStateClickListener = null;
            cartAddClickListener = null;
            displayPrice = null;
            subtitleVisibility = 0;
            displayPriceColor = 0;
            subtitle = null;
            addButtonTextColor = 0;
            stepperBackground = null;
            spacing2 = 0;
            displayPriceVisibility = 0;
            backgroundColor = 0;
            dividerVisibility = 0;
            spacing = 0;
            quantity = null;
            strikePrice = null;
            title = null;
            subtitleColor = 0;
            titleColor = 0;
            strikePriceVisibility = 0;
        }
        // Values go to views by slot, not by name: subtitleText3 shows the display price,
        // titleText takes the add colour and listener, priceText the title, and actionText the
        // strike price.
        if ((j & 5) != 0) {
            this.rootLayout.setBackground(stepperBackground);
            this.startGuideline.setGuidelineBegin(spacing2);
            this.endGuideline.setGuidelineEnd(spacing);
            this.topGuideline.setGuidelineBegin(spacing);
            this.bottomGuideline.setGuidelineEnd(spacing2);
            // A new ColorDrawable is created on every full pass.
            this.root.setBackground(new ColorDrawable(backgroundColor));
            this.titleText3.setOnClickListener(cartStateClickListener);
            this.divider.setVisibility(dividerVisibility);
            TextViewBindingAdapter.setText(this.subtitleText3, displayPrice);
            this.subtitleText3.setTextColor(displayPriceColor);
            this.subtitleText3.setVisibility(displayPriceVisibility);
            this.titleText.setTextColor(addButtonTextColor);
            this.titleText.setOnClickListener(cartAddClickListener);
            this.subtitleText.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            this.subtitleText.setTextColor(subtitleColor);
            TextViewBindingAdapter.setText(this.priceText, title);
            this.priceText.setTextColor(titleColor);
            TextViewBindingAdapter.setText(this.actionText, strikePrice);
            this.actionText.setVisibility(strikePriceVisibility);
        }
        if (j2 != 0) {
            // Runs for bits 1, 2 or 4, so a field-323 change refreshes only this view.
            TextViewBindingAdapter.setText(this.quantityText, quantity);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from a change until the executeBindings pass that consumes it.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 4 rather than OR-ing it, which replaces the constructor's -1; bit 4
            // alone passes both the j & 5 and j & 7 checks.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 832 returns false and leaves the binding unchanged.
        if (832 != variableId) {
            return false;
        }
        setViewModel((InfinityCartVM) variable);
        return true;
    }
}
