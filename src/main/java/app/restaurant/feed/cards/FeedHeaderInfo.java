package app.restaurant.feed.cards;

import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;

/**
 * A user feed card with the restaurant/user header above it: the header's data and who hears its
 * clicks.
 */
public interface FeedHeaderInfo {
    FeedHeaderSnippet.SnippetActionListener getHeaderListener();

    FeedHeaderSnippet.FeedHeaderData getHeaderSnippetData();
}
