/*
 * Posts a purchase form on a worker thread and parses the reply into a PurchaseOrder, which it
 * keeps in a field. It then reports on the main thread through three abstract hooks: onStart
 * before the request, and onSuccess or onFailure after it. formBuilder and orderType must be set
 * before the task is executed. The order type selects the purchase endpoint.
 */
package app.purchase2;

import android.os.AsyncTask;
import android.os.Bundle;

import com.application.zomato.app.GsonParser;
import com.application.zomato.app.PostWrapper;
import com.application.zomato.red.data.PurchaseOrder;
import com.zomato.commons.helpers.Strings;
import com.zomato.commons.logging.ZCrashLogger;

import app.callback3.ApiEndpoints;
import app.network.util.NetworkUtils;
import app.payments.common.PaymentConfig;
import app.ui.util.CommonUtils;

import java.io.InputStream;

import okhttp3.FormBody;

public abstract class PurchaseOrderTask extends AsyncTask<Bundle, Void, Boolean> {
    public FormBody.Builder formBuilder;
    public PurchaseOrder purchaseOrder;
    public int orderType;

    /**
     * Success means a parsed order with a non-blank status, whatever that status says. An unset
     * formBuilder throws inside the try, and the task then reports failure.
     */
    public Boolean postPurchase() {
        InputStream response;
        try {
            response = NetworkUtils.getResponseStream(PostWrapper.sendRequest(this.buildUrl(),
                    formBuilder.build()));
            PurchaseOrder purchaseOrder = GsonParser.parsePurchaseOrder(response);
            this.purchaseOrder = purchaseOrder;

            if (purchaseOrder != null && !Strings.isBlank(purchaseOrder.getStatus())) {
                return Boolean.TRUE;
            }
            // With no response stream there is nothing to close, so failure is returned at once.
            if (response == null) {
                return Boolean.FALSE;
            }
        } catch (Exception e) {
            ZCrashLogger.logExceptionAsync(e);
            return Boolean.FALSE;
        }
        // The stream is only closed when the order was not accepted
        try {
            response.close();
        } catch (Exception e) {
            // Ignore the exception
        }
        return Boolean.FALSE;
    }

    public String buildUrl() {
        String endpoint;
        // Order type 0 uses the red endpoint, and every other value uses the events endpoint.
        if (orderType == 0) {
            endpoint = "red/purchase.json?";
        } else {
            endpoint = "zevents/purchase.json?";
        }

        String baseUrl = ApiEndpoints.config.baseUrl + endpoint;
        String languageQuery = NetworkUtils.getLanguageQuery();

        // The builder made from the endpoint plus language query and the "&app_type=" text gets
        // the PaymentConfig label appended.
        StringBuilder url = CommonUtils.createBuilderTwoStrings(baseUrl + languageQuery, "&app_type=");
        PaymentConfig paymentConfig = PaymentConfig.getInstance();
        return url.append(paymentConfig.label).toString();
    }

    @Override
    public Boolean doInBackground(Bundle... bundleArr) {
        return this.postPurchase();
    }

    @Override
    public void onPostExecute(Boolean bool) {
        super.onPostExecute(bool);
        // Unboxing is safe here because postPurchase only returns TRUE or FALSE.
        if (bool) {
            this.onSuccess(this.purchaseOrder);
        } else {
            this.onFailure();
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // Runs on the main thread before doInBackground, so subclasses can show progress here.
        this.onStart();
    }

    public abstract void onFailure();

    public abstract void onSuccess(PurchaseOrder order);

    public abstract void onStart();
}
