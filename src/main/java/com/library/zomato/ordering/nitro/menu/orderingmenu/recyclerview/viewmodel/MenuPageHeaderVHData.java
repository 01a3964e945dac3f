/*
 * Holds the data for the menu page header row of a recycler view and reports a one-time impression
 * for it. Most values sit in public fields with plain getters and setters that store and return
 * them unchanged. A second group of setters (rating, loyalty image, title, subtitle, cuisines,
 * photo and review counts, photos listener, exclusive text) writes into a RestaurantSnippet2
 * instead. That snippet is created on the first such call and returned by
 * getRestaurantSnippetData. shouldTrack and trackImpression share the shouldTrack flag, so once
 * trackImpression has run, shouldTrack() reports false unless the public flag is set back to true.
 */
package com.library.zomato.ordering.nitro.menu.orderingmenu.recyclerview.viewmodel;

import android.view.View;

import com.library.zomato.ordering.data.HygieneRatings;
import com.library.zomato.ordering.data.TextViewObject;
import com.library.zomato.ordering.data.ZMenuInfo;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.DeliveryDetailsRvData;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.PickupDetailsRVData;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;
import com.zomato.zdatakit.userModals.UserRating;

import app.view.ids.StringRes;
import app.analytics3.JumboFacade;
import app.analytics.event.AnalyticsEvent;
import app.rv.data.ImpressionTrackable;
import app.feed.RestaurantSnippet2;
import app.resources3.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is public and also has accessors, so callers can write values either way; the
 * accessors add no checks or conversions.
 */
public class MenuPageHeaderVHData extends CustomRecyclerViewData implements ImpressionTrackable {

    public HygieneRatings hygieneRatings;
    /**
     * A non-null value here is one of the two conditions shouldTrack() requires before an
     * impression is reported.
     */
    public String velveRo;
    /**
     * setLoyaltyImg does not write this field; it stores the URL in the snippet, and nothing in
     * this class assigns loyaltyImg.
     */
    public String loyaltyImg;
    public String loyaltyText;
    public String imageUrl;
    public boolean isZomatoExclusive;
    public boolean showEggFilters;
    public boolean showVegFilters;
    public String offerText;
    public String offerImage;
    public String brandLogoUrl;
    /**
     * The setter stores the caller's list reference as given, so later changes the caller makes to
     * that list are seen here.
     */
    public List<ZMenuInfo.LastRatingClass> lastRatingClasses;
    public int brandColor;
    public boolean isPureVeg;

    /**
     * Created on first use by initResDataIfNull, so it stays null until a snippet setter has run.
     */
    public RestaurantSnippet2 restaurantRestaurantSnippetViewModel;
    /**
     * Delivery and pickup details are held side by side as passed in; neither setter checks or
     * clears the other.
     */
    public DeliveryDetailsRvData deliveryDetailsRvData;
    public PickupDetailsRVData pickupDetailsRVData;
    public boolean isVegFilterApplied;
    public boolean isEggFilterApplied;
    public String subzoneText;
    public boolean showMuteButton;

    public String piggyTopRowImage;
    public String piggyTopRowText;
    public String piggyTopRowTextColor;

    public String restOpenTimingText;
    public String restOpenTimingColorText;
    public String restOpenTimingBackgroundColor;

    /**
     * Starts true, so a new header can report one impression; trackImpression sets it to false.
     */
    public boolean shouldTrack = true;

    public ArrayList<TextViewObject> allActiveOffers;

    /**
     * Creates the snippet only when it is absent, so its fixed defaults (snippetType 1, no
     * placeholder image) are applied once. Values written by earlier setters survive later calls.
     * The notifyPropertyChanged call with its fixed id also runs only at creation.
     */
    private void initResDataIfNull() {
        if (restaurantRestaurantSnippetViewModel == null) {
            restaurantRestaurantSnippetViewModel = new RestaurantSnippet2();
            restaurantRestaurantSnippetViewModel.snippetType = 1;
            restaurantRestaurantSnippetViewModel.showPlaceholderImage = false;
            restaurantRestaurantSnippetViewModel.notifyPropertyChanged(662);
        }
    }

    public String getVelveRo() {
        return velveRo;
    }

    public void setVelveRo(String velveRo) {
        this.velveRo = velveRo;
    }

