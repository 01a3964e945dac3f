/*
 * Shows the Gold thank-you screen by hosting a GoldThankYouFragment in the activity's content
 * area. start() packs a model and a params string into the intent. onCreate logs a page-view
 * analytics event from the intent extras, then hands the same model and params to the fragment.
 * The fragment reports taps back through onContentClick, which opens the given deeplink, or the
 * home screen when it is empty, and then finishes. Back press takes the same path with the model's
 * cross-click deeplink.
 */
package com.application.zomato.red.thankyoupage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.utils.ActivityUtils
import analytics.CleverTapManager
import d.c.a.o0.goldthankyou.ContentClickListener
import app.analytics2.AnalyticsEvents
import app.analytics2.OrderUtils
import com.library.zomato.ordering.common.OrderSDK
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity

class GoldThankYouActivity : BaseAppCompactActivity(), ContentClickListener {

    companion object {
        /**
         * The extras bundle is merged last, so any key_model or key_params it carries overrides
         * the arguments; onCreate's Plan_Id, Transaction_ID and Subscription_ID can only arrive
         * this way.
         */
        fun start(context: Context, model: GoldThankYouModel?, params: String? = null, extras: Bundle? = null) {
            context.startActivity(Intent(context, GoldThankYouActivity::class.java).apply {
                putExtra("key_model", model)
                putExtra("key_params", params)
                extras?.let { putExtras(it) }
            })
        }
    }

    /**
     * Stays null when no model arrives, in which case back press passes "" and ends up on the home
     * screen.
     */
    private var crossClickDeepLink: String? = null

    override fun onBackPressed() {
        onContentClick(crossClickDeepLink ?: "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No layout of its own: the fragment goes into android.R.id.content below (a null content view throws).
        val intent = intent.extras
        // Bundle.getInt returns 0 for a missing key, so -1 is logged only when the intent has no
        // extras at all.
        val planID = intent?.getInt("Plan_Id")?:-1
        val transactionID = intent?.getString("Transaction_ID")
        val subscriptionID = intent?.getString("Subscription_ID")
        val isLoggedIn = OrderUtils.isLoggedIn()
        CleverTapManager.getInstance().pushEvent(AnalyticsEvents
            .createEvent("Gold_Thank_You_Page_Viewed")
            .addProperty("Plan_Id",planID)
            .addProperty("User_Logged_In",isLoggedIn)
            .addProperty("Transaction_ID",transactionID)
            .addProperty("Subscription_ID",subscriptionID))
        val model = intent?.getSerializable("key_model") as? GoldThankYouModel
        val params = intent?.getString("key_params")
        crossClickDeepLink = model?.crossClickDeepLink

        // After recreation the fragment manager restores the tagged fragment, so this check stops
        // a second copy being added; the tag must match the one passed to replace.
        if (supportFragmentManager.findFragmentByTag("GoldThankYouFragment") == null) {
            val transaction = supportFragmentManager.beginTransaction()
            val fragment = GoldThankYouFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("key_model", model)
                putString("key_params", params)
            }
            transaction.replace(android.R.id.content, fragment, "GoldThankYouFragment")
            transaction.commitAllowingStateLoss()
        }
    }

    override fun onContentClick(deeplink: String) {
        // Back press and the fragment's back icon can both arrive, and this guard keeps a
        // finishing activity from opening a second destination.
        if (!isFinishing && !isDestroyed) {
            if (!deeplink.isNullOrEmpty()) {
                ActivityUtils.openDeeplink(this, deeplink, null)
            } else {
                // If orderHandler is null nothing opens, but the activity still finishes.
                OrderSDK.getInstance().orderHandler?.openHome(this)
            }
            finish()
        }
    }
}
