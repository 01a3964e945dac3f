/*
 * Binds a row made of a rounded image, a title, a subtitle and a clickable action text to an
 * image-text view model, and forwards clicks on that text to the view model's listener.
 * setViewModel and invalidateAll set dirty bits and request a rebind. executeBindings takes and
 * clears those bits under the object lock, walks the nested data with a null check at each hop,
 * and derives text, colour and visibility for every view. Missing data falls back to empty text
 * and GONE visibility, so a null view model hides the image, title, subtitle and action text. The
 * click listener is built once in the constructor and attached only on a full invalidation.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.library.zomato.ordering.data.ImageObject;
import com.library.zomato.ordering.postorder.data.ActionButtonData;
import com.library.zomato.ordering.postorder.data.PostOrderImageTextData;
import com.library.zomato.ordering.postorder.data.TextData;
import com.library.zomato.ordering.postorder.data.TextItemData;
import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTextView;

import app.ui.util2.GoldBenefitExtensionsKt;
import app.color.ColorUtils;
import app.lib.ui.kit.common.image.ImageUtils;
import app.ordering.lib.base.generated.callback.OnClickListener;
import postorder.actions.PostOrderActionListener;
import app.postorder.ui.PostOrderImageTextVm;

/**
 * Implements the Listener interface whose callback is _internalCallbackOnClick, and passes itself
 * with id 1 to the OnClickListener it builds.
 */
