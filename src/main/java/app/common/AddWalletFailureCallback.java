package app.common;

import m5.d_2;
import m5.z;

import app.api.model.ApiCallback;

import payments.zomato.paymentkit.wallets.CreateWalletFragment;

/**
 * Ends the activity with result 997 when the resend request fails; responses of any status are
 * ignored.
 */
public class AddWalletFailureCallback extends ApiCallback<Void> {
    public final CreateWalletFragment fragment;

    public AddWalletFailureCallback(CreateWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleFailure(d_2<Void> call, Throwable t) {
        fragment.activity.setResult(997);
        fragment.activity.finish();
    }

    @Override
    public void handleResponse(d_2<Void> call, z<Void> response) {

    }
}
