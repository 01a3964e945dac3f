/*
 * Binds an HrvItemPresenter to a sponsored-restaurant card. The card shows a name, description
 * lines, a highlight, a locality, a discount tag, a rating and an image. setViewModel and observed
 * changes set bit 0x1 of mDirtyFlags, and invalidateAll sets bit 0x2. A later executeBindings pass
 * reads and clears those bits, then pushes presenter and item values into the views. Bit 0x2 also
 * applies the small rounded corners to resImage. Every flag read and write happens under the
 * instance lock, so a change can arrive while a binding pass is running.
 */
package com.library.zomato.ordering.databinding;

import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.view.ids.DimenRes;
import ui.click.DelayedClickView;
import app.ui.binding.ViewBindings;
import app.recyclerview.list.ActionClickListener;
import app.recyclerview.list.HrvItemPresenter;
import app.ui.color.ScreenSizeUtils;
import app.ui.view.ViewUtils2;

import com.zomato.ui.android.customViews.ZRatingView;
import com.zomato.ui.android.mvvm.data.BaseHRVRestaurantData;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.tags.Tag;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.zdatakit.userModals.UserRating;

public class ItemSponsoredResBindingImpl extends ItemSponsoredResBinding  {
    /**
     * Both are null because the layout has no included layouts and no views that carry only an id,
     * so every view comes from the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Each mboundViewN holds the view at index N of the bindings array. Index 2 is resImage, which
     * the superclass holds.
     */
    public final LinearLayout mboundView0;
    public final RelativeLayout mboundView1;
    public final NitroTextView mboundView10;
    public final NitroTextView mboundView11;
    public final ImageView mboundView3;
    public final Tag mboundView4;
    public final ZRatingView mboundView5;
    public final LinearLayout mboundView6;
    public final NitroTextView mboundView7;
    public final NitroTextView mboundView8;
    public final NitroTextView mboundView9;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces this with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemSponsoredResBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the 12 tagged views of the inflated root into an array, and the second constructor
        // reads it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemSponsoredResBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the view model, registered
        // in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker so these views are not mistaken for binding
        // roots later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (NitroTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (NitroTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Tag) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ZRatingView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (NitroTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (NitroTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (NitroTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.resImage.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so views get values even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only bit 0x2. Because executeBindings tests
                // mask 0x3, this still runs the full bind, and it also runs the corner step.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (832 == variableId) {
            setViewModel((HrvItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(HrvItemPresenter ViewModel) {
        // Registering in slot 0 makes later change notifications from the presenter arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 is set before the notification and rebind request, so the scheduled pass sees
        // the new presenter.
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((HrvItemPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(HrvItemPresenter ViewModel, int fieldId) {
        // Field id 0 signals that the whole object changed. Notifications for specific property
        // ids return false and schedule no rebind.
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
        // Copies the flags and clears them under the lock. A change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HrvItemPresenter viewModel = mViewModel;
        int marginStart = 0;
        int imageBackgroundColor = 0;
        float[] imageCornerRadii = null;
        int descriptionVisibility = 0;
        int secondaryDescriptionVisibility = 0;
        String resName = null;
        int bottomMargin = 0;
        DelayedClickView clickListener = null;
        int imageHeight = 0;
        int marginEnd = 0;
        String discount = null;
        UserRating rating = null;
        String descriptionText = null;
        int highlightMinLines = 0;
        String highlightText = null;
        int highlightVisibility = 0;
        ImageView.ScaleType imageScaleType = null;
        int ratingVisibility = 0;
        int discountVisibility = 0;
        String resImageUrl = null;
        int largeWidth = 0;
        SpannableStringBuilder secondaryDescriptionTextBuilder = null;
        String resLocalityVerbose = null;
        int localityVisibility = 0;
        int imageWidth = 0;
        int descriptionMaxLines = 0;

        // visibility values: 8 is View.GONE, 0 is View.VISIBLE
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            BaseHRVRestaurantData data = viewModel.getItem();
            // Hidden only when the highlight text is empty and the locality line count is 0. For
            // example, empty text with a count of 2 gives 0, which keeps the view visible with
            // setMinLines(2) reserving its height.
            highlightVisibility = TextUtils.isEmpty(data != null ? data.getHighlightText() : null) && viewModel.getLocalityLineCount() == 0 ? 8 : 0;
            data = viewModel.getItem();
            resImageUrl = data != null ? data.getResImageURL() : null;
            bottomMargin = viewModel.getLinesSpacing();
            data = viewModel.getItem();
            resLocalityVerbose = data != null ? data.getResLocalityVerbose() : null;
            localityVisibility = viewModel.getResLocalityVisibility();
            // A new listener wrapping the presenter is built on each pass, so clicks always reach
            // the current view model.
            clickListener = new DelayedClickView(new ActionClickListener(viewModel));
            data = viewModel.getItem();
            resName = data != null ? data.getResName() : null;
            imageWidth = viewModel.getFixedHeight();
            data = viewModel.getItem();
            // Rating visibility depends only on null. A non-null UserRating shows the rating view
            // whatever its contents.
            ratingVisibility = (data != null ? data.getRating() : null) == null ? 8 : 0;
            data = viewModel.getItem();
            secondaryDescriptionVisibility = (data != null ? data.getSecondaryDescriptionTextBuilder() : null) == null ? 8 : 0;
            largeWidth = ScreenSizeUtils.getLargeWidth();
            data = viewModel.getItem();
            rating = data != null ? data.getRating() : null;
            imageBackgroundColor = viewModel.getExtraLineCount();
            imageHeight = viewModel.getFixedWidth();
            descriptionMaxLines = viewModel.getDescriptionMaxLines();
            imageCornerRadii = viewModel.getCornerRadii();
            imageScaleType = viewModel.getImageScaleType();
            data = viewModel.getItem();
            discountVisibility = TextUtils.isEmpty(data != null ? data.getDiscount() : null) ? 8 : 0;
            data = viewModel.getItem();
            descriptionText = data != null ? data.getDescriptionText() : null;
            marginEnd = viewModel.getBottomPadding();
            data = viewModel.getItem();
            secondaryDescriptionTextBuilder = data != null ? data.getSecondaryDescriptionTextBuilder() : null;
            highlightMinLines = viewModel.getLocalityLineCount();
            descriptionVisibility = viewModel.getDescriptionVisibility();
            data = viewModel.getItem();
            highlightText = data != null ? data.getHighlightText() : null;
            data = viewModel.getItem();
            discount = data != null ? data.getDiscount() : null;
            marginStart = viewModel.getTopPadding();
        }

        // Runs for either bit. A pass triggered only by bit 0x1 still rewrites every view listed
        // here.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
            ViewUtils.setViewWidth(this.mboundView1, largeWidth);
            ViewBindings.setMarginStartPx(this.mboundView1, marginStart);
            ViewBindings.setMarginEndPx(this.mboundView1, marginEnd);
            this.mboundView10.setMinLines(highlightMinLines);
            this.mboundView10.setVisibility(highlightVisibility);
            TextViewBindingAdapter.setText(this.mboundView10, highlightText);
            TextViewBindingAdapter.setText(this.mboundView11, resLocalityVerbose);
            this.mboundView11.setVisibility(localityVisibility);
            ViewUtils.setViewHeight(this.mboundView3, imageHeight);
            ViewUtils.setViewWidth(this.mboundView3, imageWidth);
            this.mboundView3.setScaleType(imageScaleType);
            ViewUtils2.loadResizedImage(this.mboundView3, resImageUrl, null, 0.0F);
            this.mboundView4.setTagText(discount);
            this.mboundView4.setVisibility(discountVisibility);
            this.mboundView5.setRating(rating);
            this.mboundView5.setVisibility(ratingVisibility);
            ViewUtils2.setBottomMargin(this.mboundView6, bottomMargin);
            TextViewBindingAdapter.setText(this.mboundView7, resName);
            this.mboundView8.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, descriptionText);
            this.mboundView8.setMaxLines(descriptionMaxLines);
            this.mboundView9.setVisibility(secondaryDescriptionVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, secondaryDescriptionTextBuilder);
            this.mboundView9.setMaxLines(descriptionMaxLines);
            // Sets the image container's height to the same largeWidth used as the card's width.
            ViewUtils.setViewHeight(this.resImage, largeWidth);
            android.view.View v = (this.resImage);
            // A new rectangle drawable is created on each pass, so the color and corner radii
            // never carry over from an earlier bind.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(imageBackgroundColor);
            // Per Android's GradientDrawable, this array holds eight values, one x/y radius pair
            // for each corner.
            drawable.setCornerRadii(imageCornerRadii);
            v.setBackground(drawable);
        }
        // Only bit 0x2 reaches this, which comes from invalidateAll. For example, flags 0x1 give
        // 0x1 & 0x2 = 0, so a view-model change alone does not reapply the corners.
        if ((dirtyFlags & 0x2L) != 0) {
            RelativeLayout resImage = this.resImage;
            ViewBindings.setRoundedCorners(resImage, resImage.getResources().getDimension(DimenRes.corner_radius_small));
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
