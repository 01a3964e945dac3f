/*
 * Handles the server reply to an add-wallet request and picks the next linking step from the
 * reply's status and the fragment's wallet type. On success, a "dana" wallet with add-wallet info
 * opens a payment web view. An "amazon_pay" wallet starts a browser authorization with a PKCE code
 * challenge, and the fragment keeps the verifier. Any other wallet either returns the linked
 * wallet at once or shows an OTP prompt. A non-success status removes the fragment with a message,
 * and transport errors or unusable replies close the activity; each path first checks that the
 * fragment is still attached.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import amazonpay.silentpay.AmazonPay;
import androidx.browser.customtabs.CustomTabsIntent;

import app.R;
import payments.checkout.model.CheckoutResponse;

import retrofit2.Call;
import retrofit2.Response;

import app.api.model.ApiCallback;

import payments.zomato.paymentkit.wallets.CreateWalletFragment;
import payments.zomato.paymentkit.wallets.GSONGenericAddWalletResponse;
import payments.zomato.paymentkit.wallets.ZWallet;
import payments.zomato.paymentkit.webview.PaymentWebviewActivity;

public class AddWalletCallback extends ApiCallback<GSONGenericAddWalletResponse.GsonGenericAddWalletResponseContainer> {

    public final CreateWalletFragment fragment;

    public AddWalletCallback(CreateWalletFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Also reached from handleResponse with a null throwable for unsuccessful or bodiless replies.
     * While the fragment is attached, it restores the form container, closes the hosting activity
     * and shows a fixed toast.
     */
    @Override
    public void handleFailure(Call<GSONGenericAddWalletResponse.GsonGenericAddWalletResponseContainer> call, Throwable t) {
        if (fragment.isAdded()) {
            CreateWalletFragment.restoreDataContainer(fragment);
            fragment.activity.finish();
            Toast.makeText(fragment.activity, "Something went wrong. Please try again later", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void handleResponse(Call<GSONGenericAddWalletResponse.GsonGenericAddWalletResponseContainer> call,
                               Response<GSONGenericAddWalletResponse.GsonGenericAddWalletResponseContainer> response) {
        // A reply that arrives after the fragment is detached is dropped, because every branch
        // below touches its views or activity.
        if (!fragment.isAdded()) {
            return;
        }
        GSONGenericAddWalletResponse gsonResponse = null;
        if (response.isSuccessful() && response.body() != null) {
            gsonResponse = response.body().getAddWalletResponse();
        } else {
            handleFailure(call, null);
            return;
        }
        String status = gsonResponse.getStatus();
        String message = gsonResponse.getMessage();
        // This is stored before the status check, so the auth reference id is kept even for a
        // non-success status; the OTP branch below reads it back from the fragment.
        fragment.authReferenceId = gsonResponse.getAuthReferenceId();
        final ZWallet wallet = gsonResponse.getzWallet();
        final boolean skipOtpVerification = gsonResponse.getSkipOtpVerification();

        final CheckoutResponse addWalletInfo = gsonResponse.getAddWalletInfo();
        // A null status leaves the screen unchanged.
        if (status != null) {
            if (status.equals("success")) {
                // Null URLs are stored as empty strings so the web view always receives both keys;
                // the result comes back to the fragment under request code 100.
                if ("dana".equals(fragment.walletType) && addWalletInfo != null) {
                    Bundle bundle = new Bundle();
                    String checkoutUrl = addWalletInfo.getCheckoutUrl();
                    bundle.putString("checkout_url", checkoutUrl == null ? "" : checkoutUrl);
                    String responseUrl = addWalletInfo.getResponseUrl();
                    bundle.putString("response_url", responseUrl != null ? responseUrl : "");
                    bundle.putBoolean("activate_zoomed_out_view", addWalletInfo.getActivateZoomedOutView());

                    Intent webViewIntent = new Intent(fragment.getActivity(), PaymentWebviewActivity.class);
                    webViewIntent.putExtras(bundle);
                    fragment.startActivityForResult(webViewIntent, 100);
                } else if ("amazon_pay".equals(fragment.walletType)) {
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    Context context = fragment.activity.getApplicationContext();

                    int toolbarColor = context.getResources().getColor(R.color.payments_white);
                    builder.mIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
                    builder.mIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                    CustomTabsIntent customTabsIntent = builder.build();

                    // A fresh PaymentState replaces any earlier one, so the verifier generated
                    // below belongs only to this authorization and stays on the fragment after
                    // this callback returns.
                    fragment.authParams = new PaymentState();
                    Activity activity = fragment.getActivity();
                    PaymentState authParams = fragment.authParams;

                    // PKCE: random code verifier and its SHA-256 based code challenge
                    String allowedChars = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ~-_.";
                    SecureRandom random = new SecureRandom();
                    StringBuilder verifierBuilder = new StringBuilder();
                    // Builds 66 characters, each drawn uniformly from the 66-character alphabet
                    // above, since nextInt(66) covers indexes 0 to 65.
                    for (int index = 1; index <= 66; index++) {
                        verifierBuilder.append(allowedChars.charAt(random.nextInt(66)));
                    }
                    String codeVerifier = authParams.codeVerifier = verifierBuilder.toString();
                    MessageDigest digest = null;
                    try {
                        digest = MessageDigest.getInstance("SHA-256");
                    } catch (NoSuchAlgorithmException e) {
                    }
                    byte[] hash = digest != null ? digest.digest(codeVerifier.getBytes(Charset.defaultCharset())) : null;
                    String encoded = Base64.encodeToString(hash, Base64.DEFAULT);
                    // SHA-256 gives 32 bytes, which Base64 DEFAULT encodes as 44 characters ending
                    // in one '=' plus a trailing newline. Splitting on '=' keeps the first 43
                    // characters, and swapping '+' and '/' gives the URL-safe form.
                    String codeChallenge = encoded.split("=")[0].replace('+', '-').replace('/', '_');

                    Intent authIntent = AmazonPay.getAuthorizationIntent(activity, customTabsIntent, codeChallenge);
                    // The authorization result returns to the fragment under request code 101.
                    fragment.startActivityForResult(authIntent, 101);
                } else {
                    fragment.showDataContainer();
                    // If the reply already holds a linked wallet and OTP may be skipped, that
                    // wallet is handed back directly. Otherwise the OTP prompt appears only when
                    // an auth reference id came back.
                    if (wallet != null && skipOtpVerification) {
                        CreateWalletFragment.returnLinkedWallet(fragment, wallet);
                        return;
                    }
                    if (!TextUtils.isEmpty(fragment.authReferenceId)) {
                        fragment.showOtpPrompt();
                    }
                }
            } else {
                // An empty server message falls back to the generic retry string.
                if (TextUtils.isEmpty(message)) {
                    message = fragment.activity.getApplicationContext().getResources()
                            .getString(R.string.renamederror_try_again);
                }
                fragment.getFragmentManager().beginTransaction().remove(fragment).commit();
                Toast.makeText(fragment.activity, message, Toast.LENGTH_SHORT).show();
                // Only amazon_pay also closes the activity; for other wallet types the host
                // activity stays open after the fragment is removed.
                if ("amazon_pay".equals(fragment.walletType)) {
                    fragment.activity.finish();
                }
            }
        }
    }
}
