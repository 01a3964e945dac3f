/*
 * Describes one collection card in a horizontal list, with title, description, image, place count
 * and deeplink, and computes the card's pixel size from the screen width. The card shape in
 * cardType, together with totalItems, decides the width, and a tall card's height depends on that
 * width. Flags for first and last position are set through the list-item callbacks, and impression
 * tracking depends on isTracked.
 */
package com.zomato.restaurantkit.newRestaurant.models;

import kotlin.math.MathKt;

import com.zomato.ui.android.mvvm.data.HorizontalRvListItemData;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.lib.utils.rv.data.UniversalRvData;

import app.ui.databinding2.DimenIds;
import app.recyclerview.section.model.item.SectionItem;
import app.rv.data.LocationSearchContract;
import app.resources3.ResourceUtils;

public class CollectionData extends HorizontalRvListItemData implements SectionItem, LocationSearchContract, UniversalRvData {

    public String deeplink;

    public String title;
    /**
     * Read by getCardWidth() for wide cards: exactly 1 makes the card span the screen minus side
     * padding on both sides, and any other value, including 0, uses 80% of the screen width.
     */
    public int totalItems;
    public String description;
    public int id;
    public int placesCount;
    public String backgroundImageUrl;
    public String baseString;

    public int position;

    public boolean lastDataItem = false;
    public boolean firstDataItem = false;

    /**
     * Defaults to WIDE, so a card is wide unless the type is changed.
     */
    public CardType cardType = CardType.WIDE;

    public boolean isTracked = false;

    public enum CardType {
        WIDE,
        TALL
    }

    public CollectionData(int viewId) {
        super(viewId);
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public String getBaseString() {
        return baseString;
    }

    /**
     * A tall card is 1.5 times its width. Example: screen 1000px, padding 40px gives width 410 and
     * height 615. A wide card is 45% of the screen width, rounded by MathKt.roundToInt.
     */
    public int getCardHeight() {
        int height;
        if (cardType == CardType.TALL) {
            height = (int) (getCardWidth() * 1.5);
        } else {
            height = MathKt.roundToInt(ViewUtils.getScreenWidth() * 0.45f);
        }
        return height;
    }

    public CardType getCardType() {
        return cardType;
    }

    /**
     * A tall card is 45% of the screen, truncated, minus one side padding. For a wide card with
     * one item, a 1000px screen and 40px padding give 1000 - 80 = 920; with several items, 80%
     * rounded gives 800.
     */
    public int getCardWidth() {
        int width;

        if (cardType == CardType.TALL) {
            width = (int) (ViewUtils.getScreenWidth() * 0.45f) -
                    ResourceUtils.getDimensionPixelSize2(DimenIds.nitro_side_padding);
        } else {
            if (totalItems == 1) {
                width = ViewUtils.getScreenWidth() -
                        (2 * ResourceUtils.getDimensionPixelSize2(DimenIds.nitro_side_padding));
            } else {
                width = MathKt.roundToInt(ViewUtils.getScreenWidth() * 0.8f);
            }
        }

        return width;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public int getPlacesCount() {
        return placesCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isFirstDataItem() {
        return firstDataItem;
    }

    public boolean isLastDataItem() {
        return lastDataItem;
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public void setFirstItemData(boolean firstItem) {
        this.firstDataItem = firstItem;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public void setLastItemData(boolean lastItem) {
        this.lastDataItem = lastItem;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Returns the negation of isTracked, which starts false, so a new item asks to be tracked.
     */
    @Override
    public boolean shouldTrack() {
        return !isTracked;
    }

    @Override
    public void trackImpression(int position) {

    }

    /**
     * Concatenates the fields with no separator; a null field appears as the text null.
     */
    @Override
    public String toString() {
        return title + description + placesCount + id + backgroundImageUrl;
    }
}
