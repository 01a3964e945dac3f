/*
 * Hosts the pay-at-restaurant cart fragment full-screen. onCreate reads the intent's serialized
 * starter data into starterData, and the lazily built fragment copies it into its arguments, so
 * the fragment must not be touched before that read. The fragment is added once under a fixed tag,
 * posted to the current looper when there is one. Fragment callbacks finish the screen on refresh
 * and recolor the status bar with progress, and back presses first hide a visible payment failure
 * view.
 */
package com.application.zomato.lorneVio.cartPage.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.WindowManager
import app.resources5.ViewIds
import app.resources3.HandlerUtils
import app.ui.color.StatusBarUtils
import com.application.zomato.R
import com.application.zomato.lorneVio.cartPage.data.LorneVioCartRepositoryImpl
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity

class LorneVioCartActivity :
    BaseAppCompactActivity(),
    LorneVioCartFragment.CartPageListener {

    companion object {
        /**
         * Opens the pay-at-restaurant cart of a restaurant; the starter data that onCreate reads
         * ("starter_data") carries the restaurant id and the search id (empty when none).
         */
        @JvmStatic
        fun createIntent(context: Context, resId: Int, previousSearchId: String?): Intent =
            Intent(context, LorneVioCartActivity::class.java).putExtra(
                "starter_data",
                LorneVioCartFragment.StarterData(
                    LorneVioCartRepositoryImpl.StarterData(resId, previousSearchId ?: "")
                )
            )
    }

    /**
     * Null when the intent has no extra of this type, in which case the fragment receives a null
     * argument.
     */
    var starterData: LorneVioCartFragment.StarterData? = null

    /**
     * Built on first access and captures starterData as it is at that moment.
     */
    private val fragment: LorneVioCartFragment by lazy {
        val bundle = Bundle()
        bundle.putSerializable("starter_data", starterData)
        val fragment = LorneVioCartFragment()
        fragment.arguments = bundle
        fragment
    }

    private fun addFragment() {
        // A recreated activity already has the fragment restored under this tag, so the check
        // keeps a second copy from being added.
        if (supportFragmentManager.findFragmentByTag("LorneVioCartFragment") == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(
                R.id.fragment_holder_container,
                fragment,
                "LorneVioCartFragment"
            )
            transaction.commit()
        }
    }

    override fun onCartLoaded() {
        onBackPressed()
    }

    override fun onRefreshRequested() {
        // Finishes at most once even if refresh is requested repeatedly.
        if (!isFinishing) {
            finish()
        }
    }

    override fun onProgressChanged(isLorneVioInProgress: Boolean) {
        // The light status bar set in onCreate is dropped in both cases, so icons stay light on
        // the transparent and on the black bar.
        StatusBarUtils.clearLightStatusBar(this)
        if (isLorneVioInProgress) {
            StatusBarUtils.setStatusBarColor(this, R.color.color_transparent)
        } else {
            StatusBarUtils.setStatusBarColor(this, R.color.sushi_black)
        }
    }

    override fun onBackPressed() {
        // A visible payment failure view is dismissed instead of leaving the screen
        var handled = false
        // Prefers the instance held by the fragment manager, which after recreation is not the
        // lazy one; the fallback builds the lazy fragment.
        val current = supportFragmentManager.findFragmentByTag("LorneVioCartFragment") as? LorneVioCartFragment
            ?: fragment
        current.apply {
            val failureView = this.view?.findViewById<View>(ViewIds.pg_failure)
            if (failureView != null && failureView.visibility == View.VISIBLE) {
                failureView.visibility = View.GONE
                handled = true
            } else {
                // The presenter only hears of the click; handled stays false, so the activity
                // still goes back.
                this.presenter?.onBackButtonClicked()
            }
        }
        if (!handled) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setLightStatusBar(this)
        try {
            val window = window
            val decorView = window.decorView
            // Lets the layout run behind the status bar; any failure here is logged and the screen
            // carries on without it.
            val options = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            decorView.systemUiVisibility = options
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        } catch (e: Exception) {
            ZCrashLogger.e(e)
        }
        setContentView(R.layout.activity_fragment_holder)
        starterData = intent?.getSerializableExtra("starter_data") as? LorneVioCartFragment.StarterData
        // Posting delays the add until after onCreate returns; with no looper on this thread it is
        // added at once.
        Looper.myLooper()?.let { HandlerUtils.createHandler(it).post { addFragment() } } ?: run {
            addFragment()
        }
    }
}
