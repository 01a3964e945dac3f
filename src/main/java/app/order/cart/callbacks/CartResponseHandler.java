/*
 * Turns a cart response into a CalculateCart and hands it to onCartReady through the subclass's
 * main handler. Failures while reading the body are logged, and whatever cart was built so far is
 * still delivered, together with the order JSON it belongs to.
 */
package app.order.cart.callbacks;

import com.library.zomato.ordering.data.CalculateCart;
import com.zomato.commons.logging.ZCrashLogger;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Must be an app.order.cart.CartResponseHandler, because processCartResponse casts this to reach its handler.
 */
public abstract class CartResponseHandler {
    public static Call<CalculateCart.Container> pendingCall;

    public abstract void onCartReady(CalculateCart calculate_cart, String key);

    public Boolean processCartResponse(final String orderJson, Response response) {
        CalculateCart cart = new CalculateCart();
        try {
            CalculateCart received = ((CalculateCart.Container) response.body()).getCart();
            // A missing cart keeps the empty default. If populateItemLists then throws, the cart
            // is delivered without orderJson set, because the next line is skipped.
            if (received != null) cart = received;
            cart.getOrder().populateItemLists();
            cart.setOrderJson(orderJson);
        } catch (Exception e) {
            ZCrashLogger.e(e);
        }
        final CalculateCart result = cart;
        // Deliver the cart on the handler's thread
        ((app.order.cart.CartResponseHandler) this).menuSingleton.mainHandler.post(new Runnable() {
            public void run() {
                CartResponseHandler.this.onCartReady(result, orderJson);
            }
        });
        // Always returns true, whether or not parsing succeeded.
        return Boolean.valueOf(true);
    }
}