    public String getLoyaltyText() {
        return loyaltyText;
    }

    public void setLoyaltyText(String loyaltyText) {
        this.loyaltyText = loyaltyText;
    }

    public HygieneRatings getHygieneRatings() {
        return hygieneRatings;
    }

    public void setHygieneRatings(HygieneRatings hygieneRatings) {
        this.hygieneRatings = hygieneRatings;
    }

    public void setRating(UserRating rating) {
        initResDataIfNull();
        restaurantRestaurantSnippetViewModel.rating = rating;
    }

    /**
     * Writes the URL to the snippet's loyaltyImageUrl, so the loyaltyImg field of this class stays
     * as it was.
     */
    public void setLoyaltyImg(String loyaltyImg) {
        initResDataIfNull();
        restaurantRestaurantSnippetViewModel.loyaltyImageUrl = loyaltyImg;
    }

    public void setRestaurantTitle(String title) {
        initResDataIfNull();
        restaurantRestaurantSnippetViewModel.name = title;
    }

    /**
     * The subtitle is stored in the snippet's address field.
     */
    public void setRestaurantSubtitle(String subtitle) {
        initResDataIfNull();
        restaurantRestaurantSnippetViewModel.address = subtitle;
    }

    public void setCuisines(String cuisines) {
        initResDataIfNull();
        restaurantRestaurantSnippetViewModel.cuisines = cuisines;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public ArrayList<TextViewObject> getAllActiveOffers() {
        return allActiveOffers;
    }

    public void setAllActiveOffers(ArrayList<TextViewObject> allActiveOffers) {
        this.allActiveOffers = allActiveOffers;
    }

    public void setPhotosCount(int photosCount) {
        initResDataIfNull();
        // Chooses the string resource by count. Exactly 1 uses the singular format, and every
        // other value, including 0 and negatives, uses the plural one; for example, 1 gives the
        // singular text and 0 or 12 the plural. The count is passed as the format argument in both
        // cases.
        restaurantRestaurantSnippetViewModel.photos = photosCount == 1 ? ResourceUtils.getFormattedString(StringRes.order_singular_photo, photosCount)
                : ResourceUtils.getFormattedString(StringRes.order_multiple_photo, photosCount);
    }

    public void setReviewCount(int count) {
        initResDataIfNull();
        // Same rule as for photos: a count of 1 picks one_review, and any other count picks
        // many_reviews, with the count passed as the format argument.
        restaurantRestaurantSnippetViewModel.reviews = count == 1 ? ResourceUtils.getFormattedString(StringRes.one_review, count)
                : ResourceUtils.getFormattedString(StringRes.many_reviews, count);
    }

    /**
     * Like the other snippet setters this calls initResDataIfNull before writing into the snippet.
     */
    public void setPhotosListener(View.OnClickListener photosListener) {
        initResDataIfNull();
        restaurantRestaurantSnippetViewModel.detailsClickListener = photosListener;
    }

    /**
     * Sets only the boolean; the exclusive label is stored separately in the snippet through
     * setExclusiveText.
     */
    public void setZomatoExclusive(boolean zomatoExclusive) {
        isZomatoExclusive = zomatoExclusive;
    }

    public void setExclusiveText(String exclusiveText) {
        initResDataIfNull();
        restaurantRestaurantSnippetViewModel.exclusiveText = exclusiveText;
    }

    public void setOfferText(String offerText) {
        this.offerText = offerText;
    }

    public boolean isShowEggFilters() {
        return showEggFilters;
    }

    public void setShowEggFilters(boolean showEggFilters) {
        this.showEggFilters = showEggFilters;
    }

    public boolean isShowVegFilters() {
        return showVegFilters;
    }

    public void setShowVegFilters(boolean showVegFilters) {
        this.showVegFilters = showVegFilters;
    }

    public void setOfferImage(String offerImage) {
        this.offerImage = offerImage;
    }

    public String getOfferText() {
        return offerText;
    }

    public String getOfferImage() {
        return offerImage;
    }

    public String getBrandLogoUrl() {
        return brandLogoUrl;
    }

    public void setBrandLogoUrl(String brandLogoUrl) {
        this.brandLogoUrl = brandLogoUrl;
    }

    public List<ZMenuInfo.LastRatingClass> getLastRatingClasses() {
        return lastRatingClasses;
    }

    public void setLastRatingClasses(List<ZMenuInfo.LastRatingClass> lastRatingClasses) {
        this.lastRatingClasses = lastRatingClasses;
    }

    public int getBrandColor() {
        return brandColor;
    }

    public void setBrandColor(int brandColor) {
        this.brandColor = brandColor;
    }

    public boolean isPureVeg() {
        return isPureVeg;
    }

    public void setPureVeg(boolean pureVeg) {
        isPureVeg = pureVeg;
    }

    public void setDeliveryDetailsRvData(DeliveryDetailsRvData deliveryDetailsRvData) {
        this.deliveryDetailsRvData = deliveryDetailsRvData;
    }

    public DeliveryDetailsRvData getDeliveryDetailsRvData() {
        return deliveryDetailsRvData;
    }

    public void setPickupDetailsRVData(PickupDetailsRVData pickupDetailsRVData) {
        this.pickupDetailsRVData = pickupDetailsRVData;
    }

    public PickupDetailsRVData getPickupDetailsRVData() {
        return pickupDetailsRVData;
    }

    public boolean isEggFilterApplied() {
        return isEggFilterApplied;
    }

    public void setEggFilterApplied(boolean eggFilterApplied) {
        isEggFilterApplied = eggFilterApplied;
    }

    public boolean isVegFilterApplied() {
        return isVegFilterApplied;
    }

    public void setVegFilterApplied(boolean vegFilterApplied) {
        isVegFilterApplied = vegFilterApplied;
    }


    public void setSubzoneText(String subzoneText) {
        this.subzoneText = subzoneText;
    }

    public String getSubzoneText() {
        return this.subzoneText;
    }

    public boolean isZomatoExclusive() {
        return isZomatoExclusive;
    }

    public void setShowMuteButton(boolean showMuteButton) {
        this.showMuteButton = showMuteButton;
    }

    public boolean showMuteButton() {
        return showMuteButton;
    }

    public String getPiggyTopRowImage() {
        return piggyTopRowImage;
    }

    public void setPiggyTopRowImage(String piggyTopRowImage) {
        this.piggyTopRowImage = piggyTopRowImage;
    }

    public String getPiggyTopRowText() {
        return piggyTopRowText;
    }

    public void setPiggyTopRowText(String piggyTopRowText) {
        this.piggyTopRowText = piggyTopRowText;
    }

    public String getPiggyTopRowTextColor() {
        return piggyTopRowTextColor;
    }

    public void setPiggyTopRowTextColor(String piggyTopRowTextColor) {
        this.piggyTopRowTextColor = piggyTopRowTextColor;
    }

    /**
     * Returns null until one of the snippet setters has run, so callers must handle a missing
     * snippet.
     */
    public RestaurantSnippet2 getRestaurantSnippetData() {
        return restaurantRestaurantSnippetViewModel;
    }

    @Override
    public boolean shouldTrack() {
        // Both conditions must hold. With the flag true and velveRo set, the result is true. With
        // velveRo null, or after trackImpression has cleared the flag, the result is false.
        return shouldTrack && velveRo != null;
    }

    @Override
    public void trackImpression(int adapterPosition) {
        // Posts one fixed-name analytics event and ignores adapterPosition. It then clears the
        // flag, so shouldTrack() returns false afterwards and the event is not posted again for
        // this instance.
        AnalyticsEvent.EventBuilder builder = AnalyticsEvent.builder();
        builder.eventName = "O2StatusTamperProofSectionViewed";
        JumboFacade.postEvent(builder.build(), "");
        shouldTrack = false;
    }

    public String getRestOpenTimingText() {
        return restOpenTimingText;
    }

    public void setRestOpenTimingText(String restOpenTimingText) {
        this.restOpenTimingText = restOpenTimingText;
    }

    public String getRestOpenTimingColorText() {
        return restOpenTimingColorText;
    }

    public void setRestOpenTimingColorText(String restOpenTimingColorText) {
        this.restOpenTimingColorText = restOpenTimingColorText;
    }

    public String getRestOpenTimingBackgroundColor() {
        return restOpenTimingBackgroundColor;
    }

    public void setRestOpenTimingBackgroundColor(String restOpenTimingBackgroundColor) {
        this.restOpenTimingBackgroundColor = restOpenTimingBackgroundColor;
    }

}
