/*
 * An AsyncTask that requests the user's saved addresses off the main thread. It builds the address
 * URL from the configured base URL and language query, records the URL as an event, and hands it
 * to RequestHelper.
 */
package app.order.helpers.sdk.tasks;

import android.os.AsyncTask;

import com.zomato.commons.logging.ZCrashLogger;

import app.callback3.ApiClient;
import app.network.util.NetworkUtils;
import app.order.actions.RequestHelper;
import app.analytics2.OrderUtils;

public class AddressFetchTask extends AsyncTask<Void, Void, Void> {

    /**
     * Any exception while building or sending the request is logged to ZCrashLogger and swallowed;
     * the method always returns null.
     */
    public Void fetchAddresses() {
        try {
            String url = String.format("%sorder/address/get_user_addresses.json?%s",
                    ApiClient.config.baseUrl,
                    NetworkUtils.getLanguageQuery());
            OrderUtils.trackEvent("updated url", url);
            RequestHelper.request(url, "UserData", -1);
        } catch (Exception e) {
            ZCrashLogger.e(e);
        }
        return null;
    }

    @Override
    public Void doInBackground(Void... voids) {
        return fetchAddresses();
    }
}
