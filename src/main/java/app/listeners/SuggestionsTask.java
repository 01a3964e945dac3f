/*
 * Background search for restaurants by name for reviews: builds a suggestions URL from the query,
 * city, location and signed-in user, fetches it through CacheStore, and reports start, empty or
 * results to a listener. The callbacks cast this to ReviewSuggestionsTask, so that is the subclass
 * they expect.
 */
package app.listeners;

import android.os.AsyncTask;

import app.callback3.ApiEndpoints;
import app.network.util.NetworkUtils;
import app.data2.CacheStore;
import app.location.LocationController;
import app.resources3.ListUtils;
import app.resources3.SharedPrefs;
import app.suggestions.ReviewSuggestionsTask;
import app.suggestions.SuggestionsHelper;

import com.application.zomato.app.ZomatoApp;
import com.library.zomato.ordering.location.model.City;
import com.zomato.commons.logging.ZCrashLogger;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.RejectedExecutionException;

public abstract class SuggestionsTask extends AsyncTask<Void, Void, ArrayList> {

    public String query;
    public ZomatoApp app;
    public int cityId;

    /**
     * The query must not be null, since fetchSuggestions calls query.equals on it.
     */
    public SuggestionsTask(final String pQuery) {
        super();
        query = pQuery;
        app = ZomatoApp.instance;
        app.getApplicationContext();
        cityId = app.cityId;
    }

    public ArrayList fetchSuggestions() {
        String url = "";
        String userIDString = "";
        // The user_id parameter is added only when the stored uid is above 0.
        if (SharedPrefs.getInt("uid", 0) > 0)
            userIDString = "&user_id=" + SharedPrefs.getInt("uid", 0);
        try {
            double lat, lon;
            lat = LocationController.COMPANION.getLatitude();
            lon = LocationController.COMPANION.getLongitude();
            // Only an exact 0,0 position falls back to the city's coordinates; with no city it
            // stays 0,0.
            if (lat == 0 && lon == 0) {
                City city = LocationController.COMPANION.getCity();
                if (city != null) {
                    lat = city.getLatitude();
                    lon = city.getLongitude();
                }
            }
            // An empty query leaves url empty, and it is still passed to fetchAndCache. The query
            // is URL-encoded as UTF-8, e.g. "pizza hut" becomes pizza+hut, and start 0 with count
            // 20 fixes the page.
            if (!query.equals(""))
                url = ApiEndpoints.baseUrl + "restaurant_suggestions_v2.json?"
                        + "city_id=" + cityId + "&"
                        + "lat=" + lat + "&"
                        + "lon=" + lon + "&"
                        + "source=" + "reviews" + "&"
                        + "q=" + URLEncoder.encode(query, StandardCharsets.UTF_8.name()) + "&"
                        + "start=" + 0 + "&"
                        + "count=" + 20 + userIDString + NetworkUtils.getLanguageQuery();
        } catch (RejectedExecutionException e) {
            ZCrashLogger.e(e);
        } catch (Exception e) {
            // Failures are only logged, so the fetch below still runs with whatever url holds.
            ZCrashLogger.e(e);
        }

        // Results share the REVIEW_SUGGESTIONS cache tag with RestaurantSuggestionsTask.
        return (ArrayList) CacheStore.fetchAndCache(url, "REVIEW_SUGGESTIONS", 86400);
    }

    @Override
    public ArrayList doInBackground(Void... zVoids) {
        return fetchSuggestions();
    }

    @Override
    public void onPostExecute(ArrayList result) {
        super.onPostExecute(result);
        ReviewSuggestionsTask thisTask = (ReviewSuggestionsTask) this;

        if (ListUtils.isNullOrEmpty(result)) {
            if (thisTask.listener != null)
                thisTask.listener.onEmpty();
        } else {
            // Items are built with the task's context, and no header is added, unlike the
            // restaurant suggestions path.
            ArrayList items = SuggestionsHelper.buildItems(thisTask.context, result);

            if (thisTask.listener != null)
                thisTask.listener.onResults(items);
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        ReviewSuggestionsTask thisTask = (ReviewSuggestionsTask) this;

        if (thisTask.listener != null)
            thisTask.listener.onStart();
    }
}
