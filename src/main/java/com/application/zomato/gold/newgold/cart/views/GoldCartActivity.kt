/*
 * Hosts the gold cart screen and answers the navigation callbacks of its GoldCartFragment. On
 * creation the activity hands its intent extras to that fragment as arguments and shows it.
 * createIntent wraps a caller-built bundle. start builds the bundle itself from the plan id, the
 * amount, the promo and activation-code flags and the deeplink parameters.
 */
package com.application.zomato.gold.newgold.cart.views

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.resources3.KeyboardPaddingHelper
import com.application.zomato.R
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity
import d.k.d.j.e.k.r0

class GoldCartActivity : BaseAppCompactActivity(), GoldCartFragment.NavigationListener {

    override fun onCartDismissed() {
        r0.G2(this)
    }

    /**
     * With a view, the keyboard is hidden using that view and its context; with null, it is hidden
     * for the whole activity.
     */
    override fun hideKeyboard(scopedView: View?) =
        if (scopedView != null) KeyboardPaddingHelper.hideKeyboard(scopedView.context, scopedView)
        else KeyboardPaddingHelper.hideSoftKeyboard(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)

        val intentFragment = intent.extras

        val fragment = GoldCartFragment().apply {
            arguments = intentFragment
        }
        // Shown only on first creation; after a recreation the fragment manager restores the
        // fragment under this tag, so showing it again would add a second copy.
        if (savedInstanceState == null) {
            fragment.show(supportFragmentManager, "gold_cart_fragment")
        }
    }

    companion object {

        fun createIntent(context: Context?, extras: Bundle?): Intent {
            val intent = Intent(context, GoldCartActivity::class.java)
            // Null extras give an intent with no extras.
            if (extras != null) intent.putExtras(extras)
            return intent
        }

        /**
         * The keys written here reach GoldCartFragment as its arguments through onCreate. A null
         * deeplinkParams is stored as a null string under "deeplink_params".
         */
        fun start(
            context: Context,
            planId: Int,
            planAmount: Double,
            isActivationCodeApplied: Int = 0,
            deeplinkParams: String? = null,
            isPromoApplied: Boolean = false
        ) {
            val bundle = Bundle()
            bundle.putInt("plan_id", planId)
            bundle.putDouble("plan_amount", planAmount)
            bundle.putBoolean("is_promo_applied", isPromoApplied)
            bundle.putInt("is_activation_code_applied", isActivationCodeApplied)
            bundle.putString("deeplink_params", deeplinkParams)

            val intent = Intent(context, GoldCartActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
