/*
 * Shows a web page in a ZomatoWebView inside a lazily inflated fragment. The page URL comes from
 * the "url" argument and is loaded the first time the fragment is shown, with the current place id
 * added as a request header. Each page start hides the web view behind a loading overlay. A page
 * finish reveals the web view unless onLoadError fired in between, in which case a network-error
 * overlay stays up and any overlay click reloads. Link clicks go first to the parsing handler, and
 * non-web URLs then go to the deeplink handler. The WebInteraction overrides copy, share, mail,
 * redirect or finish the activity, and scroll changes reach a host activity that implements
 * WebViewListener.
 */
package com.library.zomato.ordering.webview

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources3.KeyboardPaddingHelper
import app.resources3.ResourceUtils
import app.network.util.NetworkUtils
import app.utils.ActivityUtils
import com.base.ui.widgets.deeplink.DeeplinkHandler
import app.ui.position.PositionChangeListener
import app.webview.callback.GuidelinePaddingAdjuster
import app.webview.callback.PageEventListener
import app.webview.callback.WebUrlHandler as ParsingHandler
import com.library.zomato.ordering.R
import app.location.LocationController
import com.library.zomato.ordering.utils.UrlChecker
import com.zomato.ui.android.mvvm.viewmodel.fragment.LazyStubFragment
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.android.utils.ViewUtils

open class WebViewFragment : LazyStubFragment(), ParsingHandler.WebInteraction, PositionChangeListener, PageEventListener {
    private var webView: ZomatoWebView? = null
    /**
     * Set by onLoadError and cleared at every page start, so only an error after the latest start
     * keeps the page hidden.
     */
    private var loadFailed: Boolean = false
    private var overlay: CyraVio<CyraVioData>? = null
    private var url: String? = null
    /**
     * Makes onFragmentShown load at most once per view; onDestroyView resets it so a recreated
     * view loads again.
     */
    private var urlLoaded: Boolean = false
    /**
     * Stays null unless the host context implements WebViewListener, in which case scroll deltas
     * are dropped.
     */
    private var listener: WebViewListener? = null
    var container: ConstraintLayout? = null
    private var helper: KeyboardPaddingHelper? = null

    private val parsingHandler: ParsingHandler by lazy { ParsingHandler(this) }

    override fun goBack() {
        activity?.finish()
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_base_web_view
    }

    /**
     * Wires the overlay, scroll callback and delegate and reads the URL, but loads nothing;
     * loading waits for onFragmentShown.
     */
    override fun onViewInflated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        webView = view.findViewById(R.id.zomato_web_view)
        overlay = view.findViewById(R.id.nitro_overlay)
        overlay?.overlayClickInterface = object : CyraVio.OverlayClickListener<CyraVioData> {
            override fun onOverlayClick(data: CyraVioData?) {
                // Reloads the stored argument URL, not any redirect target loaded since.
                onReload()
            }

        }

        webView?.apply {
            setOnScrollChangedCallback(this@WebViewFragment)
        }
        hideOverlay()
        arguments?.let {
            // A missing key yields "", while missing arguments leave url null.
            url = it.getString("url", "")
        }

        webView?.setWebViewDelegate(this)
        container = view.findViewById(R.id.container_root)

        val activity = activity
        // The keyboard padding helper exists only in full-screen activities and is detached in
        // onDestroyView.
        if (activity != null && container != null && ViewUtils.isFullScreen(activity)) {
            helper = KeyboardPaddingHelper(activity, container!!)
        }

