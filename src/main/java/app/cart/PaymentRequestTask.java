/*
 * Cart fetch task that holds the payment page that created it.
 */
package app.cart;

public class PaymentRequestTask extends CartFetchTask {
    public final PaymentPage pageController;

    public PaymentRequestTask(PaymentPage pageController) {
        this.pageController = pageController;
    }
}
