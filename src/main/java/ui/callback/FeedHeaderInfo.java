package ui.callback;

import androidx.databinding.Observable;

import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;

/**
 * The restaurant header above a feed card, as its binding reads it: the header's data and who hears
 * its clicks. Observable, so that the binding rebinds on change.
 */
public interface FeedHeaderInfo extends Observable {
    FeedHeaderSnippet.FeedHeaderData getHeaderData();

    FeedHeaderSnippet.SnippetActionListener getActionListener();
}
