/*
 * Callback with one completion hook, onComplete, taking no arguments.
 */
package app.cart;

public interface PaymentCallback {
    void onComplete();
}
