/*
 * Hosts the order status screen. On first creation it adds either an OrderStatusFragment or, when
 * the intent asks for it, an OrderDetailFragment into R.id.root, passing on the order id and
 * refresh flag from the intent. The fragment sets toolbar text through showError. Feedback that
 * the fragment launches comes back here, where a non-empty reason submits a deferred app rating
 * and pushes a thank-you row into the fragment's view model. The fragment is found by
 * FRAGMENT_TAG, so the tag used when adding it must match.
 */
package com.library.tonguestun.faworderingsdk.orderstatus

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.library.tonguestun.faworderingsdk.apprating.models.AppRatingRequestBody
import com.library.tonguestun.faworderingsdk.orderdetail.OrderDetailFragment
import com.library.tonguestun.faworderingsdk.orderstatus.rv.items.thankyou.ThankYouRvData
import com.library.tonguestun.faworderingsdk.support.SupportActivity
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.fawanalytics.base.FwEventName
import com.zomato.fawanalytics.base.FwEventProperties
import com.zomato.ui.android.baseClasses.ZToolBarActivity
import app.nav.ChildDismissable
import app.nav.Dismissable
import app.callbacks2.MessageListener
import app.orderstatus.AppRatedCallback
import app.orderstatus.OrderStatusRepositoryProvider
import app.orderstatus.OnRetryClickListener
import app.orderstatus.OnBackClickListener
import app.food.ordering.sdk.R
import analytics.events.AnalyticsEvent
import analytics.events.EventProperty
import app.resources3.ResourceUtils
import app.resources3.SharedPrefs as BasePreferencesManager
import d.k.d.j.e.k.r0

class OrderStatusActivity : ZToolBarActivity(), ChildDismissable,
    MessageListener {

    companion object {
        /**
         * Does nothing when activity is null. The direct-detail flag is never set here, so
         * onCreate shows OrderStatusFragment for screens opened this way.
         */
        fun start(activity: Activity?, orderId : String?, refreshingEnabled : Boolean = true) {
            activity?.apply {
                val intent = Intent(activity, OrderStatusActivity::class.java)
                val bundle = Bundle().apply {
                    putString("ORDER_ID_BUNDLE_KEY", orderId)
                    putBoolean("REFRESHING_ENABLED_BUNDLE_KEY", refreshingEnabled)
                }
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }

        /**
         * JvmStatic lets Java callers use this as a plain static method. The order id comes from
         * the given activity's intent, falling back to an empty string, is sent with the support
         * click event and is forwarded to SupportActivity under the same key.
         */
        @JvmStatic
        fun openSupport(activity: OrderStatusActivity) {
            val orderId = activity.intent.getStringExtra("ORDER_ID_BUNDLE_KEY") ?: ""

            AnalyticsEvent().apply {
                name = FwEventName.ORDER_STATUS_SUPPORT_PAGE_CLICK.eventName
                sendToAnalytics = true
                sendToCleverTap = true
            }.dispatch(
                listOf(
                    EventProperty.of(FwEventProperties.ORDER_ID,  orderId),
                    EventProperty.of(FwEventProperties.MULTIPLE_COUNTER, ""),
                    EventProperty.of(FwEventProperties.ORDER_DISPLAY_STATUS, ""),
                    EventProperty.of(FwEventProperties.NUMBER_OF_ITEMS_CART, ""),
                    EventProperty.of(FwEventProperties.CART_AMOUNT, "")
                )
            )
            val intent = Intent(activity, SupportActivity::class.java).apply {
                putExtra("ORDER_ID_BUNDLE_KEY", orderId)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Returns null when the status fragment is absent, for example when onCreate added
     * OrderDetailFragment instead, or when that fragment is not Dismissable.
     */
    override fun getParentDismissable(): Dismissable? = supportFragmentManager.findFragmentByTag(OrderStatusFragment.FRAGMENT_TAG) as? Dismissable

    override fun isDismissible(): Boolean = r0.R2(this)

    /**
     * Sets the toolbar title to text, with the support string as its action label and retry and
     * back handlers; OrderStatusFragment calls this from onAttach with the order status title.
     */
    override fun showError(text: String?) {
        updateToolbarTextAction(
            text,
            ResourceUtils.getString(R.string.order_chat_support_toolbar_text),
            OnRetryClickListener(this),
            false,
            0,
            OnBackClickListener(this)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for the feedback request is handled here; other requests, and a
        // cancelled feedback result, go to super. If the status fragment is not found, the result
        // is dropped.
        if (requestCode == OrderStatusFragment.REQUEST_CODE_FOR_FEEDBACK_ACTIVITY && resultCode == RESULT_OK) {
            (supportFragmentManager.findFragmentByTag(OrderStatusFragment.FRAGMENT_TAG) as? OrderStatusFragment)?.viewModel?.apply {
                val reason = data?.getStringExtra("FEEDBACK_RESULT_BUNDLE_KEY")
                // An empty or missing reason leaves both the rating and the list untouched.
                if (!TextUtils.isEmpty(reason)) {
                    // Feedback was given, so the app rating prompt is postponed
                    val body = AppRatingRequestBody("remind_later", "no", reason)
                    repository.apply {
                        appRatingManager.submitRating(
                            BasePreferencesManager.getString("fw_user_id", ""),
                            body,
                            AppRatedCallback(this)
                        )
                    }
                    // The fragment's rvItemEvent observer swaps each OrderRatingData row for this
                    // thank-you row.
                    rvItemEvent.value = ThankYouRvData()
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.order_status_activity)

        // Skipped on recreation because the fragment manager restores the fragment added before;
        // adding again would put a second copy in R.id.root.
        if (savedInstanceState == null) {
            val shouldOpenOrderDetail = intent.getBooleanExtra("BUNDLE_KEY_IS_DIRECT_DETAIL_OPEN", false)
            val fragment: Fragment
            val fragmentTag: String
            if(shouldOpenOrderDetail) {
                val orderId = intent.getStringExtra("ORDER_ID_BUNDLE_KEY")
                fragmentTag = "OrderDetailFragment"
                fragment = OrderDetailFragment.newInstance(orderId ?: "")
            } else {
                val orderId = intent.getStringExtra("ORDER_ID_BUNDLE_KEY") ?: ""
                val refreshingEnabled = intent.getBooleanExtra("REFRESHING_ENABLED_BUNDLE_KEY", true)
                fragmentTag = OrderStatusFragment.FRAGMENT_TAG
                fragment = OrderStatusFragment().apply {
                    val bundle = Bundle().apply {
                        putString("ORDER_ID_BUNDLE_KEY", orderId)
                        putBoolean("REFRESHING_ENABLED_BUNDLE_KEY", refreshingEnabled)
                    }
                    arguments = bundle
                }
            }
            // A commit after the state has been saved throws IllegalStateException; it is logged
            // and the screen is left without a fragment.
            try {
                supportFragmentManager.beginTransaction().apply {
                    add(R.id.root, fragment, fragmentTag)
                }.commit()
            } catch (e: IllegalStateException) {
                ZCrashLogger.e(e)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the provider's shared repository instance once this screen is gone, so it is not
        // kept for a later order status screen.
        OrderStatusRepositoryProvider.instance = null
    }

}
