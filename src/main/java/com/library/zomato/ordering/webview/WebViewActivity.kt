/*
 * Hosts a WebViewFragment in one of two toolbar modes chosen by an intent extra. The opaque mode
 * shows a titled ZToolBar. The transparent mode draws full screen under a see-through status bar,
 * with a custom back icon. In transparent mode, scroll callbacks from the fragment fade a dummy
 * toolbar in over half the header's scroll range. onCreate runs a fixed order: read extras, set up
 * the chosen toolbar, then add the fragment.
 */
package com.library.zomato.ordering.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import androidx.fragment.app.FragmentTransaction as u

import app.webview.callback.BackClickListener
import app.webview.callback.BackPressListener

import com.library.zomato.ordering.R
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.ui.android.baseClasses.ZToolBarActivity
import com.zomato.ui.android.iconFonts.IconFont
import com.zomato.ui.android.toolbar.ZToolBar
import com.zomato.ui.android.utils.ViewUtils

open class WebViewActivity : ZToolBarActivity(), WebViewFragment.WebViewListener {

    private var backIcon: IconFont? = null
    private var headingView: TextView? = null
    private var actionbarBackground: View? = null
    private var toolbarDummy: View? = null
    private var gradientStatusBar: View? = null
    private var scrollRange: Int = 0
    /**
     * Set from the intent in readIntentExtras and read by onCreate and onScrolled; exposed as a
     * plain protected field to subclasses.
     */
    @JvmField
    protected var opaqueToolbar: Boolean = false
    private var title: String? = null

