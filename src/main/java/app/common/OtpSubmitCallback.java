/*
 * Receives the server reply to OTP verification and closes the activity with a result code the
 * caller can tell apart: 999 for a verified OTP, 997 for a transport failure.
 */
package app.common;

import retrofit2.Call;
import retrofit2.Response;

import app.api.model.ApiCallback;

import payments.zomato.paymentkit.wallets.CreateWalletFragment;

public class OtpSubmitCallback extends ApiCallback<Void> {
    public final CreateWalletFragment fragment;

    public OtpSubmitCallback(CreateWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleFailure(Call<Void> call, Throwable t) {
        fragment.activity.setResult(997);
        fragment.activity.finish();
    }

    @Override
    public void handleResponse(Call<Void> call, Response<Void> response) {
        // An unsuccessful HTTP reply leaves the activity open and shows nothing, so the user can
        // retry.
        if (response.isSuccessful()) {
            fragment.activity.setResult(999);
            fragment.activity.finish();
        }
    }
}
