/*
 * Binds a purchase view model to a card made of four padding guidelines, an icon, a title, a
 * subtitle and an action button. setViewModel registers the model and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings treats both bits the same way (mask 0x3), rebuilding
 * every value from the model's itemData and writing all views in one block. There are no
 * per-property bits, so any change rewrites the whole card, and a new click listener wrapping the
 * view model is made on each pass.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.infinity.confirmation.models.GoldSection;
import app.infinity.widgets.GoldPurchaseClickListener;
import app.resources3.ResourceUtils;
import app.ui.binding.ViewBindings;
import app.lib.ui.kit.common.image.ImageUtils;

import com.application.zomato.R;
import com.application.zomato.infinity.misc.viewmodels.InfinityGoldPurchaseVM;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.data.ColorData;
import com.zomato.ui.lib.data.IconData;
import com.zomato.ui.lib.data.button.ButtonData;
import com.zomato.ui.lib.data.text.TextData;
import com.zomato.ui.lib.data.text.ZTextData;

public class GoldPurchaseBinding extends GoldPurchaseItemBinding {
    /**
     * Bit 0x1 marks a new or changed view model and bit 0x2 a full rebind. No other bits are used.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final AppCompatImageView iconView;
    public final ZTextView buttonView;

    public GoldPurchaseBinding(DataBindingComponent changeListeners, View root) {
        // Nine slots with no included layouts and no id-only views. All views are found through
        // their binding tags.
        this(changeListeners, root, ViewDataBinding.mapBindings(changeListeners, root, 9, null, null));
    }

    private GoldPurchaseBinding(DataBindingComponent changeListeners, View root, Object[] objs) {
        // Slots 1 to 4 are the guidelines and slots 6 and 7 are the two text views, all stored in
        // superclass fields. Slots 0, 5 and 8 are kept here.
        super(
                changeListeners,
                root,
                1,
                (Guideline) objs[4],
                (Guideline) objs[2],
                (Guideline) objs[1],
                (Guideline) objs[3],
                (ZTextView) objs[7],
                (ZTextView) objs[6]);
        this.endGuideline.setTag(null);
        this.bottomGuideline.setTag(null);
        this.topGuideline.setTag(null);
        this.startGuideline.setTag(null);
        this.mboundView0 = (ConstraintLayout) objs[0];
        this.mboundView0.setTag(null);
        this.iconView = (AppCompatImageView) objs[5];
        this.iconView.setTag(null);
        this.buttonView = (ZTextView) objs[8];
        this.buttonView.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind sets 0x2, which the 0x3 mask in executeBindings picks up just like a
            // model change.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (832 == variableId) {
            setViewModel((InfinityGoldPurchaseVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(InfinityGoldPurchaseVM ViewModel) {
        // Moves the change listener at local field 0 onto the new view model, so its notifications
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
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
                InfinityGoldPurchaseVM changedViewModel = (InfinityGoldPurchaseVM) object;
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object notification (field 0) marks the card dirty. Other field ids from the
     * model return false and cause no rebind.
     */
    public final boolean onChangeViewModel(int fieldId) {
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
            // Taken and cleared under the lock, so a change that arrives during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InfinityGoldPurchaseVM viewModel = this.viewModel;
        int horizontalSpacing = 0;
        TextData viewModelItemDataModelSubtitle = null;
        String viewModelItemDataModelIcon = null;
        // Non-zero for either a model change or a full rebind. Every read and write below depends
        // on it.
        long bindingFlags = dirtyFlags & 0x3L;
        GoldPurchaseClickListener viewModelGoldPurchaseClickListener;
        ZTextData buttonTextData;
        int verticalSpacing;
        ZTextData titleTextData;
        ZTextData subtitleTextData;

        // If the flags are set but the view model is null, the else branch clears the texts and
        // listener, both spacings stay 0 and the icon URL stays null. The guidelines then collapse
        // to 0 and the views get nulls.
        if (bindingFlags != 0 && viewModel != null) {
            ZTextData.Companion titleCompanion = ZTextData.Companion;
            InfinityGoldPurchaseVM.Companion.ItemData titleItemData = viewModel.itemData;
            GoldSection titleModel;
            TextData viewModelItemDataModelTitle;
            if (titleItemData != null && (titleModel = titleItemData.getModel()) != null) {
                viewModelItemDataModelTitle = titleModel.title;
            } else {
                viewModelItemDataModelTitle = null;
            }
            // These create calls pass the type (here 24 for the title) and the text data; the text
            // colour is left unset (Integer.MIN_VALUE).
            titleTextData = titleCompanion.create(24, viewModelItemDataModelTitle, Integer.MIN_VALUE);
            // Both spacings read the same dimension, so the card has the same inset on all four
            // guideline sides.
            verticalSpacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra);
            horizontalSpacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra);

            InfinityGoldPurchaseVM.Companion.ItemData iconItemData = viewModel.itemData;
            GoldSection iconModel;
            // Falls back to an empty string when itemData, its model or the background image URL
            // is null. The URL stays null only when this block is skipped.
            if (iconItemData == null || (iconModel = iconItemData.getModel()) == null
                    || (viewModelItemDataModelIcon = iconModel.getBackgroundImageURL()) == null) {
                viewModelItemDataModelIcon = "";
            }
            // A new listener wrapping the current view model is made on every pass and attached to
            // the button below.
            viewModelGoldPurchaseClickListener = new GoldPurchaseClickListener(viewModel);

            ZTextData.Companion buttonCompanion = ZTextData.Companion;
            InfinityGoldPurchaseVM.Companion.ItemData textItemData = viewModel.itemData;
            GoldSection textModel;
            ButtonData textButton;
            String actionButtonText;
            // The button text, colour, suffix icon and prefix icon each walk the same chain of
            // itemData, model and action data on their own. A null link gives null for that one
            // property.
            if (textItemData != null && (textModel = textItemData.getModel()) != null
                    && (textButton = textModel.getActionData()) != null) {
                actionButtonText = textButton.getText();
            } else {
                actionButtonText = null;
            }
            InfinityGoldPurchaseVM.Companion.ItemData colorItemData = viewModel.itemData;
            GoldSection colorModel;
            ButtonData colorButton;
            ColorData viewModelItemDataModelActionButtonColor;
            if (colorItemData != null && (colorModel = colorItemData.getModel()) != null
                    && (colorButton = colorModel.getActionData()) != null) {
                viewModelItemDataModelActionButtonColor = colorButton.getColor();
            } else {
                viewModelItemDataModelActionButtonColor = null;
            }
            InfinityGoldPurchaseVM.Companion.ItemData suffixItemData = viewModel.itemData;
            GoldSection suffixModel;
            ButtonData suffixButton;
            IconData viewModelItemDataModelActionButtonSuffixIcon;
            if (suffixItemData != null && (suffixModel = suffixItemData.getModel()) != null
                    && (suffixButton = suffixModel.getActionData()) != null) {
                viewModelItemDataModelActionButtonSuffixIcon = suffixButton.getSuffixIcon();
            } else {
                viewModelItemDataModelActionButtonSuffixIcon = null;
            }
            InfinityGoldPurchaseVM.Companion.ItemData prefixItemData = viewModel.itemData;
            GoldSection prefixModel;
            ButtonData prefixButton;
            IconData viewModelItemDataModelActionButtonPrefixIcon;
            if (prefixItemData != null && (prefixModel = prefixItemData.getModel()) != null
                    && (prefixButton = prefixModel.getActionData()) != null) {
                viewModelItemDataModelActionButtonPrefixIcon = prefixButton.getPrefixIcon();
            } else {
                viewModelItemDataModelActionButtonPrefixIcon = null;
            }
            // The button's text, color and icons are put together into one TextData; its remaining
            // fields keep their defaults (markdown version 1).
            buttonTextData = buttonCompanion.create(22,
                    new TextData(actionButtonText, viewModelItemDataModelActionButtonColor, null,
                    viewModelItemDataModelActionButtonPrefixIcon, viewModelItemDataModelActionButtonSuffixIcon, null,
                    null, null, null, null, null, null, 1, null, null), Integer.MIN_VALUE);

            ZTextData.Companion subtitleCompanion = ZTextData.Companion;
            InfinityGoldPurchaseVM.Companion.ItemData subtitleItemData = viewModel.itemData;
            // The subtitle stays null when itemData or its model is missing. create is still
            // called with that null.
            if (subtitleItemData != null) {
                GoldSection subtitleModel = subtitleItemData.getModel();
                if (subtitleModel != null) {
                    viewModelItemDataModelSubtitle = subtitleModel.getSubTitle();
                }
            }
            subtitleTextData = subtitleCompanion.create(13, viewModelItemDataModelSubtitle, Integer.MIN_VALUE);
        } else {
            subtitleTextData = null;
            titleTextData = null;
            viewModelGoldPurchaseClickListener = null;
            buttonTextData = null;
            verticalSpacing = 0;
        }
        if (bindingFlags != 0) {
            // The end and bottom guidelines are measured from the parent's end edges, and the
            // start and top ones from its start edges, so one spacing value insets each side.
            this.endGuideline.setGuidelineEnd(horizontalSpacing);
            this.bottomGuideline.setGuidelineEnd(verticalSpacing);
            this.topGuideline.setGuidelineBegin(verticalSpacing);
            this.startGuideline.setGuidelineBegin(horizontalSpacing);
            ImageUtils.loadImageOrHide(this.iconView, viewModelItemDataModelIcon);
            ViewBindings.setTextData(this.buttonView, buttonTextData);
            // Replaces the button's click listener each pass with the one built for the current
            // view model, or with null when there is no model.
            this.buttonView.setOnClickListener(viewModelGoldPurchaseClickListener);
            ViewBindings.setTextData(this.subtitleText, subtitleTextData);
            ViewBindings.setTextData(this.titleText, titleTextData);
        }
    }
}
