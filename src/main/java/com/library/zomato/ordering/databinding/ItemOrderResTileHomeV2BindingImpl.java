/*
 * Binds one OrderResTileData object onto a restaurant tile layout of 29 views, copying its text,
 * colors, image URLs, rating and visibility flags into the views. The constructor resolves the
 * views from the inflated tree and clears their lookup tags. It then calls invalidateAll, which
 * sets the full-refresh bit and schedules a rebind. setData and the observable change callback set
 * the data bit instead. executeBindings takes and clears both bits under a lock, reapplies every
 * data-driven view property when either bit is set, and applies rounded corners only on a full
 * refresh.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.core.view.widget.ext.group.ViewUtils2;
import app.view.ids.ColorRes;
import app.view.ids.DimenRes;
import app.view.ids.ViewIds;
import app.ordering.library.main.home.restaurant.tile.data.OrderResTileData;
import app.ui.binding.ViewBindings;
import app.lib.ui.kit.common.image.ImageUtils;

import androidx.databinding.DataBindingComponent;

import lib.ui.common.view.binding.utils.ViewUtils;

public class ItemOrderResTileHomeV2BindingImpl extends ItemOrderResTileHomeV2Binding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding tag to their slot in the 29-entry bindings
     * array, here slots 19 to 28; sIncludes is null because the layout has no included
     * sub-bindings to resolve.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.root_container, 19);
        sViewsWithIds.put(ViewIds.start_guideline, 20);
        sViewsWithIds.put(ViewIds.end_guideline, 21);
        sViewsWithIds.put(ViewIds.middle_guideline, 22);
        sViewsWithIds.put(ViewIds.top_guideline, 23);
        sViewsWithIds.put(ViewIds.item_order_discount_tag_shimmer, 24);
        sViewsWithIds.put(ViewIds.right_barrier, 25);
        sViewsWithIds.put(ViewIds.text_barrier, 26);
        sViewsWithIds.put(ViewIds.text_separator, 27);
        sViewsWithIds.put(ViewIds.details_barrier, 28);
    }
    /**
     * Root LinearLayout, taken from slot 0 of the bindings array.
     */
    public final LinearLayout mboundView0;

    public ItemOrderResTileHomeV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Walks the root view once and collects 29 views into an array, placing each at the slot
        // given by its tag or by sViewsWithIds; the second constructor then casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public ItemOrderResTileHomeV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches, and only slot 0 is used,
        // for the object passed to setData. The argument order must match the parent constructor,
        // so the slot numbers here decide which view each field refers to.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (com.zomato.ui.android.nitro.textViewNew.NitroTextView) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (com.zomato.ui.android.nitro.textViewNew.NitroIconFontTextView) bindings[13]
            , (com.zomato.ui.android.nitro.textViewNew.NitroTextView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (com.zomato.ui.android.nitro.textViewNew.NitroTextView) bindings[9]
            , (com.zomato.ui.android.nitro.textViewNew.NitroTextView) bindings[11]
            , (com.zomato.ui.android.nitro.textViewNew.NitroTextView) bindings[10]
            , (com.zomato.ui.android.nitro.textViewNew.NitroTextView) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.zomato.ui.android.nitro.textViewNew.NitroTextView) bindings[8]
            , (com.zomato.ui.android.customViews.ZRatingView) bindings[6]
            , (com.zomato.ui.android.tags.RestaurantTag) bindings[1]
            , (com.zomato.ui.android.nitro.textViewNew.NitroIconFontTextView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.view.View) bindings[15]
            , (com.zomato.ui.android.nitro.textViewNew.NitroTextView) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (com.zomato.ui.android.nitro.textViewNew.NitroTextView) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (com.zomato.ui.android.separatorNew.NitroZSeparator) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            );
        // The tags were only needed for mapBindings to locate these views; clearing them frees the
        // views' tags.
        this.itemOrderAd.setTag(null);
        this.itemOrderEta.setTag(null);
        this.itemOrderExclusive.setTag(null);
        this.itemOrderPiggybankImage.setTag(null);
        this.itemOrderResAddress.setTag(null);
        this.itemOrderResCft.setTag(null);
        this.itemOrderResCuisine.setTag(null);
        this.itemOrderResDescription.setTag(null);
        this.itemOrderResImage.setTag(null);
        this.itemOrderResName.setTag(null);
        this.itemOrderResRating.setTag(null);
        this.itemOrderTagDiscount.setTag(null);
        this.itemOrderTrack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.promoContainer.setTag(null);
        this.promoDescription.setTag(null);
        this.promoGroup.setTag(null);
        this.promoText.setTag(null);
        this.shimmerView.setTag(null);
        // Marks the root as belonging to this binding, so a later lookup on the same view finds
        // it.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings pass fills every view, including
        // the rounded corners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, so a pending data bit is dropped;
                // this does no harm because the 0x3 mask in executeBindings also matches 0x2
                // alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means the views have not caught up with the data; the lock pairs with
        // executeBindings, which reads and zeroes the flags in one step.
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
        // Only variable id 151 is accepted, and it is routed to setData; any other id leaves the
        // binding unchanged and returns false.
        if (151 == variableId) {
            setData((OrderResTileData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(OrderResTileData Data) {
        // Moves the change listener from the previous data object to the new one before the field
        // is stored, so changes on the old object no longer dirty this tile.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Sets bit 0x1 under the lock. For example, the flags are 0x2 after construction, and
            // a setData before the first pass makes them 0x3, so both the corner block and the
            // data block run once.
            mDirtyFlags |= 0x1L;
        }
        // Fires the same id that setVariable accepts, for listeners on this binding; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the data object registered in setData; no other field is observed,
            // so any other id returns false.
            case 0 :
                return onChangeData((OrderResTileData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(OrderResTileData Data, int fieldId) {
        // Only a change reported with field id 0 dirties the tile; any other field id returns
        // false and triggers no rebind.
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
        // Copying and zeroing in one locked step means a setData that arrives while the views are
        // being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataResCuisineText = null;
        java.lang.String[] dataEtaHighlightedTexts = null;
        java.lang.CharSequence dataEtaText = null;
        int dataPiggyBankImageMaxHeight = 0;
        java.lang.String[] dataTrackHighlightedTexts = null;
        java.lang.CharSequence dataTrackText = null;
        com.zomato.zdatakit.userModals.UserRating dataRating = null;
        java.lang.String dataResNameSpan = null;
        int dataPiggyBankImageMaxWidth = 0;
        java.lang.String dataPiggybankImageUrl = null;
        java.lang.String dataResDescriptionText = null;
        java.lang.String dataResCftText = null;
        float dataImageAspectRatio = 0;
        java.lang.String dataResAddressText = null;
        boolean dataRatingNotNull = false;
        java.lang.String dataImageUrl = null;
        java.lang.String dataImagePlaceHolderUrl = null;
        java.lang.String dataResNameText = null;
        java.lang.String dataExclusiveText = null;
        java.lang.String dataPromoDescription = null;
        java.lang.String dataPromoTextValue = null;
        int dataPromoBgColor = 0;
        java.lang.String dataDiscountTag = null;
        int[] dataEtaHighlightedTextColors = null;
        int[] dataTrackHighlightedTextColors = null;
        int dataResInfoTextColor = 0;
        int dataResDescriptionColor = 0;
        int dataPromoDescriptionColor = 0;
        int dataPromoTextColor = 0;
        boolean dataShowAd = false;
        boolean dataShowDiscountTag = false;
        boolean dataShowPromo = false;
        boolean dataShowShimmer = false;
        // Every view value above starts at null, 0 or false, and with null data those defaults are
        // what reach the views.
        OrderResTileData data = mData;

        // Mask 0x3 matches either a data change (0x1) or a full refresh (0x2), so all data fields
        // are reread in both cases.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    dataPiggyBankImageMaxWidth = data.piggyBankImageMaxWidth;
                    dataTrackText = data.trackText;
                    dataPromoBgColor = data.promoBgColor;
                    dataPromoTextValue = data.promoText;
                    dataImageAspectRatio = data.imageAspectRatio;
                    dataShowPromo = data.showPromo;
                    dataShowShimmer = data.showShimmer;
                    dataPiggyBankImageMaxHeight = data.piggyBankImageMaxHeight;
                    dataDiscountTag = data.discountTag;
                    dataEtaHighlightedTexts = data.etaHighlightedTexts;
                    dataResNameSpan = data.resNameSpan;
                    dataResCuisineText = data.resCuisineText;
                    dataResDescriptionText = data.resDescriptionText;
                    dataShowAd = data.showAd;
                    dataPiggybankImageUrl = data.piggyBankImageUrl;
                    dataResCftText = data.resCftText;
                    dataTrackHighlightedTexts = data.trackHighlightedTexts;
                    dataExclusiveText = data.exclusiveText;
                    dataTrackHighlightedTextColors = data.trackHighlightedTextColors;
                    dataEtaHighlightedTextColors = data.etaHighlightedTextColors;
                    dataRating = data.rating;
                    dataPromoTextColor = data.promoTextColor;
                    dataEtaText = data.etaText;
                    dataImagePlaceHolderUrl = data.imagePlaceHolderUrl;
                    dataPromoDescriptionColor = data.promoDescriptionTextColor;
                    dataResDescriptionColor = data.resDescriptionTextColor;
                    dataResInfoTextColor = data.resInfoTextColor;
                    dataShowDiscountTag = data.showDiscountTag;
                    dataImageUrl = data.imageUrl;
                    dataResNameText = data.resNameText;
                    dataResAddressText = data.resAddressText;
                    dataPromoDescription = data.promoDescription;
                }

                // Computed even when data is null, in which case it is false and the rating view
                // receives false for visibility.
                dataRatingNotNull = dataRating != null;
        }
            // Runs only on a full refresh, because the corner radii come from resources rather
            // than data. Example: after a lone setData the flags are 0x1, and 0x1 & 0x2 = 0, so
            // the corners are not reapplied.
            if ((dirtyFlags & 0x2L) != 0) {
                    ViewUtils.setRoundedCorners(this.itemOrderAd, this.itemOrderAd.getResources().getDimension(DimenRes.corner_radius));
                    ViewUtils.setRoundedCorners(this.itemOrderExclusive, this.itemOrderExclusive.getResources().getDimension(DimenRes.corner_radius));
            }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageUtils.setVisibleIf(this.itemOrderAd, dataShowAd);
            // ETA here and track further down use the same highlighted-text helper, each with its
            // own text, substring array and color array from data.
            ViewBindings.setHighlightedTextOrHide(this.itemOrderEta, dataEtaText, dataEtaHighlightedTexts, dataEtaHighlightedTextColors, null, false);
            ViewBindings.setTextOrHide(this.itemOrderExclusive, dataExclusiveText, null);
            // The size limits are set before loadImageOrHide, so they are in place when the image
            // loads.
            this.itemOrderPiggybankImage.setMaxWidth(dataPiggyBankImageMaxWidth);
            this.itemOrderPiggybankImage.setMaxHeight(dataPiggyBankImageMaxHeight);
            ImageUtils.loadImageOrHide(this.itemOrderPiggybankImage, dataPiggybankImageUrl);
            // One resInfoTextColor value colors the address, cost and cuisine lines alike, while
            // the description has its own color.
            this.itemOrderResAddress.setTextColor(dataResInfoTextColor);
            ViewBindings.setTextOrHide(this.itemOrderResAddress, dataResAddressText, null);
            this.itemOrderResCft.setTextColor(dataResInfoTextColor);
            ViewBindings.setTextOrHide(this.itemOrderResCft, dataResCftText, null);
            this.itemOrderResCuisine.setTextColor(dataResInfoTextColor);
            ViewBindings.setTextOrHide(this.itemOrderResCuisine, dataResCuisineText, null);
            this.itemOrderResDescription.setTextColor(dataResDescriptionColor);
            ViewBindings.setTextOrHide(this.itemOrderResDescription, dataResDescriptionText, null);
            // The URL, placeholder URL and aspect ratio are passed together; null data gives null
            // URLs and an aspect ratio of 0.
            ViewUtils.loadResizedImage(this.itemOrderResImage, dataImageUrl, dataImagePlaceHolderUrl, dataImageAspectRatio);
            // The span is handed to the name view first, and the name text is then set with a
            // SPANNABLE buffer type.
            this.itemOrderResName.setSpan(dataResNameSpan);
            ViewBindings.setTextOrHide(this.itemOrderResName, dataResNameText, TextView.BufferType.SPANNABLE);
            // setRating runs even with a null rating, and the next line sets visibility from
            // dataRatingNotNull.
            this.itemOrderResRating.setRating(dataRating);
            ImageUtils.setVisibleIf(this.itemOrderResRating, dataRatingNotNull);
            // The discount text is always written, and visibility is decided separately by
            // showDiscountTag, so the tag can hold text while hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOrderTagDiscount, dataDiscountTag);
            ImageUtils.setVisibleIf(this.itemOrderTagDiscount, dataShowDiscountTag);
            ViewBindings.setHighlightedTextOrHide(this.itemOrderTrack, dataTrackText, dataTrackHighlightedTexts, dataTrackHighlightedTextColors, null, false);
                // The promo background gets the small corner radius from resources, its fill color
                // from data, the grey color resource as the second color and 0.0F as the last
                // argument.
                ViewBindings.setDropShadow(this.promoContainer, this.promoContainer.getResources().getDimension(DimenRes.corner_radius_small), dataPromoBgColor, ViewDataBinding.getColorFromResource(this.promoContainer, ColorRes.sushi_color_grey), 0.0F);
            this.promoDescription.setTextColor(dataPromoDescriptionColor);
            ViewBindings.setTextOrHide(this.promoDescription, dataPromoDescription, null);
            // The constraint Group switches the promo views together from showPromo, while the
            // promo text and description are still set one by one.
            ViewUtils2.setGroupVisibility(this.promoGroup, dataShowPromo);
            this.promoText.setTextColor(dataPromoTextColor);
            ViewBindings.setTextOrHide(this.promoText, dataPromoTextValue, null);
            // The shimmer view follows showShimmer alone, and every other view is still bound
            // while it shows.
            ImageUtils.setVisibleIf(this.shimmerView, dataShowShimmer);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
