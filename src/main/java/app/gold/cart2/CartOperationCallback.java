/*
 * Handles the reply to a request for a plan by activation code. When the server reports success,
 * it opens the gold cart with the returned plan id, amount and activation-code flag.
 */
package app.gold.cart2;

import app.banner.GoldActivationData;
import app.banner.Data;
import app.callback3.Callback;

public class CartOperationCallback implements Callback {
    public final GoldCartPresenter presenter;

    public CartOperationCallback(GoldCartPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Failures are ignored, so a failed code request opens nothing.
     */
    @Override
    public void onFailure(Throwable t) {
    }

    @Override
    public void onSuccess(Object obj) {
        // The payload must be GoldActivationData, or the cast throws.
        GoldActivationData data =
                (GoldActivationData) obj;
        // The literal is compared first, so a null status counts as not successful.
        if ("success".equals(data.getStatus())) {
            Data planActivationData = data.getData();
            presenter.openGoldCart(
                    planActivationData.getPlanId(),
                    planActivationData.getAmount(),
                    planActivationData.isActivationCodeApplied()
            );
        }
    }
}
