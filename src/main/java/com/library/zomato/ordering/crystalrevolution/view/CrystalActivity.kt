/*
 * Hosts one CrystalFragment under the tag "CrystalFragment" in fragment_container. onCreate builds
 * it from the launch extras, and showError swaps in a fresh one. Back presses go through
 * refreshData, which either opens an intent built by ActionHandlerHolder from the
 * "source_tracking" extra or finishes. Between onStart and onStop, a local receiver handles
 * "gcm-push-tab-notification" broadcasts by opening the deeplink of the ZNotification they carry.
 * Activity results are passed on to every added fragment.
 */
package com.library.zomato.ordering.crystalrevolution.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.crystal.ui.FragmentCallbacks
import app.library.ordering.core.actions.ActionHandlerHolder
import app.ui.util.CommonUtils
import app.view.ids.LayoutIds
import app.view.ids.ViewIds
import com.library.zomato.ordering.common.OrderSDK
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity
import com.zomato.zdatakit.common.ZNotification

class CrystalActivity : BaseAppCompactActivity(), FragmentCallbacks {
    override fun refreshData() {
        // A missing or blank source finishes the activity. "restaurant_context" is mapped to the
        // home interaction source, and any other value is passed to the handler as it is.
        val sourceName = intent?.extras?.getString("source_tracking")
        if (sourceName.isNullOrBlank()) {
            finish()
        } else {
            val intentToHome =
                if (sourceName.toString() == "restaurant_context") {
                    ActionHandlerHolder.handler?.createIntent(
                        "key_interaction_source_home",
                        this@CrystalActivity
                    )
                } else {
                    ActionHandlerHolder.handler?.createIntent(
                        sourceName.toString(),
                        this@CrystalActivity
                    )
                }
            // Assigning flags replaces any flags the handler set. A null handler or a null intent
            // skips this and leads to finish().
            intentToHome?.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            if (intentToHome != null) {
                startActivity(intentToHome)
            } else {
                finish()
            }
        }
    }

    /**
     * Rebuilds the fragment with only tabId and a fixed source_tracking value as arguments. The
     * activity's own extras are not copied here.
     */
    override fun showError(tabId: String?) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val crystalfragment = CrystalFragment()
        val args = Bundle()
        args.putString("tabId", tabId)
        args.putString(
            "source_tracking",
            "Crystal_Switch_Order"
        )
        crystalfragment.arguments = args

        fragmentTransaction.replace(
            ViewIds.fragment_container,
            crystalfragment,
            "CrystalFragment",
        )
        // Runs the replacement at once, and still runs if state was already saved, though the
        // change may then be lost on restore.
        fragmentTransaction.commitNowAllowingStateLoss()
    }

    companion object {

        /**
         * isSourceZalvorix may be null; putExtra then stores a null Boolean extra.
         */
        fun createIntent(context: Context?, tabID: String, isSourceZalvorix: Boolean?): Intent {
            val intent = CommonUtils.createIntentWithExtra(context, CrystalActivity::class.java, "tabId", tabID)
            // A null isSourceZalvorix is stored as a null extra.
            intent.putExtra("isSourceZalvorix", isSourceZalvorix)
            return intent
        }
        /**
         * The flag is added only when it is non-null. A null sourceTracking makes a later back
         * press finish the activity.
         */
        fun start(context: Context?, tabID: String, sourceTracking: String?, flag : Int?) {
            val intent = Intent(context, CrystalActivity::class.java).apply {
                flag?.let { addFlags(it) }
                putExtra("tabId", tabID)
                putExtra("source_tracking", sourceTracking)
            }
            context?.startActivity(intent)
        }

        /**
         * Acts only when the "tabNotification" extra is a ZNotification with a non-blank deeplink.
         * The whole bundle is then passed along as extras.
         */
        private fun handleTabNotification(activity: CrystalActivity, intent: Intent) {
            val b: Bundle? = intent.extras
            if (b != null && b.get("tabNotification") != null) {
                val notification = b.get("tabNotification")
                if (notification is ZNotification) {
                    val notificationObj = notification
                    val deeplink: String? = notificationObj.getDeepLinkUri()
                    if (deeplink.isNullOrBlank().not()) {
                        OrderSDK.getInstance().orderHandler?.openBundleWithExtras(
                            activity,
                            deeplink,
                            b
                        )
                    }
                }
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragments =
            supportFragmentManager.fragments
        // Every added fragment gets each result, whether or not it started the request.
        for (f in fragments) {
            if (f.isAdded) {
                f.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * super is never called, so back always goes through refreshData instead of the default pop.
     */
    override fun onBackPressed() {
        refreshData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_crystal)
        val fragment =
            supportFragmentManager.findFragmentByTag(
                "CrystalFragment"
            )
        // After recreation the fragment manager restores the tagged fragment, and this check stops
        // a second one being added.
        if (fragment !is CrystalFragment) {
            val crystalfragment = CrystalFragment()
            val extras =
                intent?.extras ?: Bundle()
            crystalfragment.arguments = extras
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.replace(
                ViewIds.fragment_container,
                crystalfragment,
                "CrystalFragment"
            )
            fragmentTransaction.commitNowAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister call in onStop, so tab notifications are handled only while
        // the activity is started.
        LocalBroadcastManager.getInstance(this@CrystalActivity).registerReceiver(
            tabNotificationReceiver,
            IntentFilter("gcm-push-tab-notification")
        )
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(this@CrystalActivity)
            .unregisterReceiver(tabNotificationReceiver)
    }

    /**
     * Created at construction, so it exists before onStart registers it.
     */
    private val tabNotificationReceiver = BroadcastHelper(
        helper = { intent ->
            handleTabNotification(this@CrystalActivity, intent)
        }
    )

    /**
     * Adapts a lambda to BroadcastReceiver. The receiver's context argument is ignored.
     */
    inner class BroadcastHelper(private val helper: (Intent) -> Unit) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            helper.invoke(intent)
        }
    }
}
