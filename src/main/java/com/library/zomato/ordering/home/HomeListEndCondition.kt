package com.library.zomato.ordering.home

import app.home.adapter.HomeViewHolderFactory

/**
 * The home list's footer: it closes the list once the last page has come (no more pages to load).
 */
class HomeListEndCondition(private val fragment: HomeListFragment) : HomeViewHolderFactory() {

    override fun shouldShowFooter(): Boolean = !fragment.viewModel.getHasMore()
}
