package app.payments.wallet;

import com.zomato.library.payments.wallets.CreateWalletFragment;

import app.network.call.ApiCallback;
import m5.z;

/**
 * Only failures are handled, by finishing with result 997; a completed response does nothing.
 */
public class AddWalletFailureCallback extends ApiCallback<Object> {
    public final CreateWalletFragment fragment;

    public AddWalletFailureCallback(CreateWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailureImpl(m5.d_2<Object> call, Throwable throwable) {
        fragment.activity.setResult(997);
        fragment.activity.finish();
    }

    @Override
    public void onResponseImpl(m5.d_2<Object> call, z<Object> response) {

    }
}