public class LayoutPostOrderImageTextBindingImpl extends LayoutPostOrderImageTextBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * One listener instance is reused across every rebind and set only on the action text view.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public LayoutPostOrderImageTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects five views: the root layout at 0, then the image, title, subtitle and action
        // text at indexes 1 to 4, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutPostOrderImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ZTextView) bindings[4]
            , (ZRoundedImageView) bindings[1]
            , (ZTextView) bindings[3]
            , (ZTextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.roundedImageView.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll, so the first pass, which carries bit 0x2,
        // has a listener to attach.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 remains after this; it is the one bit that reattaches the click
                // listener, and the 0x3 mask used for view values matches it as well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The value is cast to the image-text view model, so an object of another type fails with
        // a ClassCastException.
        if (832 == variableId) {
            setViewModel((PostOrderImageTextVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PostOrderImageTextVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, so a new view model refreshes texts, colours and visibility but
            // leaves the attached listener alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are never applied on their own, because the same 0x3 mask gates both the
        // block that fills them and the view updates.
        int viewModelImageTextDataActionButtonTitleTitleColorCode = 0;
        java.lang.String viewModelImageTextDataTitleTitleTextValueEmptyString = null;
        int viewModelImageTextDataSubtitleTitleVisibility = 0;
        PostOrderImageTextVm viewModel = mViewModel;
        java.lang.String viewModelImageTextDataActionButtonTitlePrefixIconTextDecodeHexEntity = null;
        java.lang.String viewModelImageTextDataSubtitleTitleTextValueEmptyString = null;
        java.lang.String viewModelImageTextDataImageObjectUrlValueEmptyString = null;
        int viewModelImageTextDataActionButtonTitleTitleVisibility = 0;
        int viewModelImageTextDataTitleTitleColorCode = 0;
        int viewModelImageTextDataImageObjectUrlVisibility = 0;
        int viewModelImageTextDataTitleTitleVisibility = 0;
        int viewModelImageTextDataSubtitleTitleColorCode = 0;
        java.lang.String viewModelImageTextDataActionButtonTitleTitleTextValueEmptyString = null;

        // A null view model is treated like missing imageTextData, so the views are hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel.imageTextData
            PostOrderImageTextData viewModelImageTextData = viewModel != null ? viewModel.imageTextData : null;
            ImageObject viewModelImageTextDataImageObject = null;
            TextItemData viewModelImageTextDataTitleTitle = null;
            TextItemData viewModelImageTextDataSubtitleTitle = null;
            TextItemData viewModelImageTextDataActionButtonTitleTitle = null;
            TextItemData viewModelImageTextDataActionButtonTitlePrefixIcon = null;

            // When imageTextData is null, every reference below stays null, which later yields
            // empty strings and GONE visibility.
            if (viewModelImageTextData != null) {
                // read viewModel.imageTextData.imageObject
                viewModelImageTextDataImageObject = viewModelImageTextData.getImageObject();

                // read viewModel.imageTextData.title.title
                TextData viewModelImageTextDataTitle = viewModelImageTextData.getTitle();
                if (viewModelImageTextDataTitle != null) {
                    viewModelImageTextDataTitleTitle = viewModelImageTextDataTitle.getTitle();
                }

                // read viewModel.imageTextData.subtitle.title
                TextData viewModelImageTextDataSubtitle = viewModelImageTextData.getSubtitle();
                if (viewModelImageTextDataSubtitle != null) {
                    viewModelImageTextDataSubtitleTitle = viewModelImageTextDataSubtitle.getTitle();
                }

                // read viewModel.imageTextData.actionButton.title.title and .prefixIcon
                ActionButtonData viewModelImageTextDataActionButton = viewModelImageTextData.getActionButton();
                if (viewModelImageTextDataActionButton != null) {
                    TextData viewModelImageTextDataActionButtonTitle = viewModelImageTextDataActionButton.getTitle();
                    if (viewModelImageTextDataActionButtonTitle != null) {
                        viewModelImageTextDataActionButtonTitleTitle = viewModelImageTextDataActionButtonTitle.getTitle();
                        // The prefix icon comes from the same action-button title object as the
                        // button text, so a missing title drops both.
                        viewModelImageTextDataActionButtonTitlePrefixIcon = viewModelImageTextDataActionButtonTitle.getPrefixIcon();
                    }
                }
            }

            java.lang.String viewModelImageTextDataImageObjectUrl =
                    viewModelImageTextDataImageObject != null ? viewModelImageTextDataImageObject.getUrl() : null;
            java.lang.String viewModelImageTextDataTitleTitleText =
                    viewModelImageTextDataTitleTitle != null ? viewModelImageTextDataTitleTitle.getText() : null;
            java.lang.String viewModelImageTextDataSubtitleTitleText =
                    viewModelImageTextDataSubtitleTitle != null ? viewModelImageTextDataSubtitleTitle.getText() : null;
            java.lang.String viewModelImageTextDataActionButtonTitleTitleText =
                    viewModelImageTextDataActionButtonTitleTitle != null ? viewModelImageTextDataActionButtonTitleTitle.getText() : null;
            java.lang.String viewModelImageTextDataActionButtonTitlePrefixIconText =
                    viewModelImageTextDataActionButtonTitlePrefixIcon != null ? viewModelImageTextDataActionButtonTitlePrefixIcon.getText() : null;

            viewModelImageTextDataImageObjectUrlValueEmptyString =
                    viewModelImageTextDataImageObjectUrl != null ? viewModelImageTextDataImageObjectUrl : "";
            viewModelImageTextDataActionButtonTitleTitleTextValueEmptyString =
                    viewModelImageTextDataActionButtonTitleTitleText != null ? viewModelImageTextDataActionButtonTitleTitleText : "";

            // The title colour reaches parseColorSafe as is, null included; unlike the action
            // text, no fallback colour string is supplied.
            viewModelImageTextDataTitleTitleColorCode = ColorUtils.parseColorSafe(
                    viewModelImageTextDataTitleTitle != null ? viewModelImageTextDataTitleTitle.getColor() : null);
            // the action button text falls back to a fixed accent colour
            java.lang.String viewModelImageTextDataActionButtonTitleTitleColor =
                    viewModelImageTextDataActionButtonTitleTitle != null ? viewModelImageTextDataActionButtonTitleTitle.getColor() : null;
            // Example: if there is no action title, or it has no colour, the string "#F25A65" is
            // parsed instead.
            viewModelImageTextDataActionButtonTitleTitleColorCode = ColorUtils.parseColorSafe(
                    viewModelImageTextDataActionButtonTitleTitleColor != null ? viewModelImageTextDataActionButtonTitleTitleColor : "#F25A65");

            viewModelImageTextDataTitleTitleTextValueEmptyString =
                    viewModelImageTextDataTitleTitleText != null ? viewModelImageTextDataTitleTitleText : "";

            // Null and empty text both count as absent: a subtitle of "" is GONE, while "Hi" is
            // VISIBLE.
            viewModelImageTextDataSubtitleTitleVisibility =
                    (viewModelImageTextDataSubtitleTitleText == null || viewModelImageTextDataSubtitleTitleText.length() == 0)
                            ? android.view.View.GONE : android.view.View.VISIBLE;
            viewModelImageTextDataTitleTitleVisibility =
                    (viewModelImageTextDataTitleTitleText == null || viewModelImageTextDataTitleTitleText.length() == 0)
                            ? android.view.View.GONE : android.view.View.VISIBLE;
            // The image shows only when the object exists and its url is non-empty; a url of ""
            // keeps it GONE, although loadImage below is still called with that empty string.
            viewModelImageTextDataImageObjectUrlVisibility =
                    (viewModelImageTextDataImageObject != null && viewModelImageTextDataImageObjectUrl != null
                            && viewModelImageTextDataImageObjectUrl.length() != 0)
                            ? android.view.View.VISIBLE : android.view.View.GONE;

            viewModelImageTextDataSubtitleTitleColorCode = ColorUtils.parseColorSafe(
                    viewModelImageTextDataSubtitleTitle != null ? viewModelImageTextDataSubtitleTitle.getColor() : null);

            // Without prefix icon text the decoded value stays null, and null is what
            // setTextDrawableStart receives.
            if (viewModelImageTextDataActionButtonTitlePrefixIconText != null) {
                viewModelImageTextDataActionButtonTitlePrefixIconTextDecodeHexEntity =
                        GoldBenefitExtensionsKt.decodeHexEntity(viewModelImageTextDataActionButtonTitlePrefixIconText);
            }

            viewModelImageTextDataSubtitleTitleTextValueEmptyString =
                    viewModelImageTextDataSubtitleTitleText != null ? viewModelImageTextDataSubtitleTitleText : "";

            // Uses the same rule as title and subtitle: the action text is visible only when its
            // text is non-null and non-empty.
            viewModelImageTextDataActionButtonTitleTitleVisibility =
                    (viewModelImageTextDataActionButtonTitleTitleText != null && viewModelImageTextDataActionButtonTitleTitleText.length() != 0)
                            ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Only a full invalidation attaches the listener; a pass triggered by bit 0x1 alone skips
        // this, since the listener object never changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.icon.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views are refreshed together from the values derived above, whichever dirty
            // bit triggered the pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.icon, viewModelImageTextDataActionButtonTitleTitleTextValueEmptyString);
            this.icon.setTextColor(viewModelImageTextDataActionButtonTitleTitleColorCode);
            this.icon.setVisibility(viewModelImageTextDataActionButtonTitleTitleVisibility);
            this.icon.setTextDrawableStart(viewModelImageTextDataActionButtonTitlePrefixIconTextDecodeHexEntity);
            // Visibility is set before loading, and the load still runs when the image is GONE.
            this.roundedImageView.setVisibility(viewModelImageTextDataImageObjectUrlVisibility);
            ImageUtils.loadImage(this.roundedImageView, viewModelImageTextDataImageObjectUrlValueEmptyString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelImageTextDataSubtitleTitleTextValueEmptyString);
            this.subtitle.setTextColor(viewModelImageTextDataSubtitleTitleColorCode);
            this.subtitle.setVisibility(viewModelImageTextDataSubtitleTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelImageTextDataTitleTitleTextValueEmptyString);
            this.title.setTextColor(viewModelImageTextDataTitleTitleColorCode);
            this.title.setVisibility(viewModelImageTextDataTitleTitleVisibility);
        }
    }
    /**
     * sourceId and view are not used. Nothing happens unless the view model, its action button and
     * its listener are all non-null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel
        PostOrderImageTextVm viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        PostOrderActionListener viewModelListener = null;
        if (viewModelJavaLangObjectNull) {
            PostOrderImageTextData viewModelImageTextData = viewModel.imageTextData;
            // only react when the view model carries an action button
            if ((viewModelImageTextData != null ? viewModelImageTextData.getActionButton() : null) != null) {

                viewModelListener = viewModel.listener;

                if (viewModelListener != null) {
                    // imageTextData is read again from the view model, and the action button
                    // passed to the listener is fetched from it a second time.
                    viewModelImageTextData = viewModel.imageTextData;
                    ActionButtonData viewModelImageTextDataActionButton =
                            viewModelImageTextData != null ? viewModelImageTextData.getActionButton() : null;

                    // invoke callback.onActionButtonClicked(viewModel.imageTextData.actionButton)
                    viewModelListener.onActionButtonClicked(viewModelImageTextDataActionButton);
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
