/*
 * Holds the display data for one small home card row in a recycler list. Each instance reports the
 * same fixed item type through getType. It is built either from loose values or from a
 * HomeRecommendationCard. In the second case it copies that card's fields and keeps the card as
 * well.
 */
package com.application.zomato.nitro.home.listfragment.rv.data;

import com.application.zomato.nitro.home.data.HomeRecommendationCard;
import com.zomato.ui.lib.utils.rv.data.UniversalRvData;

import app.recyclerview.core.TypedItem;

import java.io.Serializable;

public class HomeSmallCardData implements TypedItem, Serializable, UniversalRvData {
    /**
     * Set only by the card based constructor or setCard; the constructors that take loose values
     * leave it null.
     */
    public HomeRecommendationCard card;
    public String deeplink;
    public String imageUrl;
    public String logoImage;
    public String brandColor;

    /**
     * Defaults to 0, but every constructor overwrites it with the value passed in.
     */
    public int source = 0;
    public String subTitle;
    public String title;
    public int noOfPlaces;

    public String getBrandColor() {
        return this.brandColor;
    }

    public HomeRecommendationCard getCard() {
        return this.card;
    }

    public String getDeeplink() {
        return this.deeplink;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getLogoImage() {
        return this.logoImage;
    }

    public int getNoOfPlaces() {
        return this.noOfPlaces;
    }

    public int getSource() {
        return this.source;
    }

    public String getSubTitle() {
        return this.subTitle;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Returns the fixed value 110 for every instance; whatever maps item types to row layouts must
     * use this same value.
     */
    @Override
    public int getType() {
        return 110;
    }

    public void setCard(HomeRecommendationCard homeRecommendationCard) {
        this.card = homeRecommendationCard;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setSource(int source) {
        this.source = source;
    }

    /**
     * Delegates to the full constructor with an empty string as the deeplink, and leaves card
     * null.
     */
    public HomeSmallCardData(String title, String subTitle, int noOfPlaces, String imageUrl, String logoImage, String brandColor, int source) {
        this(title, subTitle, noOfPlaces, imageUrl, logoImage, brandColor, source, "");
    }

    public HomeSmallCardData(String title, String subTitle, int noOfPlaces, String imageUrl, String logoImage, String brandColor, int source, String deeplink) {
        this.title = title;
        this.subTitle = subTitle;
        this.noOfPlaces = noOfPlaces;
        this.imageUrl = imageUrl;
        this.logoImage = logoImage;
        this.brandColor = brandColor;
        this.source = source;
        this.deeplink = deeplink;
    }

    /**
     * Expects a non-null card whose count_items is set, because getCountItems().intValue() throws
     * NullPointerException when that count is null. The other values are copied as they are, so
     * they may be null, and the card itself is kept for later use.
     */
    public HomeSmallCardData(HomeRecommendationCard homeRecommendationCard, int source) {
        this.title = homeRecommendationCard.getTitle();
        this.subTitle = homeRecommendationCard.getSubtitle();
        this.noOfPlaces = homeRecommendationCard.getCountItems().intValue();
        this.imageUrl = homeRecommendationCard.getMainImage();
        this.logoImage = homeRecommendationCard.getLogoImage();
        this.brandColor = homeRecommendationCard.getCardColor();
        this.source = source;
        this.deeplink = homeRecommendationCard.getDeeplink();
        this.card = homeRecommendationCard;
    }
}
