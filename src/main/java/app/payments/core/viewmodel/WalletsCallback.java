/*
 * Feeds loaded wallets into a PaymentMethodsPresenter and tells its view when wallet loading has
 * ended, whether it succeeded or failed.
 */
package app.payments.core.viewmodel;

import com.zomato.library.payments.wallets.ZWallet;

import app.wallet.task.AllWalletsTask;

import java.util.ArrayList;

public class WalletsCallback extends AllWalletsTask {

    public final PaymentMethodsPresenter fragment;

    public WalletsCallback(PaymentMethodsPresenter presenter) {
        this.fragment = presenter;
    }

    @Override
    public void onLoadStarted() {

    }

    @Override
    public void onLoadFailed() {
        // A failed load still calls onDataLoaded, so the view redraws with the wallets it already
        // has. The instanceof test also rules out a null listener.
        if (fragment.listener != null && fragment.listener instanceof PaymentMethodsPresenter.PaymentMethodsView) {
            ((PaymentMethodsPresenter.PaymentMethodsView) fragment.listener).onDataLoaded();
        }
    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    public void onWalletsLoaded(ArrayList<ZWallet> response) {
        // The presenter's list is cleared and refilled in place, so the same list object is kept.
        // A null response or a null list changes nothing and skips the notification.
        if (response != null && fragment.wallets != null) {
            fragment.wallets.clear();
            fragment.wallets.addAll(response);
            if (fragment.listener != null && fragment.listener instanceof PaymentMethodsPresenter.PaymentMethodsView) {
                ((PaymentMethodsPresenter.PaymentMethodsView) fragment.listener).onDataLoaded();
            }
        }
    }
}
