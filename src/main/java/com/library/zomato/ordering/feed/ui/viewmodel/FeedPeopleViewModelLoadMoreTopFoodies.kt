/*
 * Asks the repository for a city's top foodies, from whatever page pageStart holds when called.
 */
package com.library.zomato.ordering.feed.ui.viewmodel

import app.feed.viewmodel.FeedPeopleViewModel

suspend fun FeedPeopleViewModel.loadMoreTopFoodies (cityId: String) =
    repo.fetchTopFoodies(pageStart, cityId)