    companion object {
        /**
         * The extra keys here are the ones readIntentExtras and loadIntentArguments read back.
         */
        fun buildIntent(context: Context, url: String, title: String? = null, opaqueToolbar: Boolean = true): Intent {
            return Intent(context, WebViewActivity::class.java).apply {
                putExtra("url", url)
                putExtra("title", title)
                putExtra("opaque_toolbar", opaqueToolbar)
            }
        }

        /**
         * @param title is optional
         */
        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context, url: String, title: String?, opaqueToolbar: Boolean = true): Intent {
            // Opens with an opaque toolbar unless the caller asks otherwise.
            return buildIntent(context, url, title, opaqueToolbar)
        }
    }

    /**
     * Called by the fragment as the page scrolls; the opaque toolbar never changes, so only the
     * transparent mode reacts.
     */
    override fun onScrolled(scrollX: Int, scrollY: Int) {
        if (!opaqueToolbar) updateToolbarAlpha(scrollY)
    }

    override fun onClose() {
        finish()
    }

    /**
     * Adds the fragment only on a fresh start; after recreation the fragment manager restores the
     * old one, and adding another would stack a duplicate. A missing url becomes an empty string.
     */
    open fun loadIntentArguments(savedInstanceState: Bundle?) {
        savedInstanceState ?: intent?.extras?.also { bundle ->
            val url = bundle.getString("url", "")
            val fragment = WebViewFragment.newInstance(url)
            supportFragmentManager.run {
                val transaction: u = beginTransaction()
                transaction.add(R.id.fragment_container, fragment)
                transaction.commit()
            }
        }
    }

    /**
     * A missing extra gives an opaque toolbar, and a missing or null title becomes an empty
     * string.
     */
    open fun readIntentExtras() {
        intent?.extras?.also { bundle ->
            opaqueToolbar = bundle.getBoolean("opaque_toolbar", true)
            title = bundle.getString("title", "")
        }
    }

    /**
     * Subclasses can override this to change scrollRange, which is computed from it in onCreate.
     */
    open fun getHeaderHeight(): Int {
        return resources.getDimensionPixelOffset(R.dimen.restaurant_header_height)
    }

    /**
     * Example with scrollRange 200: the integer half is 100, so offset 50 gives alpha 0.5 with the
     * icon shadow on, and offset 150 gives 1.5, which turns the shadow off and keeps alpha 1. Past
     * scrollRange, alpha is simply 1.
     */
    open fun updateToolbarAlpha(offset: Int) {
        var alpha = 1f
        if (offset <= scrollRange) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            val scrollAlpha = (offset.toFloat()) / (scrollRange / 2)
            if (scrollAlpha >= 1f) {
                if (backIcon != null)
                    if (backIcon!!.shadowOnIconFont) backIcon!!.setShadowOnIconfont(false)
            } else {
                if (backIcon != null)
                    if (!backIcon!!.shadowOnIconFont) backIcon!!.setShadowOnIconfont(true)
                alpha = scrollAlpha
            }

            if (toolbarDummy != null) toolbarDummy!!.alpha = alpha
        } else {
            if (toolbarDummy != null) toolbarDummy!!.alpha = 1f
        }
    }

    /**
     * setContentView must come first so the findViewById calls work, and readIntentExtras must run
     * before the branch because opaqueToolbar picks the layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.zomato_webview_observable_toolbar_activity)

        readIntentExtras()

        val toolbar = findViewById<ZToolBar>(R.id.z_toolbar)

        if (opaqueToolbar) {
            // set toolbar title, and back click listener
            toolbar.setTitleString(title)
            toolbar.setOnLeftIconClickListener(BackPressListener(this))

            applyToolbarStyle(toolbar)

            toolbar.visibility = View.VISIBLE
            // Only one bar is ever visible: the ZToolBar here, or the toolbar_layout in the
            // transparent branch.
            findViewById<LinearLayout>(R.id.toolbar_layout).visibility = View.GONE
        } else {
            // hide zomato toolbar & show base toolbar for webview
            ViewUtils.enableFullscreenLayout(window)
            ViewUtils.setStatusBarColorRes(
                this,
                R.color.color_transparent
            )

            toolbar.visibility = View.GONE
            findViewById<LinearLayout>(R.id.toolbar_layout).visibility = View.VISIBLE

            // get all views
            toolbarDummy = findViewById(R.id.view_toolbar_dummy)
            gradientStatusBar = findViewById(R.id.view_toolbar_gradient_status_bar)
            headingView = findViewById(R.id.toolbar_heading)
            actionbarBackground = findViewById(R.id.actionbar_background)
            backIcon = findViewById(R.id.back_icon)
            backIcon?.setOnClickListener(BackClickListener(this))

            // A NoClassDefFoundError is logged, and the rest of the transparent setup is skipped;
            // the fragment is still added afterwards.
            try {
                setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
                val actionBar = supportActionBar
                if (actionBar != null) {
                    actionBar.setDisplayHomeAsUpEnabled(false)
                    // A failure here alone is logged, and the remaining action bar setup still
                    // runs.
                    try {
                        actionBar.setHomeButtonEnabled(false)
                    } catch (throwable: Throwable) {
                        ZCrashLogger.logExceptionAsync(throwable)
                    }

                    actionBar.setDisplayShowHomeEnabled(false)
                    actionBar.setDisplayShowTitleEnabled(false)
                    actionBar.setDisplayShowCustomEnabled(false)
                    actionBar.setDisplayUseLogoEnabled(false)

                    val actionbarPrimaryHeight =
                        resources.getDimensionPixelOffset(R.dimen.actionbar_primary_height)
                    // scrollRange is set only on this path, so it stays 0 if there is no support
                    // action bar.
                    scrollRange = getHeaderHeight() - actionbarPrimaryHeight

                    ViewUtils.setStatusBarColorRes(
                        this,
                        R.color.color_transparent
                    )

                    // update appbar
                    val statusBarHeight = ViewUtils.getStatusBarHeightFromResources(this)
                    // Heading and bar background start fully transparent, and the dummy and
                    // gradient views are sized to the status bar so content starts beneath it.
                    headingView?.alpha = 0f
                    actionbarBackground?.alpha = 0f
                    toolbarDummy?.layoutParams?.height = statusBarHeight
                    gradientStatusBar?.layoutParams?.height = statusBarHeight
                    backIcon?.setShadowOnIconfont(true)
                }
            } catch (e: NoClassDefFoundError) {
                ZCrashLogger.logExceptionAsync(e)
            }
        }

        // Runs last so the fragment is added only after the toolbar mode is in place.
        loadIntentArguments(savedInstanceState)
    }
}
