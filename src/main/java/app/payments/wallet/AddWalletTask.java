/*
 * Adds a payment wallet on a background thread and then moves CreateWalletFragment to its next
 * step. onPreExecute marks the fragment loading and can show its progress container; addWallet
 * posts the wallet type with any email and phone and copies status, message, auth reference id,
 * wallet and the skip-OTP flag from the reply into fields, which onPostExecute then reads on the
 * main thread. A "success" status either completes wallet creation at once or opens the OTP view,
 * and any other non-null status removes the fragment and shows the message in a toast. The
 * lifecycle methods cast this to CreateWalletFragment.CreateWalletTask, which supplies fragment
 * and showProgress.
 */
package app.payments.wallet;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import b3.n.d.m;
import b3.n.d.u;

import app.callback3.ApiClient;
import app.network.util.NetworkUtils;
import app.payments.R;
import app.payments.common.PaymentConfig;
import app.wallet.json.PaymentJsonParser;
import app.network.HttpRequests;
import app.resources3.ResourceUtils;

import com.zomato.library.payments.wallets.CreateWalletFragment;
import com.zomato.library.payments.wallets.GSONGenericAddWalletResponse;
import com.zomato.library.payments.wallets.ZWallet;

import java.io.InputStream;
import java.io.InputStreamReader;

import okhttp3.FormBody;

public abstract class AddWalletTask extends AsyncTask<String, Integer, Void> {

    public String walletType;
    public String email;
    public String phone;
    public ZWallet wallet;
    /**
     * status and message start empty rather than null, so when the request throws, status stays ""
     * and onPostExecute takes the error branch with the generic message.
     */
    public String status = "";
    public String message = "";
    public String authReferenceId;
    public boolean skipOtpVerification;

    public AddWalletTask(Context context, String walletType, String email, String phone) {
        this.walletType = walletType;
        this.email = email;
        this.phone = phone;
    }

    public Void addWallet() {
        // service_type takes the shared PaymentConfig label at the moment the request is built.
        String urlString = ApiClient.config.baseUrl + "payments/add_wallet.json?" + NetworkUtils.getLanguageQuery();
        urlString = urlString + "&service_type=" + PaymentConfig.getInstance().label;

        InputStream response = null;
        try {
            FormBody.Builder reqBody = new FormBody.Builder();
            // type is always sent, while an empty or null email or phone is left out of the form.
            reqBody.add("type", walletType);

            if (!TextUtils.isEmpty(email)) {
                reqBody.add("email", email);
            }

            if (!TextUtils.isEmpty(phone)) {
                reqBody.add("phone", phone);
            }

            response = NetworkUtils.getResponseStream(HttpRequests.executeRequest(urlString, reqBody.build()));

            // The reply is unwrapped from its container before reading; if that unwrapped response
            // is null the getters throw, and the catch below leaves every field at its default:
            // empty status and message, null id and wallet, false flag.
            GSONGenericAddWalletResponse resp = PaymentJsonParser.gson.fromJson(new InputStreamReader(response), GSONGenericAddWalletResponse.GsonGenericAddWalletResponseContainer.class).getAddWalletResponse();

            this.status = resp.getStatus();
            this.message = resp.getMessage();
            this.authReferenceId = resp.getAuthReferenceId();
            this.wallet = resp.getzWallet();
            this.skipOtpVerification = resp.getSkipOtpVerification();
        } catch (Exception ignore) {

        } finally {
            // The stream is closed whether or not parsing succeeds.
            if (response != null) {
                try {
                    response.close();
                } catch (Exception ignore) {
                }
            }
        }
        return null;
    }

    @Override
    public Void doInBackground(String... params) {
        return addWallet();
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        String authReferenceId = this.authReferenceId;
        ZWallet wallet = this.wallet;
        boolean skipOtpVerification = this.skipOtpVerification;
        CreateWalletFragment.CreateWalletTask task = (CreateWalletFragment.CreateWalletTask) this;
        // Nothing changes once the fragment is detached, so a reply arriving after the screen is
        // gone is dropped, and isLoading is reset only inside this check.
        if (task.fragment.isAdded()) {
            CreateWalletFragment fragment = task.fragment;
            // The auth reference id is stored on the fragment whatever the status.
            fragment.authReferenceId = authReferenceId;
            fragment.isLoading = false;
            fragment.rootView.findViewById(R.id.progress_bar_container).setVisibility(View.GONE);
            String status = task.status;
            // status is null only when the reply parsed but held none; then no branch runs and the
            // screen just loses its progress bar.
            if (status != null) {
                if (status.equals("success")) {
                    // A returned wallet with skipOtpVerification true completes creation directly;
                    // otherwise a non-empty auth reference id opens the OTP view, and with
                    // neither, nothing more happens.
                    if (wallet != null && skipOtpVerification) {
                        CreateWalletFragment.onWalletCreated(task.fragment, wallet);
                    } else if (!TextUtils.isEmpty(task.authReferenceId)) {
                        task.fragment.showOtpView();
                    }
                } else {
                    // An empty server message falls back to the generic try-again string.
                    String errorMessage = TextUtils.isEmpty(task.message) ? ResourceUtils.getString(R.string.error_try_again) : task.message;
                    CreateWalletFragment currentFragment = task.fragment;
                    // Removing the fragment and showing the toast happen only while the fragment
                    // still has an activity.
                    if (currentFragment.activity != null) {
                        m fragmentManager = currentFragment.getFragmentManager();
                        u transaction = new b3.n.d.a(fragmentManager);
                        transaction.l(task.fragment);
                        transaction.g();
                        Toast.makeText(task.fragment.activity, errorMessage, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }


    @Override
    public void onPreExecute() {
        super.onPreExecute();
        CreateWalletFragment.CreateWalletTask task = (CreateWalletFragment.CreateWalletTask) this;
        // When showProgress is false the current views stay visible, but isLoading is still set,
        // so WalletSubmitClickListener ignores taps until onPostExecute clears it.
        if (task.showProgress) {
            task.fragment.rootView.findViewById(R.id.progress_bar_container).setVisibility(View.VISIBLE);
            task.fragment.rootView.findViewById(R.id.header).setVisibility(View.GONE);
            task.fragment.rootView.findViewById(R.id.data_container).setVisibility(View.GONE);
            task.fragment.rootView.findViewById(R.id.no_content_view).setVisibility(View.GONE);
        }
        task.fragment.isLoading = true;
    }
}
