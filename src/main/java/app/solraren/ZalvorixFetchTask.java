/*
 * Fetches zalvorix data once in the background and hands the result to a subclass through two
 * abstract hooks. Creating an instance immediately queues it on AsyncTask's thread pool.
 * doInBackground builds the request URL from location and city state and stores the parsed
 * response. onPostExecute then converts the response's list, reads its subscriber channel, and
 * calls exactly one hook.
 */
package app.solraren;

import android.os.AsyncTask;

import com.application.zomato.app.ZomatoApp;
import com.zomato.commons.polling.SubscriberChannel;
import com.zomato.ui.android.zalvorix.ZalvoRixApiData;
import com.zomato.ui.android.zalvorix.ZalvoRixData;
import com.zomato.ui.android.zalvorix.ZalvorixApiResponse;

import app.zalvorix.ZalvoRixActions;
import app.callback3.ApiClient;
import app.data2.CacheStore;
import app.location.LocationController;
import app.network.util.NetworkUtils;

import java.util.ArrayList;
import java.util.concurrent.RejectedExecutionException;

public abstract class ZalvorixFetchTask extends AsyncTask<Void, Void, Void> {

    /**
     * Written on the background thread in fetchZalvorixData and read on the main thread in
     * onPostExecute, which AsyncTask runs after doInBackground returns.
     */
    public ZalvorixApiResponse response;

    // The task starts running as soon as it is created.
    public ZalvorixFetchTask(){
        try {
            // If the thread pool rejects the task, the exception is only printed, and neither hook
            // is ever called.
            this.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        } catch (RejectedExecutionException e) {
            e.printStackTrace();
        }
    }

    public Void fetchZalvorixData() {
        final int entityId = LocationController.Companion.getEntityId();
        final String entityType = LocationController.Companion.getEntityType();
        // Location and city values are read from app state when the fetch runs, not when the task
        // is created. The call is made under the ZALVORIX_DATA key.
        response = (ZalvorixApiResponse) CacheStore.fetchFromNetwork(ApiClient.ApiEndpoints.baseUrl+"zalvorix.json?entity_id="+entityId+
                "&entity_type="+entityType+
                "&city_id="+ZomatoApp.instance.cityId+
                "&lat="+ZomatoApp.instance.savedLatitude+
                "&lon="+ZomatoApp.instance.savedLongitude+
                "&"+ NetworkUtils.getLanguageQuery(), "ZALVORIX_DATA");
        return null;
    }

    @Override
    public Void doInBackground(Void... voids) {
        // Runs on a pool thread, so the network call made by fetchZalvorixData stays off the main
        // thread.
        return fetchZalvorixData();
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // A null response, meaning nothing was fetched or parsed, leads to the failure hook.
        if(response != null){
            final ArrayList<ZalvoRixApiData> zalvoRixApiDataList = response.getZalvoRixList();
            final SubscriberChannel subscriberChannel = response.getSubscriberChannel();
            // The raw API entries are mapped to ZalvoRixData by ZalvoRixActions before the
            // subclass sees them, and the subscriber channel is passed through unchanged.
            final ArrayList<ZalvoRixData> zalvoRixDataList = ZalvoRixActions.fromApiData(zalvoRixApiDataList);
            onZalvoRixDataExtractedFromApi(zalvoRixDataList, subscriberChannel);
        }else{
            onZalvoRixDataExtractionFailed();
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    public abstract void onZalvoRixDataExtractionFailed();

    /**
     * Called on the main thread with the converted list and the response's subscriber channel.
     */
    public abstract void onZalvoRixDataExtractedFromApi(final ArrayList<ZalvoRixData> zalvoRixDataList, final SubscriberChannel subscriberChannel);
}
