/*
 * Retrofit callback that finishes the wallet creation fragment's activity with result code 997
 * when the call fails; any received response, successful or not, is ignored and leaves the
 * activity open.
 */
package app.payments.wallet;

import payments.zomato.paymentkit.wallets.CreateWalletFragment;

import app.network.call.ApiCallback;
import retrofit2.Call;
import retrofit2.Response;

public class AddWalletFailureCallback extends ApiCallback<Object> {
    public final CreateWalletFragment fragment;

    public AddWalletFailureCallback(CreateWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailureImpl(Call<Object> call, Throwable throwable) {
        fragment.activity.setResult(997);
        fragment.activity.finish();
    }

    @Override
    public void onResponseImpl(Call<Object> call, Response<Object> response) {

    }
}
