/*
 * Callbacks a payment web view exposes for loading, URL blocking, retry and finishing.
 */
package app.payment.webview;

public interface PaymentWebviewCallbacks {
    void finishWithResult();
    boolean isUrlBlocked(String url);
    void loadUrl(String url);
    void onRetry();
    void showLoader();
}
