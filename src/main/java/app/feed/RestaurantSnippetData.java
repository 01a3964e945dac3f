/*
 * Carries the display values of one restaurant snippet as a plain bean. getFeedRestaurantData maps
 * a RestaurantCompact onto a new instance, and get adds the rating item list on top of that
 * mapping. The instance initializer fills margin and padding from a dimension resource for every
 * new object, and field initializers set the other defaults. The setters only store values and
 * send no change notification.
 */
package app.feed;

import android.text.TextUtils;

import com.zomato.ui.lib.snippets.RatingSnippetItemData;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;
import com.zomato.zdatakit.userModals.UserRating;

import app.resources3.ResourceUtils;
import app.resources2.DimenRes;

import java.util.List;

public class RestaurantSnippetData {

    // data exposed to view
    public String restaurantName;
    public String restaurantAddress;
    public String restaurantLogoUrl;
    /**
     * Neither factory sets this field, nor the avg time, offer tag, link text, offer image, photo,
     * review, status text, status colour, right icon, copy or exclusive fields; callers fill them
     * through setters.
     */
    public String restaurantCuisines;
    public int restaurantSnippetType = 4;
    public String restaurantAvgTime;
    public String restaurantOfferTagText;
    public String linkButtonText;
    public String restaurantObpImageUrl;
    public String restaurantPhotos;
    public String restaurantReviews;
    public String restaurantStatusText;
    public String restaurantRightIcon;
    public String copyStringOne;
    public String exclusiveText;
    public String copyStringTwo;
    public String loyaltyImgUrl;
    /**
     * Filled only by get, and only for a non-null restaurant; otherwise it stays null.
     */
    public List<RatingSnippetItemData> ratingSnippetItemDataList;
    public int statusColor;
    /**
     * Stays 0 when the instance was not mapped from a restaurant.
     */
    public int resId;
    public int cityId;
    public String restaurantPhone;
    /**
     * Mirrors the restaurant's wishlist flag when mapped; false otherwise.
     */
    public boolean iconSelected;
    public UserRating restaurantRating;
    public boolean hasRestaurantReview;
    /**
     * Taken from getRating_user; stays 0.0 when built from null.
     */
    public double browserGivenRestaurantRating;
    public String browserReviewId;
    /**
     * Defaults to false, and no factory changes it.
     */
    public boolean showWishlistIcon = false;
    public boolean addBackground = true;
    /**
     * Both start from the same dimension offset through the instance initializer; they differ only
     * if a setter changes one.
     */
    public int topBottomMargin;
    public int sidePadding;
    /**
     * The padding flags and the placeholder image default to true and the rating top margin to 0;
     * no factory touches them.
     */
    public boolean showPaddingTop = true;
    public boolean showPaddingBottom = true;
    public int ratingTopMargin = 0;
    public boolean showPlaceholderImage = true;

    /**
     * For a null restaurant, the default instance from getFeedRestaurantData is returned as is,
     * and the rating list stays null.
     */
    public static RestaurantSnippetData get(RestaurantCompact restaurant) {
        RestaurantSnippetData data = RestaurantSnippetData.getFeedRestaurantData(restaurant);
        if (restaurant == null) {
            return data;
        }
        data.setRatingSnippetItemDataList(restaurant.getRatingSnippetItemDataList());
        return data;
    }

