/*
 * Posts a wallet's id, type and amount as a form to the add_money endpoint on a background thread
 * and parses the JSON reply into a WalletRechargeResponse. doInBackground only delegates to
 * fetchResponse, and subclasses receive the parsed object in onPostExecute. The context argument
 * is not stored.
 */
package app.payments.wallet;

import android.content.Context;
import android.os.AsyncTask;

import com.zomato.library.payments.wallets.WalletRechargeResponse;

import java.io.InputStream;
import java.io.InputStreamReader;

import okhttp3.FormBody;

import app.callback3.ApiEndpoints;
import app.network.util.NetworkUtils;
import app.payments.common.PaymentConfig;
import app.wallet.json.PaymentJsonParser;
import app.network.HttpRequests;

/**
 * Sends an add-money request for a wallet and parses the recharge response.
 */
public abstract class BaseAddMoneyTask extends AsyncTask<String, Void, Object> {
    public int walletId;

    /**
     * Holds the parsed response. It stays null when the request or the parsing throws, and
     * fetchResponse returns it in both cases.
     */
    public WalletRechargeResponse response;
    public String walletType;
    public double amount;

    public BaseAddMoneyTask(Context context, int walletId, String walletType, double amount) {
        this.walletId = walletId;
        this.walletType = walletType;
        this.amount = amount;
    }

    public Object fetchResponse() {
        InputStream inputStream = null;
        try {
            String endpoint_url = ApiEndpoints.baseUrl + "payments/add_money.json?" + NetworkUtils.getLanguageQuery();
            // The language query comes right after "?", so service_type is appended with "&".
            endpoint_url += "&service_type=" + PaymentConfig.getInstance().label;
            FormBody.Builder formBuilder = new FormBody.Builder();
            formBuilder.add("wallet_id", String.valueOf(walletId));
            formBuilder.add("wallet_type", walletType);
            formBuilder.add("amount", String.valueOf(amount));

            inputStream = NetworkUtils.getResponseStream(HttpRequests.executeRequest(endpoint_url, formBuilder.build()));
            // Gson reads the wrapper container and unwraps the inner recharge response. Any
            // exception here is printed and swallowed.
            response = PaymentJsonParser.gson.fromJson(new InputStreamReader(inputStream), WalletRechargeResponse.WalletRechargeResponseContainer.class).getRechargeResponse();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing happens in finally, so the stream is released whether parsing succeeded or
            // not.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception e) {
                // Failure to close is ignored
            }
        }
        return response;
    }

    @Override
    public Object doInBackground(String... params) {
        return fetchResponse();
    }
}
