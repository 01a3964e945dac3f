/*
 * Holds one home page recommendation card as parsed from JSON by Gson. Its content sits in
 * optional lists (ad tiles, bank offers, brands, collections, cuisines, restaurant tiles,
 * restaurants), and card_type picks which kind of card it is. The raw card_type string is kept as
 * it came, and getCardType maps it through HomeCardType each time it is called. HomeSmallCardData
 * copies the title, subtitle, count, images, color and deeplink from a card and keeps a reference
 * to it.
 */
package com.application.zomato.nitro.home.data;

import com.application.zomato.data.ZAdsObject;
import com.application.zomato.data.ZCollectionItem;
import com.library.zomato.ordering.nitro.home.api.data.Brand;
import com.zomato.zdatakit.restaurantModals.ZCollection;

import app.belvevio.model.BelveVioOutBGModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeRecommendationCard implements Serializable {
    @Expose
    @SerializedName("ad_tiles")
    public ArrayList<ZAdsObject> adTiles;
    /**
     * Each list field is null when its key is missing from the JSON, so callers must check for
     * null before they iterate.
     */
    @Expose
    @SerializedName("bank_offers")
    public ArrayList<BankOffer> bankOffers;
    @Expose
    @SerializedName("brands")
    public ArrayList<Brand> brands;
    @Expose
    @SerializedName("card_color")
    public String cardColor;
    /**
     * Kept as the raw server string, not the enum, so an unknown value does not break parsing;
     * getCardType turns it into a constant later.
     */
    @Expose
    @SerializedName("card_type")
    public String cardType;
    @Expose
    @SerializedName("collections")
    public ArrayList<ZCollection> collections;
    /**
     * Boxed and may be null; the HomeSmallCardData constructor that takes a card unboxes it
     * without a check.
     */
    @Expose
    @SerializedName("count_items")
    public Integer countItems;
    @Expose
    @SerializedName("cuisines")
    public ArrayList<HomeCuisineResponse> cuisines;
    @Expose
    @SerializedName("deeplink")
    public String deeplink;
    @Expose
    @SerializedName("logo_image")
    public String logoImage;
    @Expose
    @SerializedName("main_image")
    public String mainImage;
    /**
     * Bound to the key bg_layout, not to a key matching the field name.
     */
    @Expose
    @SerializedName("bg_layout")
    public BelveVioOutBGModel multiLineSection;
    @Expose
    @SerializedName("product_image_url")
    public String productImageUrl;
    @Expose
    @SerializedName("recommendation_card_id")
    public String recommendationCardId;
    /**
     * A separate string from card_type, and nothing here maps it to HomeCardType.
     */
    @Expose
    @SerializedName("recommendation_card_type")
    public String recommendationCardType;
    /**
     * Has the same element type as ad_tiles but is filled from its own key, res_tiles.
     */
    @Expose
    @SerializedName("res_tiles")
    public ArrayList<ZAdsObject> resTiles;
    @Expose
    @SerializedName("restaurants")
    public ArrayList<ZCollectionItem> restaurants;
    @Expose
    @SerializedName("share_url")
    public String shareUrl;
    @Expose
    @SerializedName("subtitle")
    public String subtitle;
    @Expose
    @SerializedName("title")
    public String title;

    public ArrayList<ZAdsObject> getAdTiles() {
        return this.adTiles;
    }

    public ArrayList<BankOffer> getBankOffers() {
        return this.bankOffers;
    }

    public ArrayList<Brand> getBrands() {
        return this.brands;
    }

    public String getCardColor() {
        return this.cardColor;
    }

    /**
     * Looks the type up again on every call; an unknown or missing card_type gives
     * HomeCardType.INVALID, never null.
     */
    public HomeCardType getCardType() {
        return HomeCardType.getType(this.cardType);
    }

    public ArrayList<ZCollection> getCollections() {
        return this.collections;
    }

    /**
     * Null when count_items was absent, so unbox it only after a null check.
     */
    public Integer getCountItems() {
        return this.countItems;
    }

    public ArrayList<HomeCuisineResponse> getCuisines() {
        return this.cuisines;
    }

    public String getDeeplink() {
        return this.deeplink;
    }

    public String getLogoImage() {
        return this.logoImage;
    }

    public String getMainImage() {
        return this.mainImage;
    }

    public BelveVioOutBGModel getMultiLineSection() {
        return this.multiLineSection;
    }

    public String getProductImageUrl() {
        return this.productImageUrl;
    }

    public String getRecommendationCardId() {
        return this.recommendationCardId;
    }

    public String getRecommendationCardType() {
        return this.recommendationCardType;
    }

    public ArrayList<ZAdsObject> getResTiles() {
        return this.resTiles;
    }

    public ArrayList<ZCollectionItem> getRestaurants() {
        return this.restaurants;
    }

    public String getShareUrl() {
        return this.shareUrl;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getTitle() {
        return this.title;
    }

    public void setCardColor(String cardColor) {
        this.cardColor = cardColor;
    }

    /**
     * Stores the raw string; getCardType reflects the new value on its next call, and an unknown
     * string then reads as INVALID.
     */
    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCountItems(Integer countItems) {
        this.countItems = countItems;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setLogoImage(String logoImage) {
        this.logoImage = logoImage;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public void setRecommendationCardId(String recommendationCardId) {
        this.recommendationCardId = recommendationCardId;
    }

    public void setRecommendationCardType(String recommendationCardType) {
        this.recommendationCardType = recommendationCardType;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
