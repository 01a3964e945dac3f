/*
 * Handles the country lookup reply for the link-wallet screen by showing the country flag and ISD
 * code in the host activity's views, and failures change nothing.
 */
package app.wallet.linkpaytm;

import app.resources6.images.AnalyticsTracker;
import payments.checkout.model.country.CountryData;
import app.api.model.ApiCallback;

import retrofit2.Call;
import retrofit2.Response;

import payments.zomato.paymentkit.linkpaytm.LinkWalletActivity;

public class WalletResponseHandler extends ApiCallback<CountryData.CountryContainer> {
    public final WalletNavigator presenter;

    public WalletResponseHandler(WalletNavigator presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleResponse(Call<CountryData.CountryContainer> call, Response<CountryData.CountryContainer> response) {
        // The body, a success status and the inner response must all be present, or the views keep
        // their current content.
        if (response.body() != null && response.isSuccessful() && response.body().getResponse() != null) {
            // The flag view and the country flag value go to AnalyticsTracker.loadImage together
            // with the fixed arguments shown.
            AnalyticsTracker.loadImage(((LinkWalletActivity) this.presenter.host).views.countryFlagView, null, response.body().getResponse().getCountryFlag(), 0, null, -2147483647, -2147483647);
            ((LinkWalletActivity) this.presenter.host).views.countryCodeView.setText(response.body().getResponse().getCountryIsdCode());
        }
    }

    @Override
    public void handleFailure(Call<CountryData.CountryContainer> call, Throwable throwable) {
    }
}
