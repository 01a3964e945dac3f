/*
 * Hosts the Pay success screen. It reads a LorneVioSuccessStarter from the "extra" intent extra
 * and, on first creation only, adds a LorneVioSuccessFragment that carries the starter. It
 * finishes at once when the extra is missing. The starter's source decides navigation: for "cart",
 * both the toolbar icon and back go to HomeActivity, clearing the activities above it; for any
 * other source they just finish. The fragment reports titles back through TitleListener, which
 * sets the toolbar title.
 */
package com.application.zomato.zomatoPay.success

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.application.zomato.R
import com.application.zomato.tabbed.home.HomeActivity
import com.zomato.ui.android.baseClasses.ZToolBarActivity

import app.resources3.ResourceUtils
import app.ui.color.FragmentHelper

class LorneVioSuccessActivity : ZToolBarActivity(), LorneVioSuccessFragment.TitleListener {

    /**
     * Stays null when the extra is absent or of another type; navigation then takes the non-cart
     * path everywhere.
     */
    private var starter: LorneVioSuccessStarter? = null

    override fun updateTitle(title: String?) {
        toolBar?.setTitleString(title)
    }

    companion object {
        private fun navigateToHome(activity: LorneVioSuccessActivity) {
            val intent = Intent(activity, HomeActivity::class.java)
            // Clear-top together with single-top reuses an existing HomeActivity and drops
            // everything above it, instead of stacking a second home screen.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            activity.startActivity(intent)
            activity.finish()
        }
    }

    override fun onBackPressed() {
        if (starter?.source == "cart") {
            val intent = Intent(this, HomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
        }
        else {
            finish()
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentHelper.setSecureFlag(this)
        setContentView(R.layout.activity_fragment_holder)

        val fragmentManager = supportFragmentManager

        // The safe cast yields null instead of throwing on a wrong type, which leads to the
        // finish() below.
        starter = intent.extras?.getSerializable("extra") as? LorneVioSuccessStarter

        starter?.run {
            // After recreation the fragment manager restores the fragment it already has, so
            // adding it again would show two copies.
            if (savedInstanceState == null) {
                // The fragment is tagged with this activity's simple class name.
                fragmentManager.beginTransaction().add(R.id.fragment_holder_container, LorneVioSuccessFragment().also {
                    it.arguments = Bundle().also { bundle ->
                        bundle.putSerializable(LorneVioSuccessFragment.EXTRA_STARTER, this)
                    }
                }, LorneVioSuccessActivity::class.java.simpleName).commit()
            }
        } ?: finish()
        // Repeats the cart check from onBackPressed, so the toolbar icon and back behave alike;
        // the branches differ only in the third argument and the click action.
        if (starter?.source == "cart") {
            setToolbarTitleAndIcon(
                    ResourceUtils.getString(R.string.zomato_pay_success_page_title),
                    true,
                    1,
                    View.OnClickListener {
                        navigateToHome(this)
                    }
            )
        }
        else {
            setToolbarTitleAndIcon(
                    ResourceUtils.getString(R.string.zomato_pay_success_page_title),
                    true,
                    0,
                    View.OnClickListener {
                        finish()
                    }
            )
        }
        setToolbarElevation(false)
    }
}
