package app.wallet.linkpaytm;

import app.resources6.images.AnalyticsTracker;
import payments.checkout.model.country.CountryData;
import app.api.model.ApiCallback;

import m5.d_2;
import m5.z;

import payments.zomato.paymentkit.linkpaytm.LinkWalletActivity;

public class WalletResponseHandler extends ApiCallback<CountryData.CountryContainer> {
    public final WalletNavigator presenter;

    public WalletResponseHandler(WalletNavigator presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleResponse(d_2<CountryData.CountryContainer> call, z<CountryData.CountryContainer> response) {
        // The flag and ISD code are set only when the body exists, the call succeeded, and the
        // payload is present; otherwise nothing is shown.
        if (response.b != null && response.c() && response.b.response != null) {
            // The host is cast to LinkWalletActivity, so any other WalletHost fails here with
            // ClassCastException.
            AnalyticsTracker.loadImage(((LinkWalletActivity) this.presenter.host).views.flagImage, null, response.b.response.countryFlag, 0, null, -2147483647, -2147483647);
            ((LinkWalletActivity) this.presenter.host).views.isdCodeText.setText(response.b.response.countryIsdCode);
        }
    }

    @Override
    public void handleFailure(d_2<CountryData.CountryContainer> call, Throwable throwable) {
    }
}
