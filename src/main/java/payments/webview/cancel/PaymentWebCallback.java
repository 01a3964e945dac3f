package payments.webview.cancel;

/**
 * What the checkout page's fragment (PaymentWebview) reports to its host: a page started (its url),
 * a page finished, a load error ended the page, and a response url to check (true when the host
 * handled it, so the page does not load it).
 */
public interface PaymentWebCallback {
    void onResult(String url);

    void onCancel();

    void onFinish();

    boolean validateInput(String url);
}
