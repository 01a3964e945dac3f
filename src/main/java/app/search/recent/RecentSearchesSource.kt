package app.search.recent

import android.os.AsyncTask
import app.data2.RecentlyViewedTask
import app.resources3.ResourceUtils
import com.application.zomato.R
import com.zomato.commons.logging.ZCrashLogger
import restaurantlist.RestaurantListPresenter
import restaurantlist.RestaurantListPresenter.RestaurantListPresenterHost

class RecentSearchesSource : RestaurantListPresenter.RestaurantListPresenterHost {
    override fun requestRestaurants(listener: RestaurantListPresenterHost.RestaurantsListener) {
        val task = LoadTask(listener)
        try {
            // Runs on the shared thread pool, so this load can run in parallel with other async
            // tasks instead of queueing behind them.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            // A failed start, such as a rejected execution, is only logged, and the listener is
            // never called back.
            ZCrashLogger.logExceptionAsync(e)
        }
    }

    override fun getHeaderText(): String {
        return ResourceUtils.getString(R.string.settings_left_recent)
    }

    /**
     * Holds the listener, but adds no behaviour to the recently viewed task.
     */
    private class LoadTask(private val listener: RestaurantListPresenterHost.RestaurantsListener) :
        RecentlyViewedTask()
}
