/*
 * Hosts the verification info fragment under a toolbar and closes when the event bus posts on
 * VerificationEventKey. The title comes from the BUNDLE_KEY_PAGE_TITLE extra, or from a string
 * resource when that extra is absent. The bus observer is subscribed in onStart and removed in
 * onDestroy. When it fires, the activity does one of two things and then finishes. If it was
 * started with BUNDLE_KEY_IS_ACTIVITY_FOR_RESULT set, it returns RESULT_OK to the caller;
 * otherwise it hands navigation to PrivoLiaSDK, which chooses the next screen from the user state.
 */
package com.library.tonguestun.faworderingsdk.pendingInfo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import app.databinding.AppStrings
import app.databinding.IdResources
import app.databinding.LayoutResources
import app.events.BusEvent
import app.events.EventBus
import app.resources3.ResourceUtils
import app.user.keys.VerificationEventKey
import com.library.tonguestun.faworderingsdk.communicator.PrivoLiaSDK
import com.zomato.ui.android.baseClasses.ZToolBarActivity

class FwVerificationInfoActivity : ZToolBarActivity() {

    private val dataObserver = Observer<BusEvent> {
        finishWithResult()
    }

    private var fragment: FwVerificationInfoFragment? = null

    /**
     * launch never sets the for-result flag, so a screen opened this way leaves through
     * PrivoLiaSDK navigation; start simply calls launch.
     */
    companion object Launcher {
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, FwVerificationInfoActivity::class.java))
        }

        fun start(activity: Activity) = launch(activity)
    }

    private fun finishWithResult() {
        val extras = intent?.extras
        // A missing extra or missing bundle counts as false.
        if (extras?.getBoolean("BUNDLE_KEY_IS_ACTIVITY_FOR_RESULT", false) == true) {
            setResult(Activity.RESULT_OK, null)
        } else {
            PrivoLiaSDK.navigateByUserState(this)
        }
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutResources.fragment_holder)

        val extras = intent.extras
        val title = extras?.getString("BUNDLE_KEY_PAGE_TITLE") ?: ResourceUtils.getString(AppStrings.title_fill_personal_info)
        setToolbarTitle(title)
        // This runs only on a fresh create. After recreation the fragment manager restores the
        // fragment itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            fragment = supportFragmentManager.findFragmentByTag("FwVerificationInfoFragment") as? FwVerificationInfoFragment
                ?: FwVerificationInfoFragment()
            fragment?.let {
                supportFragmentManager.beginTransaction().add(IdResources.root, it, "FwVerificationInfoFragment").commit()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unsubscribe(VerificationEventKey, dataObserver)
    }

    override fun onStart() {
        super.onStart()
        EventBus.subscribe(VerificationEventKey, dataObserver)
    }
}
