/*
 * Opens the maps screen for a restaurant, then reports the directions request to the API in the
 * background. openMaps starts MapsActivity with the restaurant as an extra. Only when that start
 * does not throw does it call trackDirections, which runs TrackDirectionsTask on the thread-pool
 * executor.
 */
package app.restaurant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.application.zomato.app.ZomatoApp;
import com.application.zomato.restaurant.MapsActivity;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

import app.callback3.ApiClient;
import app.data2.CacheStore;
import app.network.util.NetworkUtils;
import app.resources3.SharedPrefs;

import java.util.concurrent.RejectedExecutionException;

public class MapNavigator {
    public ZomatoApp app;
    public Context context;
    public RestaurantCompact restaurant;

    /**
     * Inner class so it can read the enclosing restaurant and the app's saved coordinates. The
     * response stream is not read, and any failure, including a null restaurant, is logged and
     * swallowed.
     */
    public class TrackDirectionsTask extends AsyncTask<String, Void, Void> {
        private TrackDirectionsTask() {
        }

        @Override
        public Void doInBackground(String... params) {
            try {
                // The query carries the restaurant id, the stored uid (0 when none is saved), the
                // app's saved latitude and longitude, the language query and the app version.
                CacheStore.fetchStream(ApiClient.baseUrl + "trackresdirections.json?res_id=" + MapNavigator.this.restaurant.getId() + "&user_id="
                        + SharedPrefs.getInt("uid", 0) + "&lat=" + MapNavigator.this.app.savedLatitude + "&lon=" + MapNavigator.this.app.savedLongitude
                        + NetworkUtils.getLanguageQuery() + "&app_version=" + ApiClient.appVersion);
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
            }
            return null;
        }
    }

    /**
     * Both constructors store the same fields; an Activity argument selects this overload.
     */
    public MapNavigator(Activity context, RestaurantCompact restaurant) {
        this.context = context;
        this.restaurant = restaurant;
        this.app = ZomatoApp.instance;
    }

    public MapNavigator(Context context, RestaurantCompact restaurant) {
        this.context = context;
        this.restaurant = restaurant;
        this.app = ZomatoApp.instance;
    }

    public void openMaps() {
        try {
            Intent mapsIntent = new Intent(this.context, MapsActivity.class);
            // Without a restaurant the activity still opens, just without the extra.
            if (this.restaurant != null) {
                mapsIntent.putExtra("restaurant", this.restaurant);
            }
            this.context.startActivity(mapsIntent);
            trackDirections();
        } catch (NoClassDefFoundError e) {
            ZCrashLogger.logExceptionAsync(e);
        } catch (Exception e2) {
            ZCrashLogger.logExceptionAsync(e2);
        }
    }

    public final void trackDirections() {
        try {
            // The thread-pool executor lets this run alongside other AsyncTasks instead of
            // queueing behind them on the serial executor. A rejected submission is logged and
            // tracking is skipped.
            new TrackDirectionsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
        } catch (RejectedExecutionException e) {
            ZCrashLogger.logExceptionAsync(e);
        }
    }
}
