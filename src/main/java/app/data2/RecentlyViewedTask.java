/*
 * Loads the current user's recently viewed restaurants off the main thread and hands the result to
 * a subclass. It reads the cache first and goes to the network only when the cache has nothing,
 * storing a non-empty network result back. onPostExecute then chooses between the subclass's
 * failure and success callbacks.
 */
package app.data2;

import android.os.AsyncTask;

import com.zomato.commons.logging.ZCrashLogger;

import app.callback3.ApiClient;
import app.network.util.NetworkUtils;
import app.resources3.ListUtils;
import app.resources3.SharedPrefs;

import java.util.ArrayList;

public abstract class RecentlyViewedTask extends AsyncTask<Void, Void, ArrayList>
{

    /**
     * The URL doubles as the cache key, so it changes with the uid and the language query.
     */
    public ArrayList loadRecentlyViewed()
    {
        ArrayList restaurantArrayList = new ArrayList<>();

        try
        {
            String url =
                    ApiClient.ApiEndpoints.baseUrl + "lastviewedrestaurants.json?user_id=" + SharedPrefs
                            .getInt("uid", 0) + NetworkUtils
                            .getLanguageQuery();

            restaurantArrayList = (ArrayList) CacheStore.getCachedOnly(url, "RECENTLY_VIEWED_RESTAURANTS");
            // A cached but empty list is treated the same as a miss and refetched.
            if (restaurantArrayList == null || restaurantArrayList.isEmpty())
            {
                restaurantArrayList = (ArrayList) CacheStore.fetchFromNetwork(url, "RECENTLY_VIEWED_RESTAURANTS");

                if(restaurantArrayList != null && !restaurantArrayList.isEmpty())
                {
                    // Only non-empty results are cached, with 604800 as their time to live.
                    CacheStore.saveToCache(url, restaurantArrayList, "RECENTLY_VIEWED_RESTAURANTS", 604800);
                }
            }
        }
        catch (Exception e)
        {
            // After an exception the method returns whatever the variable held at that point: the
            // initial empty list, or null from a lookup.
            ZCrashLogger.e(e);
        }

        return restaurantArrayList;
    }

    @Override
    public ArrayList doInBackground(Void... params)
    {
        return loadRecentlyViewed();
    }

    @Override
    public void onPostExecute(ArrayList restaurantArrayList)
    {
        // Null and empty results both go to updateFailedToRecentlyViewed; only a non-empty list
        // reaches handleLoadingRestaurants.
        if (ListUtils.isNullOrEmpty(restaurantArrayList))
        {
            updateFailedToRecentlyViewed();
        }
        else
        {
            handleLoadingRestaurants(restaurantArrayList);
        }
    }

    public abstract void updateFailedToRecentlyViewed();

    public abstract void handleLoadingRestaurants(ArrayList restaurants);

    @Override
    public void onPreExecute()
    {
        super.onPreExecute();
    }
}
