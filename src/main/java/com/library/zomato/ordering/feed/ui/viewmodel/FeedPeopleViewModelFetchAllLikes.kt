/*
 * Suspends while the repository fetches a post's likes, starting at the view model's current
 * pageStart.
 */
package com.library.zomato.ordering.feed.ui.viewmodel

import app.feed.viewmodel.FeedPeopleViewModel

suspend fun FeedPeopleViewModel.fetchAllLikes (postId: String) =
    repo.fetchAllLikes(pageStart, postId)
