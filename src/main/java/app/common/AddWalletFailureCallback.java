/*
 * Reports the outcome of the resend-OTP request that CreateWalletSubmitListener sends. A transport
 * failure ends the activity with result code 997, while any server response, successful or not, is
 * ignored.
 */
package app.common;

import retrofit2.Call;
import retrofit2.Response;

import app.api.model.ApiCallback;

import payments.zomato.paymentkit.wallets.CreateWalletFragment;

public class AddWalletFailureCallback extends ApiCallback<Void> {
    public final CreateWalletFragment fragment;

    public AddWalletFailureCallback(CreateWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleFailure(Call<Void> call, Throwable t) {
        fragment.activity.setResult(997);
        fragment.activity.finish();
    }

    @Override
    public void handleResponse(Call<Void> call, Response<Void> response) {

    }
}
