package app.wallet.linkpaytm;

import app.payments.common.images.ImageLoader;
import app.payments.kit.data.country.Country;
import app.api.model.ApiCallback;

import retrofit2.Call;
import retrofit2.Response;

import payments.zomato.paymentkit.linkpaytm.LinkWalletActivity;

public class WalletResponseHandler extends ApiCallback<Country.CountryContainer> {
    public final WalletNavigator presenter;

    public WalletResponseHandler(WalletNavigator presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleResponse(Call<Country.CountryContainer> call, Response<Country.CountryContainer> response) {
        // The flag and ISD code are set only when the body exists, the call succeeded, and the
        // payload is present; otherwise nothing is shown.
        if (response.b != null && response.c() && response.b.response != null) {
            // The host is cast to LinkWalletActivity, so any other WalletHost fails here with
            // ClassCastException.
            ImageLoader.loadImage(((LinkWalletActivity) this.presenter.host).views.flagImage, null, response.b.response.countryFlag, 0, null, -2147483647, -2147483647);
            ((LinkWalletActivity) this.presenter.host).views.isdCodeText.setText(response.b.response.countryIsdCode);
        }
    }

    @Override
    public void handleFailure(Call<Country.CountryContainer> call, Throwable throwable) {
    }
}
