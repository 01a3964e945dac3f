/*
 * Gathers the listener contracts of several feed snippet view holders and the base snippet
 * interaction provider into one type. A single object can then take every click from a review
 * list.
 */
package com.application.zomato.reviewv2

import app.feed.snippet.FeedSnippetType4ViewHolder
import app.feed.snippet.FeedSnippetType9ViewHolder
import app.feed.snippet.HorizontalButtonsViewHolder
import app.feed.snippet.HorizontalTagsViewHolder
import app.feed.snippet.ImageCollageViewHolder
import app.feed.snippet.PersonSnippetViewHolder
import app.feed.snippet.TruncatedTextViewHolder
import com.library.zomato.ordering.home.BaseSnippetInteractionProvider

interface ReviewListInteractions : BaseSnippetInteractionProvider, PersonSnippetViewHolder.PersonSnippetListener,
    FeedSnippetType4ViewHolder.FeedSnippetType4Listener, ImageCollageViewHolder.Listener,
    HorizontalButtonsViewHolder.Listener, FeedSnippetType9ViewHolder.Listener,
    TruncatedTextViewHolder.TruncatedTextListener, HorizontalTagsViewHolder.Listener {

    /**
     * The empty companion object gives the interface a namespace that extension members can be
     * declared on.
     */
    companion object
}