        helper?.attach()
    }

    open fun onReload() {
        loadUrlWithHeaders(url)
    }

    override fun onDestroyView() {
        urlLoaded = false
        helper?.detach()
        helper = null
        super.onDestroyView()
    }


    override fun openRedirect(url: String?) {
        loadUrlWithHeaders(url)
    }

    override fun fireDeeplink(deeplink: String?) {
        context?.let {
            ActivityUtils.openDeeplink(it, deeplink, null)
        }

    }


    /**
     * Returns true when the parsing handler consumes the URL, or when it is not a web URL and is
     * passed to DeeplinkHandler. For example, a non-web URL the parsing handler rejects is
     * deep-linked and returns true, while a null URL returns false.
     */
    override fun shouldOverrideUrl(view: WebView?, url: String?): Boolean {
        var shouldOverride = false
        url?.let { nonNullUrl ->
            shouldOverride = parsingHandler.handleUrl(nonNullUrl)
            if (!shouldOverride) {
                if (!UrlChecker.isWebUrl(nonNullUrl)) {
                    DeeplinkHandler.handle(nonNullUrl, activity, null)
                    shouldOverride = true
                }
            }
        }
        return shouldOverride
    }

    override fun onFragmentShown() {
        super.onFragmentShown()
        // Later shows of the same view do not reload the page.
        if (!urlLoaded) {
            onReload()
            urlLoaded = true
        }
    }

    override fun onPause() {
        webView?.onPause()
        super.onPause()
    }

    // Nothing to do here; subclasses may react to page events.
    override fun onPageEvent() {
    }

    override fun onPageStarted2(webView: WebView?, url: String?, favicon: Bitmap?) {
        // Runs for every page start, redirects included, so each one shows the loader again.
        this.webView?.visibility = View.GONE
        showLoader()
        loadFailed = false
    }

    override fun onPageFinished2(webView: WebView?, url: String?) {
        if (!loadFailed) {
            this.webView?.visibility = View.VISIBLE
            hideOverlay()
            // Posted so the padding adjustment runs after the container's pending layout.
            container?.post(GuidelinePaddingAdjuster(this))
        }
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
        // The soft keyboard is hidden on every resume.
        KeyboardPaddingHelper.hideSoftKeyboard(activity)
    }

    override fun onLoadError() {
        loadFailed = true
        showNetworkError()

    }

    fun hideOverlay() {
        // All three overlay states use sizeType 1 and differ in overlayType: 0 here, 2 for the
        // loader and 1 for the error.
        val cyraVioData = CyraVioData().apply {
            sizeType = 1
            overlayType = 0
        }
        overlay?.setItem(cyraVioData)
    }

    fun showLoader() {
        val cyraVioData = CyraVioData().apply {
            sizeType = 1
            progressBarType = 1
            overlayType = 2
        }
        overlay?.setItem(cyraVioData)
    }

    fun showNetworkError() {
        val cyraVioData = CyraVioData().apply {
            sizeType = 1
            overlayType = 1
            // ncvType is 1 while a network is available and 0 otherwise.
            ncvType = if (NetworkUtils.isNetworkAvailable(context)) {
                1
            } else {
                0
            }
        }
        overlay?.setItem(cyraVioData)
    }

    override fun onDestroy() {
        // The WebView is destroyed only with the fragment, not with its view; the helper is
        // already detached in onDestroyView.
        webView?.destroy()
        helper?.detach()
        super.onDestroy()
    }

    override fun onPositionChanged(deltaX: Int, deltaY: Int) {
        listener?.onScrolled(deltaX, deltaY)
    }

    fun loadUrlWithHeaders(url: String?) {
        // The web view's header map is edited and then set back; with no current place or placeId,
        // the existing headers go unchanged.
        val headers = webView?.headers
        // Sends the selected place id along with the page request.
        LocationController.getCurrentPlace()?.let { place ->
            place.placeId?.let { placeId ->
                headers?.put("X-DSZ-Id", placeId)
            }
        }
        webView?.headers = headers;
        // With a null web view, nothing is loaded.
        webView?.loadUrl(url)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is WebViewFragment.WebViewListener) {
            listener = context
        }
    }

    override fun copyText(text: String?) {
        val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip: ClipData?
        clip = ClipData.newPlainText("", text)
        clipboard?.setPrimaryClip(clip)
    }

    override fun shareContent(message: String?) {
        val createTypedIntent = Intent(Intent.ACTION_SEND)
        createTypedIntent.type = "text/plain"
        createTypedIntent.putExtra(Intent.EXTRA_TEXT, message)
        startActivity(Intent.createChooser(createTypedIntent, ResourceUtils.getString(R.string.share_via)))

    }

    override fun openMailto(email: String?, subject: String?, body: String?, emailCC: String?) {
        val intent = Intent(android.content.Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        intent.putExtra(Intent.EXTRA_TEXT, body)
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        // The CC extra is null when no CC address is given.
        intent.putExtra(Intent.EXTRA_CC, emailCC?.let { arrayOf(it) })
        // The message/rfc822 type limits the share targets to apps that handle mail.
        intent.type = "message/rfc822"
        startActivity(intent)
    }

    interface WebViewListener {
        fun onClose()

        fun onScrolled(deltaX: Int, deltaY: Int)
    }

    companion object {

        /**
         * The URL is stored under "url", the key onViewInflated reads.
         */
        fun newInstance(url: String?): WebViewFragment {

            val fragment = WebViewFragment()
            val args = Bundle()
            args.putString("url", url)
            fragment.arguments = args
            return fragment
        }
    }

}
