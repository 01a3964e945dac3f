/*
 * Base list item for a feed header, building its FeedHeaderData once in the constructor from a
 * restaurant, a user and a header type. Subclasses supply the feed type, whether to show it, the
 * id, and how a feed type and header type map to a view type. getType() routes through that
 * mapping.
 */
package com.zomato.restaurantkit.newRestaurant.models;

import com.zomato.ui.android.nitro.snippets.user.data.UserSnippetData;
import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;
import com.zomato.ui.android.snippets.feed.FeedType;
import com.zomato.ui.android.snippets.feed.FeedTypeView;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;
import com.zomato.zdatakit.userModals.UserCompact;

import app.ui.databinding2.DimenIds;
import app.feed.RestaurantSnippetData;
import app.resources3.ResourceUtils;

public abstract class FeedHeaderItemRvData extends FeedItemRvData {
    public FeedHeaderSnippet.FeedHeaderData feedHeaderSnippetData;

    /**
     * Calls getFeedType() and shouldShowFeedType() before any subclass field initializer or
     * constructor body has run, so their overrides must not depend on subclass instance fields.
     */
    public FeedHeaderItemRvData(RestaurantCompact restaurantCompact, UserCompact userCompact,
                                FeedHeaderSnippet.Type headerType) {
        final FeedType feedType = getFeedType();
        final boolean showFeedType = shouldShowFeedType();
        feedHeaderSnippetData = new FeedHeaderSnippet.FeedHeaderData();
        feedHeaderSnippetData.type = headerType;
        feedHeaderSnippetData.feedTypeData = new FeedTypeView.FeedTypeData(feedType);
        feedHeaderSnippetData.item = RestaurantSnippetData.getFeedRestaurantData(restaurantCompact);
        feedHeaderSnippetData.item.setShowWishlistIcon(false);
        feedHeaderSnippetData.item.setRestaurantRating(null);
        feedHeaderSnippetData.item.setRestaurantSnippetType(4);
        feedHeaderSnippetData.item.setTopBottomMargin(
                ResourceUtils.getDimensionPixelOffset2(DimenIds.nitro_between_padding));
        feedHeaderSnippetData.userData = new UserSnippetData(userCompact);
        // The followed flag copies shouldShowFeedType(), which is false unless a subclass
        // overrides it.
        feedHeaderSnippetData.followed = showFeedType;
    }

    /**
     * Final, so every subclass reports the view type that resolveAndGetViewType gives for the
     * values stored at construction.
     */
    @Override
    public final int getType() {
        return resolveAndGetViewType(feedHeaderSnippetData.feedTypeData.feedType,
                feedHeaderSnippetData.type);
    }

    public boolean shouldShowFeedType() {
        return false;
    }

    public abstract int resolveAndGetViewType(FeedType feedType, FeedHeaderSnippet.Type type);

    @Override
    public abstract String getId();

    /**
     * Guards against a null header data object, although the constructor sets one.
     */
    public RestaurantSnippetData getRestaurantSnippetData() {
        return feedHeaderSnippetData == null ? null : feedHeaderSnippetData.item;
    }

    public UserSnippetData getUserSnippetData() {
        return feedHeaderSnippetData == null ? null : feedHeaderSnippetData.userData;
    }

    public abstract FeedType getFeedType();
}
