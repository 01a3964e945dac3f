/*
 * Fragment that loads a checkout page in a WebView and reports its navigation to a
 * PaymentWebviewCallbacks listener in listenerRef. listenerRef is a weak reference that may be
 * null or cleared, and every callback checks it first. onActivityCreated reads the arguments, sets
 * up the WebView and the action bar title, and loads checkout_url. PaymentWebViewClient then
 * forwards page starts, finishes and errors, and asks the listener whether a URL under the
 * response prefix should be stopped.
 */
package com.zomato.library.payments.webview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.modules.payments.core.Ids;
import app.modules.payments.core.Layouts;
import app.payment.webview.PaymentWebviewCallbacks;
import app.modules.theme.actionbar.ActionBarHelper;
import app.resources2.ColorRes;
import app.resources2.DimenRes;
import app.snippet.misc.TypefaceSpan;

import com.zomato.ui.android.utils.fonts.FontWrapper;

import java.lang.ref.WeakReference;

public class PaymentWebview extends Fragment {

    public Activity activity;
    public String checkoutUrl = "";
    public String responseUrl = "";
    /**
     * Holds the result of the last isUrlBlocked call and keeps its previous value when the
     * listener is gone.
     */
    public boolean responseMatched = false;
    public String title = "";
    public WeakReference<PaymentWebviewCallbacks> listenerRef;
    public WebView webView;
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(Layouts.zpayments_webview, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        rootView = getView();

        activity.getWindowManager().getDefaultDisplay().getWidth();


        webView = rootView.findViewById(Ids.webView);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        // The client is set before the loadUrl call at the end, so every navigation, including the
        // first, reaches its callbacks.
        webView.setWebViewClient(new PaymentWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        // The WebView stays hidden until onPageFinished shows it, and the progress view covers the
        // gap.
        webView.setVisibility(View.GONE);
        rootView.findViewById(Ids.progress).setVisibility(View.VISIBLE);

        Bundle extras = getArguments();
        // Missing keys leave the fields as "", and title is replaced only when its key exists.
        if (extras != null) {
            checkoutUrl = extras.getString("checkout_url", "");
            responseUrl = extras.getString("response_url", "");
            extras.getString("track_id", "");
            if (extras.containsKey("title")) {
                title = extras.getString("title", "");
            }
        }

        // Styles the hosting activity's action bar with the page title.
        SpannableString titleText = new SpannableString(title);
        activity.getApplicationContext();
        Typeface typeface = FontWrapper.getTypeface(FontWrapper.Fonts.Regular);
        int color = activity.getResources().getColor(ColorRes.color_white);
        float textSize = activity.getResources().getDimension(DimenRes.textview_primarytext);
        titleText.setSpan(new TypefaceSpan(typeface, color, textSize), 0, titleText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Only an AppCompatActivity host gets the colored bar background and the styled title.
        if (activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            actionBar.setBackgroundDrawable(activity.getResources().getDrawable(ColorRes.color_primary));
            ActionBarHelper.prepare();
            actionBar.setTitle(titleText);
        }

        webView.loadUrl(checkoutUrl);
    }

    public class PaymentWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only URLs starting with responseUrl are checked, and an empty responseUrl matches
            // every URL. Example: with responseUrl "R", the url "R?status=success" goes to the
            // listener, and a true answer returns true so the WebView does not load it.
            if (url.startsWith(responseUrl)) {
                if (listenerRef != null && listenerRef.get() != null)
                    responseMatched = listenerRef.get().isUrlBlocked(url);

                if (responseMatched) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Each started URL goes to listener.loadUrl, which PaymentWebviewActivity logs and
         * records, and the progress view is shown again for the new page.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (listenerRef != null && listenerRef.get() != null)
                listenerRef.get().loadUrl(url);
            rootView.findViewById(Ids.progress).setVisibility(View.VISIBLE);
        }

        /**
         * Notifies the listener through showLoader, then reveals the WebView and hides the
         * progress view.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (listenerRef != null && listenerRef.get() != null)
                listenerRef.get().showLoader();
            rootView.findViewById(Ids.webView).setVisibility(View.VISIBLE);
            rootView.findViewById(Ids.progress).setVisibility(View.GONE);
        }

        /**
         * On a load error the listener first gets finishWithResult, then both views are hidden and
         * onRetry runs. In PaymentWebviewActivity that logs the visited URLs, shows an error toast
         * and pops the back stack.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            if (listenerRef != null && listenerRef.get() != null)
                listenerRef.get().finishWithResult();
            rootView.findViewById(Ids.webView).setVisibility(View.GONE);
            rootView.findViewById(Ids.progress).setVisibility(View.GONE);
            if (listenerRef != null && listenerRef.get() != null)
                listenerRef.get().onRetry();
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }
}
