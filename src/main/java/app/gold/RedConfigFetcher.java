package app.gold;

import android.os.AsyncTask;

import com.application.zomato.red.data.RedConfig;
import com.zomato.commons.logging.ZCrashLogger;

import app.callback3.ApiClient;
import app.data2.CacheStore;
import app.network.util.NetworkUtils;

/**
 * Loads the red (gold) configuration off the main thread and hands it to its listener: a parsed
 * config goes to onRedConfigLoaded, a failed load (no config) to notifyCartError. The listener is
 * held strongly until the load ends, as its only owner is this fetcher.
 */
public class RedConfigFetcher extends AsyncTask<Void, Void, RedConfig> {

    public interface Listener {
        void onRedConfigLoaded(RedConfig redConfig);

        void notifyCartClosed();

        void notifyCartError();
    }

    public Listener listener;

    public RedConfigFetcher(Listener listener) {
        this.listener = listener;
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public RedConfig doInBackground(Void... params) {
        try {
            return (RedConfig) CacheStore.fetchFromNetwork(
                    ApiClient.ApiEndpoints.baseUrl + "gold/config.json?" + NetworkUtils.getLanguageQuery(),
                    "red_configuration");
        } catch (Exception e) {
            ZCrashLogger.e(e);
            return null;
        }
    }

    @Override
    public void onPostExecute(RedConfig redConfig) {
        if (listener == null) {
            return;
        }
        if (redConfig != null) {
            listener.onRedConfigLoaded(redConfig);
        } else {
            listener.notifyCartError();
        }
        listener = null;
    }
}
