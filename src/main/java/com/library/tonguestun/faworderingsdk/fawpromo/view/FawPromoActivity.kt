/*
 * Hosts the promo code screen: it puts one FawPromoFragment in the root container and hands the
 * code the user picks back to the caller as an activity result. Post parameters arrive in the
 * launching intent and reach the fragment as arguments under the same key string the fragment
 * reads. The fragment's host callback is this activity through PromoCodeCallback, and
 * applyPromoCode ends the screen.
 */
package com.library.tonguestun.faworderingsdk.fawpromo.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.library.tonguestun.faworderingsdk.R
import app.resources3.KeyboardPaddingHelper
import app.resources3.ResourceUtils
import com.zomato.ui.android.baseClasses.ZToolBarActivity
import promo.view.PromoCodeCallback

class FawPromoActivity : ZToolBarActivity(), PromoCodeCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.fragment_holder)

        setToolbarTitleAndIcon(
            ResourceUtils.getString(
                R.string.title_promo_codes
            ), false, 0, null
        )

        // This runs only on a fresh start. After recreation the fragment manager restores the
        // fragment itself, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            var promoListingFragment =
                supportFragmentManager.findFragmentByTag(FawPromoFragment.TAG) as? FawPromoFragment

            if (promoListingFragment == null) {
                // A missing intent or extra becomes an empty string, so the fragment always gets a
                // non-null value.
                val postParams = intent?.getStringExtra(EXTRA_BUNDLE_KEY_PROMO_CODE_POST_PARAMS) ?: ""

                promoListingFragment = FawPromoFragment()

                val promoBundle = Bundle()
                promoBundle.putString(EXTRA_BUNDLE_KEY_PROMO_CODE_POST_PARAMS, postParams)
                promoListingFragment.arguments = promoBundle
            }

            val ft =
                supportFragmentManager.beginTransaction()

            ft.add(R.id.root, promoListingFragment, FawPromoFragment.TAG)
            ft.commit()
        }

    }

    override fun applyPromoCode(promoCode: String, fromList: Boolean) {
        // The keyboard is hidden only when the code did not come from the list.
        if (!fromList)
            KeyboardPaddingHelper.hideSoftKeyboard(this)

        val intent = Intent()

        val bundle = Bundle()
        bundle.putString(BUNDLE_KEY_PROMO_CODE, promoCode)
        bundle.putBoolean("BUNDLE_KEY_PROMO_FROM_LIST", fromList)

        intent.putExtras(bundle)

        // The result carries the code under BUNDLE_KEY_PROMO_CODE and the list flag under its
        // literal key. finish then closes the screen so the result is delivered.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


    companion object {

        /**
         * Its value equals FawPromoFragment.BUNDLE_KEY_PROMO_CODE_POST_PARAMS, so the intent extra
         * and the fragment argument share one key.
         */
        private const val EXTRA_BUNDLE_KEY_PROMO_CODE_POST_PARAMS =
            "BUNDLE_KEY_PROMO_CODE_POST_PARAMS"

        const val BUNDLE_KEY_PROMO_CODE = "BUNDLE_KEY_PROMO_CODE"

    }

}
