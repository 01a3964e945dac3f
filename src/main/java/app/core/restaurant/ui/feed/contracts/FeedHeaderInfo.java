package app.core.restaurant.ui.feed.contracts;

import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;

/**
 * A merchant post card with the restaurant header above it: the header's data and who hears its
 * clicks.
 */
public interface FeedHeaderInfo {
    FeedHeaderSnippet.FeedHeaderData getHeaderData();

    FeedHeaderSnippet.SnippetActionListener getHeaderClickListener();
}
