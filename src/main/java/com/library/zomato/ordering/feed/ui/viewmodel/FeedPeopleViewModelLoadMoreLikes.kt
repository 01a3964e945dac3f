/*
 * Asks the repository for a post's likes, from whatever page pageStart holds when called.
 */
package com.library.zomato.ordering.feed.ui.viewmodel

import app.feed.viewmodel.FeedPeopleViewModel

suspend fun FeedPeopleViewModel.loadMoreLikes (postId: String) =
    repo.fetchAllLikes(pageStart, postId)
