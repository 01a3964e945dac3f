/*
 * Re-requests a city's top foodies from the repository, using the view model's pageStart as it
 * currently stands.
 */
package com.library.zomato.ordering.feed.ui.viewmodel

import app.feed.viewmodel.FeedPeopleViewModel

suspend fun FeedPeopleViewModel.refreshTopFoodies (cityId: String) =
    repo.fetchTopFoodies(pageStart, cityId)
