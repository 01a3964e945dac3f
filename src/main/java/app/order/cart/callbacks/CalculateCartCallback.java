/*
 * Handles a failed cart-calculation request: it logs the error and, unless the call was cancelled,
 * hands the owner an empty CalculateCart. The cart goes with the order JSON the request was built
 * from, so the owner can match the result to its request.
 */
package app.order.cart.callbacks;

import kotlin.jvm.functions.Function1;

import com.library.zomato.ordering.data.CalculateCart;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.commons.network.retrofit.BackgroundApiCallback;

import retrofit2.Call;

public class CalculateCartCallback extends BackgroundApiCallback<CalculateCart.Container> {
    public final CartResponseHandler owner;
    public final String requestKey;

    public CalculateCartCallback(CartResponseHandler owner, Function1 pushToBackground, String orderJson) {
        super(pushToBackground);
        this.owner = owner;
        this.requestKey = orderJson;
    }

    @Override
    public void onFailureImpl(Call<CalculateCart.Container> call, Throwable t) {
        ZCrashLogger.e(t);
        // A cancelled request gets no fallback cart
        if (!call.isCanceled()) {
            this.owner.onCartReady(new CalculateCart(), this.requestKey);
        }
    }
}