    public static RestaurantSnippetData getFeedRestaurantData(RestaurantCompact restaurant) {
        RestaurantSnippetData data = new RestaurantSnippetData();
        // Null input gives an instance holding only the field defaults and the initializer's
        // margin and padding.
        if (restaurant == null) {
            return data;
        }
        data.setResId(restaurant.getId());
        data.setRestaurantName(restaurant.getName());
        // Uses the plain locality when the verbose one is null or empty: verbose "" and locality
        // "Downtown" give "Downtown".
        data.setRestaurantAddress(TextUtils.isEmpty(restaurant.getLocalityVerbose()) ? restaurant.getLocality() : restaurant.getLocalityVerbose());
        data.setRestaurantLogoUrl(restaurant.getThumbimage());
        // Mapped instances get type 3, replacing the field default of 4; only instances built
        // without a restaurant keep 4.
        data.setRestaurantSnippetType(3);
        data.setRestaurantPhone(restaurant.getPhone());
        data.setIconSelected(restaurant.isUserWishlist());
        data.setRestaurantRating(restaurant.getUserRating());
        data.setHasRestaurantReview(restaurant.isHasMyReview());
        data.setCityId(restaurant.getCityId());
        data.setBrowserGivenRestaurantRating(restaurant.getRating_user());
        // The review id is kept only when hasMyReview is true; otherwise an empty string is
        // stored. For a null restaurant this line never runs, so the field stays null.
        data.setBrowserReviewId(restaurant.isHasMyReview() ? restaurant.getMyReviewId() : "");
        data.setLoyaltyImgUrl(restaurant.getLoyaltyImage());
        return data;
    }

    public String getLoyaltyImgUrl() {
        return loyaltyImgUrl;
    }

    public void setLoyaltyImgUrl(String loyaltyImgUrl) {
        this.loyaltyImgUrl = loyaltyImgUrl;
    }

    public String getExclusiveText() {
        return exclusiveText;
    }

    public void setExclusiveText(String exclusiveText) {
        this.exclusiveText = exclusiveText;
    }

    public String getRestaurantAddress() {
        return restaurantAddress;
    }

    public void setRestaurantAddress(String restaurantAddress) {
        this.restaurantAddress = restaurantAddress;
    }

    public String getRestaurantLogoUrl() {
        return restaurantLogoUrl;
    }

    public void setRestaurantLogoUrl(String restaurantLogoUrl) {
        this.restaurantLogoUrl = restaurantLogoUrl;
    }

    public String getRestaurantCuisines() {
        return restaurantCuisines;
    }

    public void setRestaurantCuisines(String restaurantCuisines) {
        this.restaurantCuisines = restaurantCuisines;
    }

    public int getRestaurantSnippetType() {
        return restaurantSnippetType;
    }

    /**
     * No range check; any int is stored as given.
     */
    public void setRestaurantSnippetType(int restaurantSnippetType) {
        this.restaurantSnippetType = restaurantSnippetType;
    }

    public String getRestaurantAvgTime() {
        return restaurantAvgTime;
    }

    public void setRestaurantAvgTime(String restaurantAvgTime) {
        this.restaurantAvgTime = restaurantAvgTime;
    }

    public String getRestaurantOfferTagText() {
        return restaurantOfferTagText;
    }

    public void setRestaurantOfferTagText(String restaurantOfferTagText) {
        this.restaurantOfferTagText = restaurantOfferTagText;
    }

    public String getLinkButtonText() {
        return linkButtonText;
    }

    public void setLinkButtonText(String linkButtonText) {
        this.linkButtonText = linkButtonText;
    }

    public String getRestaurantObpImageUrl() {
        return restaurantObpImageUrl;
    }

    public void setRestaurantObpImageUrl(String restaurantObpImageUrl) {
        this.restaurantObpImageUrl = restaurantObpImageUrl;
    }

    public String getRestaurantPhotos() {
        return restaurantPhotos;
    }

    public void setRestaurantPhotos(String restaurantPhotos) {
        this.restaurantPhotos = restaurantPhotos;
    }

    public String getRestaurantReviews() {
        return restaurantReviews;
    }

    public void setRestaurantReviews(String restaurantReviews) {
        this.restaurantReviews = restaurantReviews;
    }

    public String getRestaurantStatusText() {
        return restaurantStatusText;
    }

    public void setRestaurantStatusText(String restaurantStatusText) {
        this.restaurantStatusText = restaurantStatusText;
    }

    public int getStatusColor() {
        return statusColor;
    }

    public void setStatusColor(int statusColor) {
        this.statusColor = statusColor;
    }

    public String getRestaurantRightIcon() {
        return restaurantRightIcon;
    }

    public void setRestaurantRightIcon(String restaurantRightIcon) {
        this.restaurantRightIcon = restaurantRightIcon;
    }

