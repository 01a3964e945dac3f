package com.application.zomato.red.planpage.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.analytics2.CrystalRewardKey
import app.analytics2.MessageListener
import app.callbacks.ContextCallback
import app.callbacks3.LoginListener
import app.callbacks3.Refreshable
import app.callbacks3.ReviewListenerHub
import app.callbacks3.ReviewListenerRegistry
import app.data2.AppUtils
import app.events.BusEvent
import app.events.EventBus
import app.fbconnect.FragmentUtils
import app.gold.cart2.GoldCartPresenter
import app.location.LocationController
import app.location.LocationListener
import app.location.LocationRegistry
import app.nav.ComponentProvider
import app.utils.ViewUtils2
import com.application.zomato.R
import com.library.zomato.ordering.menucart.gold.data.GoldPlanResult
import com.zomato.ui.android.baseClasses.ZToolBarActivity
import gold.callbacks.GoldPlanCallback
import kotlinx.android.synthetic.main.activity_gold_plan.*

class GoldPlanPageActivity : ZToolBarActivity(), ComponentProvider, MessageListener, LocationRegistry, ContextCallback, ReviewListenerRegistry, GoldCartPresenter.CartViewCallbacks, GoldPlanCallback, Refreshable {
    // Sets a flag on the plan fragment found by its tag, only when it is attached; with no
    // attached fragment, the call does nothing.
    override fun refresh() {
        // Ask the shown fragment to reset itself when it resumes
        (FragmentUtils.findFragmentByTag(this, GoldPlanPageFragment.TAG) as? GoldPlanPageFragment)?.takeIf { it.isAdded }?.let {
            it.shouldResetOnResume = true
        }
    }

    // Forwards the cart error to the attached plan fragment; the safe call skips it when the
    // fragment is missing or not added.
    override fun onCartError() {
        (FragmentUtils.findFragmentByTag(this, GoldPlanPageFragment.TAG) as? GoldPlanPageFragment)?.takeIf { it.isAdded }?.onCartError()
    }

    override fun onCartClosed() {
        (FragmentUtils.findFragmentByTag(this, GoldPlanPageFragment.TAG) as? GoldPlanPageFragment)?.takeIf { it.isAdded }?.onCartClosed()
    }


    // Location listener registration below is passed through to this shared controller instance.
    private val planListener = LocationController.instance
    private val planDelegate = ReviewListenerHub.getInstance()
    // Set by dispatch() and run once after a successful login result; cleared after any result for
    // that request.
    private var postLoginCallback: ((Context) -> Unit)? = null

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(klass: Class<T>): T? = if (klass.isInstance(this)) this as T else null

    override fun onDialogDismissed() {
        (FragmentUtils.findFragmentByTag(this, GoldPlanPageFragment.TAG) as? GoldPlanPageFragment)?.takeIf { it.isAdded }?.let {
            it.onDialogDismissed()
        }
    }

    override fun onGoldPlanResult(requestCode: Int, result: GoldPlanResult?) {
        // When result is null, the "plan_selected" extra is null, but the result code is still
        // RESULT_OK.
        setResult(Activity.RESULT_OK, Intent().putExtra("plan_selected", result?.planId))
        finish()
    }

    companion object {
    }

    override fun onMessage(identifier: String) {
        // Only the plan fragment's tag closes the screen; any other identifier is ignored.
        when (identifier) {
            GoldPlanPageFragment.TAG -> {
                finish()
            }
        }
    }


    override fun showMessage(message: String?) {
        // The message becomes the toolbar title, and tapping navigation closes the activity.
        setupToolbar(toolbar, message, 0, View.OnClickListener { v: View -> finish() })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the login screen opened from dispatch()
        if (requestCode == 19993) {
            if (resultCode == Activity.RESULT_OK) {
                postLoginCallback?.invoke(this)
            }
            // Cleared even on cancel, so a later login result cannot run a stale callback.
            postLoginCallback = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gold_plan)
        setupToolbar(toolbar, "", 0, View.OnClickListener { v: View -> finish() })
        // Must run before the extras are read below, so the fragment sees whether a caller waits
        // for a result.
        intent?.putExtra("start_for_result", (callingActivity != null))
        val transaction = supportFragmentManager.beginTransaction()
        // Fragment arguments come from the intent extras, or from a new bundle when there are
        // none; in both cases the tracking key is put as null.
        transaction.replace(R.id.container, GoldPlanPageFragment().also { it.arguments = intent?.extras?.also { bundle -> bundle.putParcelable("TRACKING_DATA_BUNDLE_KEY", null) } ?: Bundle().also { bundle -> bundle.putParcelable("TRACKING_DATA_BUNDLE_KEY", null) } }, GoldPlanPageFragment.TAG)
        // Allowing state loss keeps the commit from throwing if the state was already saved.
        transaction.commitAllowingStateLoss()
        // Subscribed here and removed in onDestroy with the same observer instance, so the pair
        // must keep using planObserver.
        EventBus.subscribe(CrystalRewardKey, planObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unsubscribe(CrystalRewardKey, planObserver)
    }

    override fun dispatch(onPostLogin: (Context) -> Unit, zMedia: Boolean?) {
        // Stored before opening login so that onActivityResult can run it once login succeeds.
        postLoginCallback = onPostLogin
        AppUtils.openLoginActivity(true, this, "GoldPlanPage")
    }

    override fun addListener(listener: LoginListener?) {
        this.planDelegate.addListener(listener)
    }

    override fun addLocationListener(listener: LocationListener) {
        this.planListener.addLocationListener(listener)
    }

    override fun removeListener(listener: LoginListener?) {
        this.planDelegate.removeListener(listener)
    }

    override fun removeLocationListener(listener: LocationListener) {
        this.planListener.removeLocationListener(listener)
    }

    // Each bus event under CrystalRewardKey is passed to ViewUtils2 along with this activity.
    private val planObserver = Observer<BusEvent> { ViewUtils2.onBusEvent(this) }
}
