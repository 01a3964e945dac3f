package app.search.recent

import android.os.AsyncTask
import app.data2.RecentlyViewedTask
import app.resources3.ResourceUtils
import com.application.zomato.R
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.zdatakit.restaurantModals.RestaurantCompact
import restaurantlist.RestaurantListPresenter
import restaurantlist.RestaurantListPresenter.RestaurantListPresenterHost
import restaurantlist.RestaurantListUpdater

class RecentSearchesSource : RestaurantListPresenter.RestaurantListPresenterHost {
    override fun requestRestaurants(listener: RestaurantListPresenterHost.RestaurantsListener) {
        val task = LoadTask(listener)
        try {
            // Runs on the shared thread pool, so this load can run in parallel with other async
            // tasks instead of queueing behind them.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            // A failed start, such as a rejected execution, is logged, and the listener gets an
            // empty list so it shows the no-content state.
            ZCrashLogger.logExceptionAsync(e)
            (listener as RestaurantListUpdater).setRestaurants(ArrayList<RestaurantCompact>())
        }
    }

    override fun getHeaderText(): String {
        return ResourceUtils.getString(R.string.settings_left_recent)
    }

    /**
     * Hands the recently viewed list to the listener (the presenter's RestaurantListUpdater); a
     * failed or empty load hands it an empty list, which shows the no-content state.
     */
    private class LoadTask(private val listener: RestaurantListPresenterHost.RestaurantsListener) :
        RecentlyViewedTask() {
        override fun updateFailedToRecentlyViewed() {
            (listener as RestaurantListUpdater).setRestaurants(ArrayList<RestaurantCompact>())
        }

        @Suppress("UNCHECKED_CAST")
        override fun handleLoadingRestaurants(restaurants: ArrayList<*>?) {
            (listener as RestaurantListUpdater).setRestaurants(restaurants as ArrayList<RestaurantCompact>?)
        }
    }
}
