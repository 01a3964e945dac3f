/*
 * Background loader for restaurants the user may review: it fetches the city's suggestions through
 * CacheStore, drops ineligible entries, then on the main thread adds a header and hands the list
 * to the listener. The callbacks cast this to SuggestionsHelper.RestaurantTask, so that is the
 * subclass they expect.
 */
package app.listeners;

import android.os.AsyncTask;

import com.application.zomato.R;
import com.application.zomato.app.ZomatoApp;
import com.application.zomato.data.Restaurant;
import com.zomato.commons.logging.ZCrashLogger;

import app.callback3.ApiEndpoints;
import app.network.util.NetworkUtils;
import app.data2.CacheStore;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.suggestions.SuggestionsHelper;
import app.suggestions.SuggestionsHelper.RestaurantTask;
import d.b.b.b.q0.header.data.SectionItemData;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class RestaurantSuggestionsTask extends AsyncTask<Void, Void, ArrayList> {

    public int cityId;
    public ArrayList<Restaurant> restaurants;

    public RestaurantSuggestionsTask() {
        super();
        ZomatoApp app = ZomatoApp.instance;
        // The city id is read once at construction, so a later change of the app's city does not
        // affect this task.
        cityId = app.cityId;
    }

    public ArrayList fetchRestaurants() {
        String url;
        try {
            url = ApiEndpoints.baseUrl + "reviewsuggestions.json?"
                    + "city_id=" + cityId + NetworkUtils.getLanguageQuery();
            restaurants = (ArrayList<Restaurant>) CacheStore.fetchAndCache(url, "REVIEW_SUGGESTIONS", -1);

            if (restaurants != null) {
                Iterator itunes = restaurants.iterator();
                while (itunes.hasNext()) {
                    Restaurant res = (Restaurant) itunes.next();
                    // Keeps only restaurants with status 1 that the user has not reviewed and that
                    // are neither opening soon nor temporarily closed; e.g. with statuses 1, 1, 2
                    // where the first has a review, only the second stays.
                    if (res.getStatusId() != 1 || res.isHasMyReview() || res.isOpeningSoon()
                            || res.isTempClosedFlag()) {
                        // Removing through the iterator avoids a ConcurrentModificationException
                        // while looping.
                        itunes.remove();
                    }
                }
            }

        } catch (Exception ignore) {
            // Failures are only logged; the field keeps whatever it held, which may be null or a
            // partly filtered list.
            ZCrashLogger.e(ignore);
        }
        return restaurants;
    }

    @Override
    public ArrayList doInBackground(Void... zVoids) {
        return fetchRestaurants();
    }

    @Override
    public void onPostExecute(ArrayList result) {
        RestaurantTask thisTask = (RestaurantTask) this;
        if (ListUtils.isNullOrEmpty(result)) {
            if (thisTask.listener != null)
                thisTask.listener.onEmpty();
        } else {
            ArrayList items = SuggestionsHelper.buildItems(thisTask.outer, result);
            SectionItemData header = new SectionItemData(0);
            header.setTitle(ResourceUtils.getString(R.string.choose_restaurant_suggestions));
            header.setShowSeparator(true);
            // The header goes at index 0 so it heads the list, and the same list is stored on the
            // outer object before the listener sees it.
            items.add(0, header);
            thisTask.outer.items = items;

            if (thisTask.listener != null)
                thisTask.listener.onResults(items);
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        RestaurantTask thisTask = (RestaurantTask) this;

        if (thisTask.listener != null)
            thisTask.listener.onStart();
    }
}
