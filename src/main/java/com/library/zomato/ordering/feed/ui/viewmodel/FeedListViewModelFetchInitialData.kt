package com.library.zomato.ordering.feed.ui.viewmodel

import app.feed.viewmodel.FeedListViewModel

/**
 * Passes the view model's current pageStart as is; nothing here resets it.
 */
suspend fun FeedListViewModel.fetchInitialData() = repository.fetchData(pageStart)
