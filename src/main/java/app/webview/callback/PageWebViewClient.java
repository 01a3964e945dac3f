/*
 * WebViewClient that forwards page start, page finish and URL override decisions to an optional
 * PageEventListener. It reports load errors only for URLs that NetworkUtils treats as app URLs.
 * Both error overloads are overridden, so either callback path reports errors. An HTTP auth
 * challenge gets fixed credentials only under the conditions checked at the end.
 */
package app.webview.callback;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.network.util.NetworkUtils;

public class PageWebViewClient extends WebViewClient {
    public PageEventListener listener;
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (listener != null) {
            return listener.shouldOverrideUrl(view, url);
        }

        return super.shouldOverrideUrlLoading(view, url);
    }
    @Override
    public void onPageFinished(WebView view, String url) {
        // The base method runs first, then the listener hears of the event.
        super.onPageFinished(view, url);
        if(listener!=null){
            listener.onPageFinished2(view,url);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if(listener!=null){
            listener.onPageStarted2(view,url,favicon);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Errors on non-app URLs, or with no listener, go only to the base method.
        if(NetworkUtils.isAppUrl(request.getUrl().toString()) && listener!=null) {
            listener.onLoadError();
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if(NetworkUtils.isAppUrl(failingUrl) && listener!=null){
            listener.onLoadError();
        }
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        // basic auth for app pages whose URL contains "zdev", sent only to the page's own host
        String url = view.getUrl();
        // When any check fails, the handler is neither proceeded nor cancelled here, and the base
        // implementation is not called.
        if(url != null && url.contains("zdev") && NetworkUtils.isAppUrl(url)
                && host != null && host.equalsIgnoreCase(Uri.parse(url).getHost()))
            handler.proceed("zdev","PASSWORD_PLACEHOLDER");
    }
}
