/*
 * Re-requests a post's likes from the repository, using the view model's pageStart as it currently
 * stands.
 */
package com.library.zomato.ordering.feed.ui.viewmodel

import app.feed.viewmodel.FeedPeopleViewModel

suspend fun FeedPeopleViewModel.refreshAllLikes (postId: String) =
    repo.fetchAllLikes(pageStart, postId)
