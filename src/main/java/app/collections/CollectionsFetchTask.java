/*
 * Fetches one page of user collections on an AsyncTask worker thread and returns the parsed
 * wrapper, or null on any failure. The caller sets the public fields before executing the task.
 * The request URL is built from these fields, the current location, and the city id from
 * LocationController when none was given. Subclasses handle the result in onPreExecute and
 * onPostExecute.
 */
package app.collections;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.application.zomato.app.ZomatoApp;
import com.application.zomato.data.UserCollectionWrapper;
import com.library.zomato.ordering.location.model.ZomatoLocation;
import com.zomato.commons.logging.ZCrashLogger;

import app.data2.CacheStore;
import app.callback3.ApiEndpoints;
import app.network.util.NetworkUtils;
import app.location.LocationController;

public abstract class CollectionsFetchTask extends AsyncTask<Void, Void, UserCollectionWrapper> {
    /**
     * An empty value means the city is resolved from LocationController during the fetch, and that
     * value is then written back here.
     */
    public String cityId = "";
    public String requestUrl = "";
    public String type = "featured";
    public int pageSize = 10;
    public String userId = "";
    public ZomatoApp app = ZomatoApp.instance;
    public int startIndex = 0;

    public UserCollectionWrapper fetchCollections() {
        try {
            UserCollectionWrapper userCollectionWrapper = null;
            // Without an application instance the task returns null, the same result as a failed
            // request.
            if (this.app == null) {
                return null;
            }

            String userPart = "";
            // Only the "user" type adds for_user_id, taken from userId.
            if (type.equals("user")) {
                userPart = "&for_user_id=" + userId;
            }

            ZomatoLocation location = LocationController.Companion.getCurrentLocation();
            // These stay 0 when there is no current location. A zero latitude and longitude are
            // still sent in the URL.
            double entityLatitude = 0;
            double entityLongitude = 0;
            if (location != null) {
                entityLatitude = location.getEntityLatitude();
                entityLongitude = location.getEntityLongitude();
            }

            if (TextUtils.isEmpty(cityId)) {
                cityId = String.valueOf(LocationController.Companion.getCityId());
            }

            // For city 1, no location, the featured type, start 0 and count 10, the query reads
            // city_id=1&lat=0.0&lon=0.0&type=featured&start=0&count=10, followed by the language
            // query.
            requestUrl = ApiEndpoints.config.baseUrl + "get_user_collections.json?"
                    + "city_id="
                    + cityId
                    + "&lat=" + entityLatitude
                    + "&lon=" + entityLongitude
                    + "&type="
                    + type
                    + userPart
                    + "&start="
                    + startIndex
                    + "&count="
                    + pageSize
                    + NetworkUtils.getLanguageQuery();

            // The nearest-restaurant flag needs at least one nonzero coordinate, so it is never
            // added without a location.
            if ((entityLatitude != 0 || entityLongitude != 0) && app.pendingCount == app.pendingCount) {
                requestUrl += "&show_nearest_restaurants=1";
            }

            // The response is fetched through CacheStore under the "user_collections" key and cast
            // to the wrapper type.
            userCollectionWrapper =
                    (UserCollectionWrapper)
                            CacheStore.fetchFromNetwork(requestUrl, "user_collections");
            return userCollectionWrapper;
        } catch (Exception e) {
            ZCrashLogger.logExceptionAsync(e);
            return null;
        }
    }

    @Override
    public UserCollectionWrapper doInBackground(Void... voids) {
        return fetchCollections();
    }
}
