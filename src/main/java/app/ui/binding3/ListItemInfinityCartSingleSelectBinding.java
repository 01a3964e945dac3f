/*
 * Binds an InfinityCartSingleSelectVM to a selectable cart row made of a radio button, a title, a
 * subtitle, a price text and four guidelines that inset the content. setViewModel and field 0
 * changes set bit 1, and invalidateAll sets bit 2. executeBindings clears both under the lock and,
 * when either is set, recomputes every value from the model's itemData and writes all views in one
 * block. Each such pass also creates a fresh CartSingleSelectClickListener around the current
 * model and attaches it to the root.
 */
package app.ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import app.infinity.cart.model.InfinityMenuItemModel;
import app.infinity.widgets.CartSingleSelectClickListener;
import app.resources3.ResourceUtils;
import app.ui.binding.ViewBindings;

import com.application.zomato.R;
import com.application.zomato.infinity.misc.viewmodels.InfinityCartSingleSelectVM;
import com.zomato.ui.lib.atom.ZRadioButton;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.data.ColorData;

public class ListItemInfinityCartSingleSelectBinding extends CartSingleSelectItemBinding {
    public long dirtyFlags;
    public final ConstraintLayout mboundView0;
    public final ZTextView titleView;

    public ListItemInfinityCartSingleSelectBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the root, 1 to 4 are guidelines, 5, 6 and 8 go to the superclass with
        // the radio button at 8, and 7 is kept here as titleView, which shows the price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private ListItemInfinityCartSingleSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (Guideline) bindings[4], (Guideline) bindings[2], (Guideline) bindings[1], (Guideline) bindings[3], (ZRadioButton) bindings[8], (ZTextView) bindings[6], (ZTextView) bindings[5]);
        // The -1 is overwritten with 2 by invalidateAll below, so one full pass is pending after
        // construction.
        this.dirtyFlags = -1;
        this.endGuideline.setTag(null);
        this.bottomGuideline.setTag(null);
        this.topGuideline.setTag(null);
        this.startGuideline.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (ZTextView) bindings[7];
        this.titleView.setTag(null);
        this.radioButton.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // app.ui.binding3.CartSingleSelectItemBinding
    public void setViewModel(InfinityCartSingleSelectVM ViewModel) {
        // Registers the model in observer slot 0 so field changes reach onFieldChange, then marks
        // bit 1 and requests a rebind.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    /**
     * Only field 0 matters; any other id returns false and leaves the flags untouched.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InfinityCartSingleSelectVM viewModel = this.viewModel;
        CartSingleSelectClickListener cartSingleSelectClickListener = null;
        // Mask 3 covers both bits, so any pending change rewrites every view. Without a view model
        // the values fall back to null, 0 and false, and the root's click listener is set to null.
        long changed = flags & 3;
        int priceColor;
        int topBottom;
        int end;
        int subtitleColor;
        String menuItemSubTitle;
        int subtitleVisibility;
        String menuItemTitle;
        int titleColor;
        ColorData bgColor;
        boolean checked;
        String displayPrice;
        int priceVisibility;
        if (changed != 0 && viewModel != null) {
            InfinityCartSingleSelectVM.Companion.ItemData itemData = viewModel.itemData;
            InfinityMenuItemModel model;
            // A missing item data, model or price shows "N/A" instead of an empty price.
            if (itemData == null || (model = itemData.getModel()) == null || (displayPrice = model.displayPrice) == null) {
                displayPrice = "N/A";
            }
            itemData = viewModel.itemData;
            // The radio button is checked only when the current state equals 200; a null itemData
            // leaves it unchecked.
            checked = itemData != null && itemData.getCurrentState() == 200;
            priceColor = ResourceUtils.getColorById(R.color.sushi_black);
            // The same spacing dimension feeds the start, end, top and bottom insets, which are
            // applied below through the guidelines.
            topBottom = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra);
            end = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra);
            subtitleColor = ResourceUtils.getColorById(R.color.sushi_grey_700);
            // A new listener wrapping this model is built on each pass, so the root's listener
            // refers to the model bound last.
            cartSingleSelectClickListener = new CartSingleSelectClickListener(viewModel);
            itemData = viewModel.itemData;
            if (itemData == null || (model = itemData.getModel()) == null || (menuItemSubTitle = model.menuItemSubTitle) == null) {
                menuItemSubTitle = "";
            }
            itemData = viewModel.itemData;
            String subtitleToCheck;
            if (itemData == null || (model = itemData.getModel()) == null || (subtitleToCheck = model.menuItemSubTitle) == null) {
                subtitleToCheck = "";
            }
            // isBlank also treats whitespace-only text as blank, so a subtitle of spaces is hidden
            // (8) rather than shown empty.
            subtitleVisibility = !kotlin.text.StringsKt.isBlank(subtitleToCheck) ? 0 : 8;
            itemData = viewModel.itemData;
            if (itemData == null || (model = itemData.getModel()) == null || (menuItemTitle = model.menuItemTitle) == null) {
                menuItemTitle = "";
            }
            titleColor = ResourceUtils.getColorById(R.color.sushi_black);
            itemData = viewModel.itemData;
            if (itemData == null || (bgColor = itemData.getBgColor()) == null) {
                // With no item data or no colour, the row falls back to a ColorData built from
                // "white" and "700".
                bgColor = new ColorData("white", "700", null, null, null);
            }
            itemData = viewModel.itemData;
            String priceToCheck;
            if (itemData == null || (model = itemData.getModel()) == null || (priceToCheck = model.displayPrice) == null) {
                priceToCheck = "N/A";
            }
            // Because a null price becomes "N/A", the price view is hidden only when the model
            // supplies a non-null but blank price, such as "" or "  ".
            priceVisibility = !kotlin.text.StringsKt.isBlank(priceToCheck) ? 0 : 8;
        } else {
            displayPrice = null;
            menuItemTitle = null;
            menuItemSubTitle = null;
            bgColor = null;
            priceVisibility = 0;
            checked = false;
            titleColor = 0;
            priceColor = 0;
            end = 0;
            topBottom = 0;
            subtitleColor = 0;
            subtitleVisibility = 0;
        }
        if (changed != 0) {
            // The end and bottom guidelines are offset from the far edge and the top and start
            // guidelines from the near edge, each by its spacing value.
            this.endGuideline.setGuidelineEnd(end);
            this.bottomGuideline.setGuidelineEnd(topBottom);
            this.topGuideline.setGuidelineBegin(topBottom);
            this.startGuideline.setGuidelineBegin(end);
            this.mboundView0.setOnClickListener(cartSingleSelectClickListener);
            ViewBindings.setBackgroundColorData(this.mboundView0, bgColor);
            // titleView carries the price, not the item title; the title goes to titleText below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, displayPrice);
            this.titleView.setTextColor(priceColor);
            this.titleView.setVisibility(priceVisibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, checked);
            this.subtitleText.setVisibility(subtitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, menuItemSubTitle);
            this.subtitleText.setTextColor(subtitleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, menuItemTitle);
            this.titleText.setTextColor(titleColor);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2, which mask 3 includes, forcing a full rewrite on the next pass.
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only id 832 is handled; its value is cast to InfinityCartSingleSelectVM, so a value of
        // another type under that id throws ClassCastException.
        if (832 != variableId) {
            return false;
        }
        setViewModel((InfinityCartSingleSelectVM) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observer slot 0, where setViewModel registers the model, is handled; the field id
        // alone decides the result.
        if (localFieldId != 0) {
            return false;
        }
        InfinityCartSingleSelectVM viewModel = (InfinityCartSingleSelectVM) object;
        return onChangeViewModel(fieldId);
    }
}
