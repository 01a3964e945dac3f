/*
 * Binds the post-order valet card: the view model's valet data supplies a header, a name, a status
 * line, an image URL and an action button with an optional leading icon. executeBindings snapshots
 * and clears mDirtyFlags. It then walks each nested value with a null check per level and picks
 * fallbacks: empty strings, theme colours, or hidden views. Finally it writes everything to the
 * five child views. setViewModel sets bit 0x1 and invalidateAll sets bit 0x2; both request a
 * rebind, but only a pass with 0x2 also puts the single-tick icon on the status view.
 */
package com.library.zomato.ordering.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources3.ResourceUtils;
import app.ui.color.SpannableTextUtils;
import app.lib.ui.kit.common.image.ImageUtils;
import app.view.ids.StringRes;
import app.postorder.ui.PostOrderValetVm;

import com.library.zomato.ordering.data.ImageObject;
import com.library.zomato.ordering.postorder.data.ActionButtonData;
import com.library.zomato.ordering.postorder.data.PostOrderValetData;
import com.library.zomato.ordering.postorder.data.TextData;
import com.library.zomato.ordering.postorder.data.TextItemData;
import com.zomato.ui.lib.atom.ZTextView;

public class LayoutPostOrderValetBindingImpl extends LayoutPostOrderValetBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Root ConstraintLayout, taken from slot 0 of the mapped views.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set at start, so a binding is pending before the first pass. 0x1 means a new
     * view model and 0x2 a full invalidation. The higher bits appear only on the local copy during
     * a pass.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags together means changes that arrive during the pass set new
        // bits and cause another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        PostOrderValetVm viewModel = mViewModel;
        // When the view model is null, the colours stay 0 and the strings stay null. The
        // visibilities are recomputed below in every case.
        int valetStatusTextColor = 0;
        String viewModelValetDataActionButtonTitlePrefixIconText = null;
        String viewModelValetDataImageObjectUrl = null;
        int valetNameTextColor = 0;
        int valetNameVisibility = 0;
        String viewModelValetDataSubtitleTitleText = null;
        String viewModelValetDataActionButtonTitleTitleText = null;
        String viewModelValetDataTitleTitleText = null;
        int valetStatusVisibility = 0;
        int headerValetTextColor = 0;
        String viewModelValetDataInfoObjectTitleText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.valetData.title.title.color for the header
                PostOrderValetData headerColorData = viewModel.getValetData();
                TextData headerColorSubtitle;
                TextItemData headerColorTitle;
                String headerColor;
                if (headerColorData != null && (headerColorSubtitle = headerColorData.getTitle()) != null
                        && (headerColorTitle = headerColorSubtitle.getTitle()) != null) {
                    headerColor = headerColorTitle.getColor();
                } else {
                    headerColor = null;
                }
                // Only a null colour string gets the theme fallback. A non-null string is used as
                // parsed even if parsing yields 0, and the chain is read a second time to fetch
                // that same string.
                if (headerColor != null) {
                    PostOrderValetData headerColorData1 = viewModel.getValetData();
                    TextData headerColorSubtitle1;
                    TextItemData headerColorTitle1;
                    String headerColor1;
                    if (headerColorData1 != null && (headerColorSubtitle1 = headerColorData1.getTitle()) != null
                            && (headerColorTitle1 = headerColorSubtitle1.getTitle()) != null) {
                        headerColor1 = headerColorTitle1.getColor();
                    } else {
                        headerColor1 = null;
                    }
                    headerValetTextColor = SpannableTextUtils.parseColorOrZero(headerColor1);
                } else {
                    headerValetTextColor = ResourceUtils.getThemeColor(android.R.attr.textColorPrimary);
                }

                // read viewModel.valetData.infoObject.title.color
                PostOrderValetData infoColorData = viewModel.getValetData();
                TextData infoColorObject;
                TextItemData infoColorTitle;
                String infoColor;
                if (infoColorData != null && (infoColorObject = infoColorData.getInfoObject()) != null
                        && (infoColorTitle = infoColorObject.getTitle()) != null) {
                    infoColor = infoColorTitle.getColor();
                } else {
                    infoColor = null;
                }
                // The status colour follows the same rule as the header but falls back to the
                // theme accent colour instead of primary text.
                if (infoColor != null) {
                    PostOrderValetData infoColorData1 = viewModel.getValetData();
                    TextData infoColorObject1;
                    TextItemData infoColorTitle1;
                    String infoColor1;
                    if (infoColorData1 != null && (infoColorObject1 = infoColorData1.getInfoObject()) != null
                            && (infoColorTitle1 = infoColorObject1.getTitle()) != null) {
                        infoColor1 = infoColorTitle1.getColor();
                    } else {
                        infoColor1 = null;
                    }
                    valetStatusTextColor = SpannableTextUtils.parseColorOrZero(infoColor1);
                } else {
                    valetStatusTextColor = ResourceUtils.getThemeColor(android.R.attr.colorAccent);
                }

                // read viewModel.valetData.actionButton.title.prefixIcon.text
                PostOrderValetData prefixIconData = viewModel.getValetData();
                ActionButtonData prefixIconButton;
                TextData prefixIconTitle;
                TextItemData prefixIcon;
                if (prefixIconData != null && (prefixIconButton = prefixIconData.getActionButton()) != null
                        && (prefixIconTitle = prefixIconButton.getTitle()) != null
                        && (prefixIcon = prefixIconTitle.getPrefixIcon()) != null) {
                    // The icon text has no empty-string fallback. When any link is missing it
                    // stays null and is passed on as null to setTextDrawableStart.
                    viewModelValetDataActionButtonTitlePrefixIconText = prefixIcon.getText();
                }

                // read viewModel.valetData.imageObject.url
                PostOrderValetData imageData = viewModel.getValetData();
                ImageObject imageObject;
                if (imageData == null || (imageObject = imageData.getImageObject()) == null
                        || (viewModelValetDataImageObjectUrl = imageObject.getUrl()) == null) {
                    // A missing image object or URL becomes an empty string before it reaches
                    // ImageUtils.loadImage.
                    viewModelValetDataImageObjectUrl = "";
                }

                // read viewModel.valetData.subtitle.title.text
                PostOrderValetData subtitleTextData = viewModel.getValetData();
                TextData subtitleTextSubtitle;
                TextItemData subtitleTextTitle;
                if (subtitleTextData == null || (subtitleTextSubtitle = subtitleTextData.getSubtitle()) == null
                        || (subtitleTextTitle = subtitleTextSubtitle.getTitle()) == null
                        || (viewModelValetDataSubtitleTitleText = subtitleTextTitle.getText()) == null) {
                    viewModelValetDataSubtitleTitleText = "";
                }

                // read viewModel.valetData.title.title.text
                PostOrderValetData titleTextData = viewModel.getValetData();
                TextData titleTextTitle;
                TextItemData titleTextItem;
                if (titleTextData == null || (titleTextTitle = titleTextData.getTitle()) == null
                        || (titleTextItem = titleTextTitle.getTitle()) == null
                        || (viewModelValetDataTitleTitleText = titleTextItem.getText()) == null) {
                    viewModelValetDataTitleTitleText = "";
                }

                // read viewModel.valetData.infoObject.title.text
                PostOrderValetData infoTextData = viewModel.getValetData();
                TextData infoTextObject;
                TextItemData infoTextTitle;
                if (infoTextData == null || (infoTextObject = infoTextData.getInfoObject()) == null
                        || (infoTextTitle = infoTextObject.getTitle()) == null
                        || (viewModelValetDataInfoObjectTitleText = infoTextTitle.getText()) == null) {
                    viewModelValetDataInfoObjectTitleText = "";
                }

                // read viewModel.valetData.actionButton.title.title.text
                PostOrderValetData actionTextData = viewModel.getValetData();
                ActionButtonData actionTextButton;
                TextData actionTextTitle;
                TextItemData actionTextItem;
                if (actionTextData == null || (actionTextButton = actionTextData.getActionButton()) == null
                        || (actionTextTitle = actionTextButton.getTitle()) == null
                        || (actionTextItem = actionTextTitle.getTitle()) == null
                        || (viewModelValetDataActionButtonTitleTitleText = actionTextItem.getText()) == null) {
                    // The button label needs data, button, title and item all non-null, plus a
                    // non-null text; otherwise it shows an empty string.
                    viewModelValetDataActionButtonTitleTitleText = "";
                }

                // read viewModel.valetData.subtitle.title.color for the valet name
                PostOrderValetData nameColorData = viewModel.getValetData();
                TextData nameColorSubtitle;
                TextItemData nameColorTitle;
                String nameColor;
                if (nameColorData != null && (nameColorSubtitle = nameColorData.getSubtitle()) != null
                        && (nameColorTitle = nameColorSubtitle.getTitle()) != null) {
                    nameColor = nameColorTitle.getColor();
                } else {
                    nameColor = null;
                }
                // The valet name takes its colour from the subtitle entry, not the title. A null
                // colour string falls back to the primary text colour.
                if (nameColor != null) {
                    PostOrderValetData nameColorData1 = viewModel.getValetData();
                    TextData nameColorSubtitle1;
                    TextItemData nameColorTitle1;
                    String nameColor1;
                    if (nameColorData1 != null && (nameColorSubtitle1 = nameColorData1.getSubtitle()) != null
                            && (nameColorTitle1 = nameColorSubtitle1.getTitle()) != null) {
                        nameColor1 = nameColorTitle1.getColor();
                    } else {
                        nameColor1 = null;
                    }
                    valetNameTextColor = SpannableTextUtils.parseColorOrZero(nameColor1);
                } else {
                    valetNameTextColor = ResourceUtils.getThemeColor(android.R.attr.textColorPrimary);
                }
            }
            // TextUtils.isEmpty is true for both null and empty strings. With a null view model
            // both texts stay null, so the name and status are both hidden.
            boolean subtitleTextEmpty = TextUtils.isEmpty(viewModelValetDataSubtitleTitleText);
            boolean infoTextEmpty = TextUtils.isEmpty(viewModelValetDataInfoObjectTitleText);
            if ((dirtyFlags & 0x3L) != 0) {
                // These branch bits go into the local copy only; mDirtyFlags is not touched here.
                dirtyFlags |= subtitleTextEmpty ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= infoTextEmpty ? 0x8L : 0x4L;
            }
            // views without text are hidden
            valetNameVisibility = subtitleTextEmpty ? View.GONE : View.VISIBLE;
            valetStatusVisibility = infoTextEmpty ? View.GONE : View.VISIBLE;
        }
        // Every value except the tick icon is written on either a new view model or a full
        // invalidation.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, viewModelValetDataActionButtonTitleTitleText);
            this.actionButton.setTextDrawableStart(viewModelValetDataActionButtonTitlePrefixIconText);
            TextViewBindingAdapter.setText(this.headerValet, viewModelValetDataTitleTitleText);
            this.headerValet.setTextColor(headerValetTextColor);
            ImageUtils.loadImage(this.valetImageView, viewModelValetDataImageObjectUrl);
            TextViewBindingAdapter.setText(this.valetName, viewModelValetDataSubtitleTitleText);
            this.valetName.setTextColor(valetNameTextColor);
            this.valetName.setVisibility(valetNameVisibility);
            TextViewBindingAdapter.setText(this.valetStatus, viewModelValetDataInfoObjectTitleText);
            this.valetStatus.setTextColor(valetStatusTextColor);
            this.valetStatus.setVisibility(valetStatusVisibility);
        }
        // Bit 0x2 comes only from the initial flags and invalidateAll, so the tick icon is set at
        // construction and on later invalidations but not on setViewModel alone. It does not
        // depend on the view model.
        if ((dirtyFlags & 0x2L) != 0) {
            ZTextView valetStatus = this.valetStatus;
            valetStatus.setTextDrawableStart(valetStatus.getResources().getString(StringRes.icon_font_single_tick));
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            return mDirtyFlags != 0;
        }

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Replaces any pending bits with 0x2, which runs both the 0x3 block and the tick-icon
            // step.
            mDirtyFlags = 0x2L;
        }
        requestRebind();

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setViewModel or invalidateAll trigger a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet;
        // 832 is the id of the viewModel variable
        if (832 == variableId) {
            // Any other id returns false, and a value of the wrong type under id 832 fails the
            // cast.
            setViewModel((PostOrderValetVm) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;

    }

    @Override
    public void setViewModel(PostOrderValetVm viewModel) {

        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(832);
        // The rebind is requested after the property notice, so the scheduled pass sees the new
        // view model with bit 0x1 set.
        super.requestRebind();

    }

    public LayoutPostOrderValetBindingImpl(DataBindingComponent bindingComponent, View root) {

        // Maps six slots, the root plus the five child views. Since sViewsWithIds is null, they
        // are located by binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }


    public LayoutPostOrderValetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Following the base constructor's parameter order, slot 1 is the image, 2 the header, 3
        // the name, 4 the status and 5 the action button.
        super(bindingComponent, root, 0
                , (com.zomato.ui.lib.atom.ZTextView) bindings[5]
                , (com.zomato.ui.lib.atom.ZTextView) bindings[2]
                , (com.zomato.ui.lib.atom.ZCircularImageView) bindings[1]
                , (com.zomato.ui.lib.atom.ZTextView) bindings[3]
                , (com.zomato.ui.lib.atom.ZTextView) bindings[4]
        );
        // Each captured view's tag is cleared before the root is tagged with this binding.
        this.actionButton.setTag(null);
        this.headerValet.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valetImageView.setTag(null);
        this.valetName.setTag(null);
        this.valetStatus.setTag(null);
        setRootTag(root);
        // Starts the first pass with bit 0x2, which also sets the tick icon.
        invalidateAll();

    }

}
