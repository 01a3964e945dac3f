/*
 * Pairs the base snippet interaction provider with the person-snippet listener as one
 * implementable contract.
 */
package com.library.zomato.ordering.feed.ui.interactions

import com.library.zomato.ordering.home.BaseSnippetInteractionProvider
import app.feed.snippet.PersonSnippetViewHolder

interface FeedPeopleInteractions: BaseSnippetInteractionProvider, PersonSnippetViewHolder.PersonSnippetListener {

    companion object
}
