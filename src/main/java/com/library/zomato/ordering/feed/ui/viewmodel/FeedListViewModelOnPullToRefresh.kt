package com.library.zomato.ordering.feed.ui.viewmodel

import app.feed.viewmodel.FeedListViewModel

/**
 * Same repository call as initial load, using whatever pageStart currently holds.
 */
suspend fun FeedListViewModel.onPullToRefresh() = repository.fetchData(pageStart)
