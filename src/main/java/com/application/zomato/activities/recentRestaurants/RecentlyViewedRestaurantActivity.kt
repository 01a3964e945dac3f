package com.application.zomato.activities.recentRestaurants

import app.search.recent.RecentSearchesSource
import restaurantlist.RestaurantListPresenter

/**
 * The list of restaurants the user viewed lately (the restaurant page's ordering entry opens it).
 */
class RecentlyViewedRestaurantActivity : RestaurantListActivity() {
    private val source = RecentSearchesSource()

    override fun getPageTitle(): String = source.headerText

    override fun getRequestParams(): RestaurantListPresenter.RestaurantListPresenterHost = source

    override fun getPageType(): String = "recently_viewed_page"
}
