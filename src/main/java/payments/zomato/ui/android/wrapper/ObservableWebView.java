/*
 * WebView subclass that passes each scroll change to an optional listener and, from every
 * constructor, registers a JavaScript bridge object under the name "Android". The listener is
 * called only after the superclass has handled the scroll. The bridge's track method accepts a
 * string and does nothing with it.
 */
package payments.zomato.ui.android.wrapper;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import paysdk.core.ui.web.bridge.JsTracker;
import app.listeners2.IndexChangeListener;

import payments.zomato.ui.android.webviewhelpers.NestedScrollWebView;

public class ObservableWebView extends NestedScrollWebView {
    public IndexChangeListener x;
    public boolean w = true;

    public ObservableWebView(Context context) {
        super(context);
        // Registration happens after the superclass constructor, so every instance carries the
        // bridge whichever constructor builds it.
        initJavascriptInterface();
    }

    private JsTracker getJavaScriptInterface() {
        return new JsTracker() {
            @JavascriptInterface
            public void track(String str) {
            }
        };
    }

    public final void initJavascriptInterface() {
        // Page scripts can then call the object's @JavascriptInterface methods as window.Android.
        addJavascriptInterface(getJavaScriptInterface(), "Android");
    }

    @Override
    public float getBottomFadingEdgeStrength() {
        // Both fading-edge overrides return the superclass value unchanged.
        return super.getBottomFadingEdgeStrength();
    }

    @Override
    public float getTopFadingEdgeStrength() {
        return super.getTopFadingEdgeStrength();
    }

    @Override
    public void onScrollChanged(int i, int i2, int i3, int i4) {
        super.onScrollChanged(i, i2, i3, i4);
        IndexChangeListener indexChangeListener = this.x;
        if (indexChangeListener != null) {
            // Only the new horizontal and vertical offsets (i, i2) are forwarded; the old offsets
            // i3 and i4 are dropped.
            indexChangeListener.onIndexChanged(i, i2);
        }
    }

    public void setOnScrollChangedCallback(IndexChangeListener indexChangeListener) {
        // Passing null stops notifications, because onScrollChanged skips a null listener.
        this.x = indexChangeListener;
    }

    public ObservableWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initJavascriptInterface();
    }

    public ObservableWebView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initJavascriptInterface();
    }
}
