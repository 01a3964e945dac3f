/*
 * Page events that a PageWebViewClient forwards: URL override decisions, page start and finish,
 * and load errors on app URLs.
 */
package app.webview.callback;

import android.graphics.Bitmap;
import android.webkit.WebView;

public interface PageEventListener {
    boolean shouldOverrideUrl(WebView view, String url);
    void onPageStarted2(WebView view, String url, Bitmap favicon);
    void onPageFinished2(WebView view, String url);
    void onLoadError();
}
