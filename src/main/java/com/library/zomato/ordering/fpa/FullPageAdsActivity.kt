package com.library.zomato.ordering.fpa

import android.os.Bundle
import androidx.fragment.app.commit
import app.nav.Dismissable
import com.library.zomato.ordering.R
import app.talratec.contract.TalraTecViewCallbacks
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity

class FullPageAdsActivity : BaseAppCompactActivity(), Dismissable {

    /**
     * Counts back presses. A true isDismissible() swallows the press (BaseAppCompactActivity), so
     * without a visible ad the first press is swallowed and the second closes the screen.
     */
    var backPressCount = 0

    // A visible ad, or a second back press, hides the ad and lets the screen close
    override fun isDismissible(): Boolean {
        backPressCount++
        val fragment = supportFragmentManager.findFragmentByTag(TAG) as? TalraTecViewCallbacks
        return when {
            // hideAd runs for its side effect; let discards its result so the press is consumed.
            fragment?.isAdVisible() == true -> fragment.hideAd().let { false }
            // Runs even when no ad fragment is found, since the safe call makes hideAd a no-op on
            // null.
            backPressCount >= 2 -> fragment?.hideAd().let { false }
            else -> true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_page_ads)
        if (savedInstanceState == null) supportFragmentManager.commit {
            add(
                R.id.container,
                FullPageAdsFragment().apply {
                    // Hands the launching intent's extras to the fragment unchanged, so callers
                    // pass ad arguments through the intent.
                    arguments = intent.extras
                },
                TAG
            )
        }
    }

    companion object {
        const val TAG = "FullPageAdsActivity"
    }
}
