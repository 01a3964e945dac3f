/*
 * Hosts SeeAllHelperFragment and copies its own intent extras into the fragment's arguments. The
 * IS_BOTTOM_SHEET_MODE extra chooses between hiding the action bar and showing a plain white
 * toolbar with an up arrow. While the page is pulled, the fragment's collapsing toolbar view is
 * hidden, and it is shown again on release. The fragment calls back through onClose to finish the
 * activity.
 */
package com.application.zomato.newRestaurant.seeallfeature

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.application.zomato.R
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity
import com.zomato.ui.android.utils.ViewUtils
import app.resources5.ViewIds
import app.ui.color.StatusBarUtils

class SeeAllHelperActivity() : BaseAppCompactActivity(), SeeAllHelperFragment.Listener {
    /**
     * Kept so onPull and onPageRelease can reach the fragment's view; it stays null until onCreate
     * builds the fragment.
     */
    var fragment: SeeAllHelperFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView( R.layout.see_all_activity)

        // A missing extras Bundle or a missing key both give false, so toolbar mode is the
        // default.
        val isBottomsheetMode = intent?.extras?.getBoolean("IS_BOTTOM_SHEET_MODE", false) == true
        if (isBottomsheetMode) {
            supportActionBar?.hide()
        } else {
            supportActionBar?.setTitle("")
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setElevation(0f)
            StatusBarUtils.clearLightStatusBar(this)
            ViewUtils.setStatusBarColor(this, Color.WHITE)
        }

        val extras = intent.extras
        // The whole extras Bundle becomes the fragment's arguments, so the fragment reads the same
        // mode flag and data keys.
        fragment = SeeAllHelperFragment().apply {
            arguments = extras
        }
        // The fragment is added with replace on each onCreate, so a recreated activity swaps in a
        // fresh fragment for the one in the container.
        supportFragmentManager.beginTransaction().replace(
            R.id.container,
            fragment as SeeAllHelperFragment,
            null
        )
            .commit()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        val id = item?.itemId
        // The toolbar's up arrow behaves like the back button.
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPageRelease(isMean: Boolean) {
        super.onPageRelease(isMean)
        // The collapsing toolbar hidden in onPull is made visible again only when isMean is false.
        if (!isMean) {
            // Skips the lookup when the fragment is not added to the activity.
            fragment?.takeIf { it.isAdded }?.let { fragment ->
                val collapsingToolbarView =
                    fragment.requireView()
                        .findViewById<View>(ViewIds.collapsingToolbarView)
                collapsingToolbarView.visibility = View.VISIBLE
            }
        }
    }

    override fun onClose() {
        finish()
    }


    override fun onPull(
        newTranslationX: Float,
        newTranslationY: Float,
        swipeToCloseEnabled: Boolean,
        swipeToRefreshEnabled: Boolean,
        disableInterceptingListener: Boolean,
    ) {
        super.onPull(
            newTranslationX,
            newTranslationY,
            swipeToCloseEnabled,
            swipeToRefreshEnabled,
            disableInterceptingListener,
        )
        fragment?.takeIf { it.isAdded }?.let { fragment ->
            val collapsingToolbarView =
                fragment.requireView()
                    .findViewById<View>(ViewIds.collapsingToolbarView)
            // INVISIBLE rather than GONE keeps the toolbar's space in the layout during the pull.
            collapsingToolbarView.visibility = View.INVISIBLE
        }
    }


}
