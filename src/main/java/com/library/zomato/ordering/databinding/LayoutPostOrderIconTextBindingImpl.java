/*
 * Shows one icon-and-text row from a PostOrderIconTextVm: an icon font text with its color, an
 * optional rounded image loaded from a url, and a colored title. Each value is read from the
 * model's iconTextData, and a null link gives a fixed fallback. executeBindings takes a snapshot
 * of the dirty bits and clears them, applies all view values when bit 1 (new model) or bit 2 (full
 * rebind) is set, and attaches the root click listener only on bit 2. The model is not registered
 * as an observed field, so changes inside it show only after another setViewModel or
 * invalidateAll.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.library.zomato.ordering.data.ImageObject;
import com.library.zomato.ordering.postorder.data.PostOrderIconTextData;
import com.library.zomato.ordering.postorder.data.TextData;
import com.library.zomato.ordering.postorder.data.TextItemData;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTextView;

import app.ui.util2.r0;

import app.address.listeners.ItemClickListener;
import app.postorder.ui.IconTextListener;
import app.postorder.ui.PostOrderIconTextVm;
import app.ui.color.SpannableTextUtils;
import app.lib.ui.kit.common.image.ImageUtils;

public class LayoutPostOrderIconTextBindingImpl extends LayoutPostOrderIconTextBinding implements ItemClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Carries source id 1 and is attached to the root; _internalCallbackOnClick ignores the id
     * because this layout has only one click target.
     */
    public final View.OnClickListener mCallback12;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // A click reaches onIconTextClick only when the model, its iconTextData and its listener
        // are all non-null, and the data object read at click time is passed on.
        PostOrderIconTextVm postOrderIconTextVm = this.mViewModel;
        if (postOrderIconTextVm != null) {
            PostOrderIconTextData postOrderIconTextData = postOrderIconTextVm.iconTextData;
            if (postOrderIconTextData != null) {
                IconTextListener iconTextListener = postOrderIconTextVm.listener;
                if (iconTextListener != null) {
                    iconTextListener.onIconTextClick(postOrderIconTextData);
                }
            }
        }
    }

    public LayoutPostOrderIconTextBindingImpl(DataBindingComponent component, View view) {
        // Four slots: the root at 0, roundedImageView at 1, title at 2 and icon at 3.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    public LayoutPostOrderIconTextBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // localFieldCount is 0 because nothing is observed, which matches onFieldChange always
        // returning false.
        super(component, view, 0, (ZIconFontTextView) bindings[3], (ZRoundedImageView) bindings[1], (ZTextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.roundedImageView.setTag(null);
        this.title.setTag(null);
        setRootTag(view);
        this.mCallback12 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PostOrderIconTextVm postOrderIconTextVm = this.mViewModel;
        // Starts at 0, which is View.VISIBLE, and is only ever changed to GONE below.
        int imageVisibility = 0;
        String imageUrl;
        int titleColor;
        String titleText;
        int iconVisibility;
        String iconText;
        int iconColor;
        // bit 0x1: view model changed, bit 0x2: full rebind
        if ((dirtyFlags & 3) != 0 && postOrderIconTextVm != null) {
            PostOrderIconTextData iconTextData = postOrderIconTextVm.iconTextData;
            ImageObject imageObject;
            // A missing image object or url gives "", which is then passed to loadImage.
            if (iconTextData == null || (imageObject = iconTextData.getImageObject()) == null
                    || (imageUrl = imageObject.getUrl()) == null) {
                imageUrl = "";
            }
            iconTextData = postOrderIconTextVm.iconTextData;
            TextData titleData;
            TextItemData titleItem;
            String titleColorHex;
            // A missing title color gives "" before it is turned into a color int.
            if (iconTextData == null || (titleData = iconTextData.getTitle()) == null
                    || (titleItem = titleData.getTitle()) == null || (titleColorHex = titleItem.getColor()) == null) {
                titleColorHex = "";
            }
            titleColor = SpannableTextUtils.parseColorOrZero(titleColorHex);
            iconTextData = postOrderIconTextVm.iconTextData;
            TextItemData iconItem;
            String iconColorHex;
            if (iconTextData == null || (iconItem = iconTextData.getIcon()) == null
                    || (iconColorHex = iconItem.getColor()) == null) {
                // The icon color falls back to the fixed #9c9c9c when the icon or its color is
                // missing, unlike the title color, which falls back to "".
                iconColorHex = "#9c9c9c";
            }
            iconColor = SpannableTextUtils.parseColorOrZero(iconColorHex);
            iconTextData = postOrderIconTextVm.iconTextData;
            if (iconTextData == null || (titleData = iconTextData.getTitle()) == null
                    || (titleItem = titleData.getTitle()) == null || (titleText = titleItem.getText()) == null) {
                titleText = "";
            }
            iconTextData = postOrderIconTextVm.iconTextData;
            CharSequence iconCharacters;
            // The icon text is read here only to decide visibility; the shown text is computed
            // separately below.
            if (iconTextData != null && (iconItem = iconTextData.getIcon()) != null) {
                iconCharacters = iconItem.getText();
            } else {
                iconCharacters = null;
            }
            // the icon shows only when it has text
            if (iconCharacters != null && iconCharacters.length() != 0) {
                iconTextData = postOrderIconTextVm.iconTextData;
                if ((iconTextData != null ? iconTextData.getIcon() : null) != null) {
                    iconVisibility = View.VISIBLE;
                } else {
                    iconVisibility = View.GONE;
                }
            } else {
                iconVisibility = View.GONE;
            }
            // the image shows only when it has a non-empty url
            iconTextData = postOrderIconTextVm.iconTextData;
            // For example, an image object with url "" gives GONE, a missing image object gives
            // GONE, and a non-empty url keeps the starting 0.
            if ((iconTextData != null ? iconTextData.getImageObject() : null) != null) {
                iconTextData = postOrderIconTextVm.iconTextData;
                CharSequence urlCharacters;
                if (iconTextData != null && (imageObject = iconTextData.getImageObject()) != null) {
                    urlCharacters = imageObject.getUrl();
                } else {
                    urlCharacters = null;
                }
                if (urlCharacters == null || urlCharacters.length() == 0) {
                    imageVisibility = View.GONE;
                }
            } else {
                imageVisibility = View.GONE;
            }
            iconTextData = postOrderIconTextVm.iconTextData;
            String rawIconText;
            if (iconTextData != null && (iconItem = iconTextData.getIcon()) != null) {
                rawIconText = iconItem.getText();
            } else {
                rawIconText = null;
            }
            // rawIconText may be null when the icon is missing; whatever r0.Y2 returns is what the
            // icon view shows.
            iconText = r0.Y2(rawIconText);
        } else {
            // This branch also runs when the bits are set but the model is null: iconVisibility 0
            // is View.VISIBLE, so the icon and the image stay visible with null text, a null url
            // and color 0.
            imageUrl = null;
            titleColor = 0;
            titleText = null;
            iconVisibility = 0;
            iconText = null;
            iconColor = 0;
        }
        // Every view value is written together, so any new model fully replaces the previous row's
        // icon, image and title.
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.icon, iconText);
            this.icon.setTextColor(iconColor);
            this.icon.setVisibility(iconVisibility);
            this.roundedImageView.setVisibility(imageVisibility);
            // The url may be null or "" here; its visibility has already been set from the same
            // data.
            ImageUtils.loadImage(this.roundedImageView, imageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
            this.title.setTextColor(titleColor);
        }
        if ((dirtyFlags & 2) != 0) {
            // The listener is final, so it is attached once on a full rebind and reads the current
            // model when a click arrives.
            this.mboundView0.setOnClickListener(this.mCallback12);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only id 832 is taken; other ids return false so the caller knows the variable is not
        // part of this layout.
        if (832 != variableId) {
            return false;
        }
        setViewModel((PostOrderIconTextVm) value);
        return true;
    }

    @Override
    public void setViewModel(PostOrderIconTextVm postOrderIconTextVm) {
        // No updateRegistration is called, so changes made inside the model after this call are
        // not seen until the next setViewModel or invalidateAll.
        this.mViewModel = postOrderIconTextVm;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so every change notice is rejected.
        return false;
    }
}
