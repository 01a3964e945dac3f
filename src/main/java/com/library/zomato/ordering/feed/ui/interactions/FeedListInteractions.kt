/*
 * Gathers the listener contracts of many feed list snippets into one interface, so a single object
 * can satisfy them all. These cover person, post, button, tag, collage, truncated text, image-text
 * and two banner view pagers.
 */
package com.library.zomato.ordering.feed.ui.interactions

import com.library.zomato.ordering.home.BaseSnippetInteractionProvider
import com.zomato.ui.lib.organisms.snippets.viewpager.type3.ZViewPagerSnippetType3
import com.zomato.ui.lib.organisms.snippets.viewpager.type4.ZViewPagerSnippetType4
import app.feed.snippet.FeedSnippetType1ViewHolder
import app.feed.snippet.FeedSnippetType4ViewHolder
import app.feed.snippet.FeedSnippetType9ViewHolder
import app.feed.snippet.HorizontalButtonsViewHolder
import app.feed.snippet.HorizontalTagsViewHolder
import app.feed.snippet.ImageCollageViewHolder
import app.feed.snippet.PersonSnippetViewHolder
import app.feed.snippet.TruncatedTextViewHolder
import common.ui.kit.core.snippet.support.interaction.imagetext.ImageTextType17Interaction

interface FeedListInteractions :
    BaseSnippetInteractionProvider,
    FeedSnippetType1ViewHolder.FeedSnippetType1Listener,
    PersonSnippetViewHolder.PersonSnippetListener,
    FeedSnippetType4ViewHolder.FeedSnippetType4Listener,
    FeedSnippetType9ViewHolder.Listener,
    HorizontalButtonsViewHolder.Listener,
    TruncatedTextViewHolder.TruncatedTextListener,
    ImageCollageViewHolder.Listener,
    HorizontalTagsViewHolder.Listener,
    ImageTextType17Interaction,
    ZViewPagerSnippetType3.BannerDismissListener,
    ZViewPagerSnippetType4.Interaction {

    /**
     * An empty companion object, which in Kotlin gives extension functions a place to attach under
     * this interface's name.
     */
    companion object
}