    public int getResId() {
        return resId;
    }

    /**
     * Set from the restaurant id in getFeedRestaurantData; callers may overwrite it afterwards.
     */
    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getCopyStringOne() {
        return copyStringOne;
    }

    public void setCopyStringOne(String copyStringOne) {
        this.copyStringOne = copyStringOne;
    }

    public String getCopyStringTwo() {
        return copyStringTwo;
    }

    public void setCopyStringTwo(String copyStringTwo) {
        this.copyStringTwo = copyStringTwo;
    }

    public List<RatingSnippetItemData> getRatingSnippetItemDataList() {
        return ratingSnippetItemDataList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through the getter.
     */
    public void setRatingSnippetItemDataList(List<RatingSnippetItemData> ratingSnippetItemDataList) {
        this.ratingSnippetItemDataList = ratingSnippetItemDataList;
    }

    public boolean isShowWishlistIcon() {
        return showWishlistIcon;
    }

    public void setShowWishlistIcon(boolean showWishlistIcon) {
        this.showWishlistIcon = showWishlistIcon;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public boolean isIconSelected() {
        return iconSelected;
    }

    /**
     * Only stores the flag; nothing else is updated when it changes.
     */
    public void setIconSelected(boolean iconSelected) {
        this.iconSelected = iconSelected;
    }

    public UserRating getRestaurantRating() {
        return restaurantRating;
    }

    public void setRestaurantRating(UserRating restaurantRating) {
        this.restaurantRating = restaurantRating;
    }

    public boolean isHasRestaurantReview() {
        return hasRestaurantReview;
    }

    public void setHasRestaurantReview(boolean hasRestaurantReview) {
        this.hasRestaurantReview = hasRestaurantReview;
    }

    public double getBrowserGivenRestaurantRating() {
        return browserGivenRestaurantRating;
    }

    public void setBrowserGivenRestaurantRating(double browserGivenRestaurantRating) {
        this.browserGivenRestaurantRating = browserGivenRestaurantRating;
    }

    public String getBrowserReviewId() {
        return browserReviewId;
    }

    public void setBrowserReviewId(String browserReviewId) {
        // Accepts null, which is also the value when no restaurant was mapped.
        this.browserReviewId = browserReviewId;
    }

    public boolean isAddBackground() {
        return addBackground;
    }

    public void setAddBackground(boolean addBackground) {
        this.addBackground = addBackground;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public void setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
    }

    public String getRestaurantPhone() {
        return restaurantPhone;
    }

    public void setRestaurantPhone(String restaurantPhone) {
        this.restaurantPhone = restaurantPhone;
    }

    public int getTopBottomMargin() {
        return topBottomMargin;
    }

    public void setTopBottomMargin(int topBottomMargin) {
        this.topBottomMargin = topBottomMargin;
    }

    public int getSidePadding() {
        return sidePadding;
    }

    public void setSidePadding(int sidePadding) {
        this.sidePadding = sidePadding;
    }

    public boolean isShowPaddingBottom() {
        return showPaddingBottom;
    }

    public void setShowPaddingBottom(boolean showPaddingBottom) {
        this.showPaddingBottom = showPaddingBottom;
    }

    public boolean isShowPaddingTop() {
        return showPaddingTop;
    }

    public void setShowPaddingTop(boolean showPaddingTop) {
        this.showPaddingTop = showPaddingTop;
    }

    public int getRatingTopMargin() {
        return ratingTopMargin;
    }

    public void setRatingTopMargin(int ratingTopMargin) {
        this.ratingTopMargin = ratingTopMargin;
    }

    public boolean isShowPlaceholderImage() {
        return showPlaceholderImage;
    }

    public void setShowPlaceholderImage(boolean showPlaceholderImage) {
        this.showPlaceholderImage = showPlaceholderImage;
    }

    {
        // Runs for every new instance before any constructor body, and so before a factory maps
        // data. Both fields get the offset of the same dimension resource.
        topBottomMargin = ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_vertical_padding_12);
        sidePadding = ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_vertical_padding_12);
    }
}
