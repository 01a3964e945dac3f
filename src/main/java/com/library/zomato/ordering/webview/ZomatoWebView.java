/*
 * A web view that loads only URLs accepted by the app-URL check, switches http: to https:, and
 * sends a header map merged with a fresh ApiClient.buildHeaders() result on every load. Each
 * constructor and each delegate change run the same setup: JavaScript on, file access off, one
 * page client installed and the cookie sync called. Any other URL is rejected with an exception
 * instead of being loaded.
 */
package com.library.zomato.ordering.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;

import com.zomato.ui.android.wrapper.ObservableWebView;

import app.webview.callback.PageEventListener;
import app.webview.callback.PageWebViewClient;
import app.library.core.ordering.links.PaymentState;
import app.callback3.ApiClient;

import java.util.HashMap;
import java.util.Map;

public class ZomatoWebView extends ObservableWebView {
    public PageWebViewClient webViewClient;
    public PageEventListener delegate;
    /**
     * Filled when the instance is built. loadUrl merges fresh headers into this same map, so a map
     * passed to setHeaders is itself changed by later loads.
     */
    public Map<String, String> headers = ApiClient.buildHeaders();

    public ZomatoWebView(Context context) {
        super(context);
        configureWebView();
    }

    public ZomatoWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        configureWebView();
    }

    public ZomatoWebView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        configureWebView();
    }

    private void configureWebView() {
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);


        // The client is created once and kept, so later runs only update its listener. A null
        // delegate leaves any earlier listener on the client.
        if(webViewClient == null) {
            webViewClient = new PageWebViewClient();
        }
        if(delegate != null)
            webViewClient.listener = delegate;

        setWebViewClient(webViewClient);

        ApiClient.syncCookies();
    }

    public void setWebViewDelegate(PageEventListener delegate) {
        this.delegate = delegate;
        // Reruns the whole setup, so the client is installed again and the cookie sync is called
        // again.
        configureWebView();
    }

    public Map<String, String> getHeaders() {
        // Returns a copy, so changes to the result do not alter the headers that loadUrl sends.
        return new HashMap<>(headers);
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    @Deprecated
    public void loadUrl(String url, @Deprecated Map<String, String> additionalHttpHeaders) {
        // The caller's headers are ignored. Only the stored headers, merged with freshly built
        // ones, are sent.
        loadUrl(url);
    }

    @Override
    public void loadUrl(String url) {
        if (PaymentState.isAppUrl(url)) {
            Map<String, String> headers = ApiClient.buildHeaders();
            if (headers != null) {
                if (this.headers == null) {
                    this.headers = new HashMap<>();
                }
                // Fresh values win: a key found in both maps takes the newly built value.
                for (String key : headers.keySet()) {
                    this.headers.put(key, headers.get(key));
                }
            }
            super.loadUrl(url.startsWith("http:") ? url.replaceFirst("http", "https") : url, this.headers);
        } else {
            throw new IllegalArgumentException("Not a valid Zomato url. Use custom Chrome tab instead!");
        }
    }

}
