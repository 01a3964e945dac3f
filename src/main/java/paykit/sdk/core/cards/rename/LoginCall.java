package paykit.sdk.core.cards.rename;

import android.content.res.Resources;

import payments.zomato.paymentkit.cards.request.GenericResponseContainer;
import payments.zomato.paymentkit.cards.response.CardResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the edit-card call of the rename screen: the card is renamed only when the server says
 * "success"; anything else (a refused call, no body, another status, no network) is a failure.
 */
public class LoginCall implements Callback<GenericResponseContainer> {

    public final RenameCardPresenter presenter;
    public final PaymentView paymentView;
    public final Resources resources;

    public LoginCall(RenameCardPresenter presenter, PaymentView paymentView, Resources resources) {
        this.presenter = presenter;
        this.paymentView = paymentView;
        this.resources = resources;
    }

    @Override
    public void onResponse(Call<GenericResponseContainer> call, Response<GenericResponseContainer> response) {
        GenericResponseContainer body = response.body();
        CardResponse result = body != null ? body.getResponseContainer() : null;
        if (response.isSuccessful() && result != null && "success".equals(result.getStatus())) {
            paymentView.onRenamed();
        } else {
            paymentView.onRenameFailed(result != null ? result.getMessage() : null);
        }
    }

    @Override
    public void onFailure(Call<GenericResponseContainer> call, Throwable t) {
        paymentView.onRenameFailed(null);
    }
}
