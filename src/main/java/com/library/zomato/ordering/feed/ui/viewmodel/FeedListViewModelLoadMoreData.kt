package com.library.zomato.ordering.feed.ui.viewmodel

import app.feed.viewmodel.FeedListViewModel

/**
 * Requests the page at pageStart; this function never advances pageStart itself.
 */
suspend fun FeedListViewModel.loadMoreData() = repository.fetchData(pageStart)
