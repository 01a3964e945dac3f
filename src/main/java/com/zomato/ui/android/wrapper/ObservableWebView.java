/*
 * A web view that lets page scripts call a "track" method on an object named "Android", and passes
 * each string it receives to JumboFacade.sendRawJson. Scroll changes are passed on to one optional
 * PositionChangeListener. Every constructor installs the script bridge, so no instance exists
 * without it.
 */
package com.zomato.ui.android.wrapper;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import app.analytics3.JumboFacade;
import app.ui.position.PositionChangeListener;
import payments.zomato.ui.android.webviewhelpers.NestedScrollWebView;
import ui.text.Marker2;

public class ObservableWebView extends NestedScrollWebView {

  public PositionChangeListener scrollListener;

  public ObservableWebView(Context context) {
    super(context);
    setupJavascriptInterface();
  }

  public ObservableWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setupJavascriptInterface();
  }

  public ObservableWebView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setupJavascriptInterface();
  }

  private Marker2 getJavaScriptInterface() {
    return new Marker2() {
      // Page scripts can call only methods that carry @JavascriptInterface, so removing the
      // annotation hides track from the page.
      @JavascriptInterface
      public void track(String message) {
        JumboFacade.sendRawJson(message);
      }
    };
  }

  /**
   * A new bridge object is built on each call and registered under the same name "Android".
   */
  public final void setupJavascriptInterface() {
    addJavascriptInterface(getJavaScriptInterface(), "Android");
  }

  @Override
  public void onScrollChanged(int l, int t, int oldl, int oldt) {
    // The listener gets only the new left and top offsets; the old offsets are dropped.
    super.onScrollChanged(l, t, oldl, oldt);

    // The listener stays null until setOnScrollChangedCallback is called, and passing null there
    // turns the callbacks off again.
    if (scrollListener != null) {
      scrollListener.onPositionChanged(l, t);
    }
  }

  public void setOnScrollChangedCallback(final PositionChangeListener scrollListener) {
    this.scrollListener = scrollListener;
  }
}
