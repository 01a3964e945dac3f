/*
 * Retrofit callback that finishes the wallet creation fragment's activity with result code 999 on
 * a successful response and 997 when the call fails. An unsuccessful HTTP response does nothing,
 * so the activity stays open.
 */
package app.payments.wallet;

import payments.zomato.paymentkit.wallets.CreateWalletFragment;

import app.network.call.ApiCallback;
import retrofit2.Call;
import retrofit2.Response;

public class AddWalletSuccessCallback extends ApiCallback<Object> {
    public final CreateWalletFragment fragment;

    public AddWalletSuccessCallback(CreateWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailureImpl(Call<Object> call, Throwable throwable) {
        fragment.activity.setResult(997);
        fragment.activity.finish();
    }

    @Override
    public void onResponseImpl(Call<Object> call, Response<Object> response) {
        if (response.isSuccessful()) {
            fragment.activity.setResult(999);
            fragment.activity.finish();
        }
    }
}
