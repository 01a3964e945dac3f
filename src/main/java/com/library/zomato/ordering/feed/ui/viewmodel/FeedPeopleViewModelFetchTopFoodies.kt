/*
 * Suspends while the repository fetches a city's top foodies, starting at the view model's current
 * pageStart.
 */
package com.library.zomato.ordering.feed.ui.viewmodel

import app.feed.viewmodel.FeedPeopleViewModel

suspend fun FeedPeopleViewModel.fetchTopFoodies (cityId: String) =
    repo.fetchTopFoodies(pageStart, cityId)
