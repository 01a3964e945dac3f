/*
 * Combines the base snippet provider with the person, type 4, image collage, horizontal button,
 * type 9, type 11 and truncated-text snippet listeners. One implementing object can therefore
 * receive every callback a feed post's snippets emit.
 */
package com.library.zomato.ordering.feed.ui.interactions

import com.library.zomato.ordering.home.BaseSnippetInteractionProvider
import app.feed.snippet.FeedSnippetType11ViewHolder
import app.feed.snippet.FeedSnippetType4ViewHolder
import app.feed.snippet.FeedSnippetType9ViewHolder
import app.feed.snippet.HorizontalButtonsViewHolder
import app.feed.snippet.ImageCollageViewHolder
import app.feed.snippet.PersonSnippetViewHolder
import app.feed.snippet.TruncatedTextViewHolder

interface FeedPostInteractions : BaseSnippetInteractionProvider, PersonSnippetViewHolder.PersonSnippetListener, FeedSnippetType4ViewHolder.FeedSnippetType4Listener, ImageCollageViewHolder.Listener, HorizontalButtonsViewHolder.Listener, FeedSnippetType9ViewHolder.Listener, FeedSnippetType11ViewHolder.Listener, TruncatedTextViewHolder.TruncatedTextListener {
    companion object
}
