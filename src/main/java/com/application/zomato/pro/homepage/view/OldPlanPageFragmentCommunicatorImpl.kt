/*
 * Bridges callbacks from plan-page components to the hosting activity, which is held weakly in
 * activityRef, and to shared location and login-listener hubs. Cart-error, cart-closed,
 * dialog-dismissed and refresh events go to the GoldPlanPageFragment found by its tag, and only
 * when that fragment is added. A plan result finishes the activity. activityRef must be set before
 * these calls, otherwise runOnActivity turns them into no-ops.
 */
package com.application.zomato.pro.homepage.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.callbacks.ContextCallback
import app.callbacks3.LoginListener
import app.callbacks3.Refreshable
import app.callbacks3.ReviewListenerHub
import app.callbacks3.ReviewListenerRegistry
import app.fbconnect.FragmentUtils
import app.gold.cart2.GoldCartPresenter.CartViewCallbacks
import app.location.LocationController
import app.location.LocationListener
import app.location.LocationRegistry
import com.application.zomato.red.planpage.view.GoldPlanPageFragment
import com.library.zomato.ordering.menucart.gold.data.GoldPlanResult
import d.k.d.j.e.k.g2
import gold.callbacks.GoldPlanCallback
import java.lang.ref.WeakReference

class OldPlanPageFragmentCommunicatorImpl:
    LocationRegistry,
    ContextCallback,
    ReviewListenerRegistry,
    CartViewCallbacks,
    GoldPlanCallback,
    Refreshable {

    /**
     * Weak, so this object does not keep the activity alive; it stays null until a caller assigns
     * it.
     */
    var activityRef: WeakReference<AppCompatActivity>? = null
    val communicator: LocationController = LocationController.instance
    val sessionHelper: ReviewListenerHub = ReviewListenerHub.getInstance()

    override fun refresh() {
        runOnActivity { activity ->
            val fragment = FragmentUtils.findFragmentByTag(activity, GoldPlanPageFragment.TAG)
            if (fragment is GoldPlanPageFragment && fragment.isAdded) {
                fragment.shouldResetOnResume = true
            }
        }
    }

    override fun onCartError() {
        runOnActivity { activity ->
            val fragment = FragmentUtils.findFragmentByTag(activity, GoldPlanPageFragment.TAG)
            if (fragment is GoldPlanPageFragment && fragment.isAdded) {
                fragment.onCartError()
            }
        }
    }

    override fun onCartClosed() {
        runOnActivity { activity ->
            val fragment = FragmentUtils.findFragmentByTag(activity, GoldPlanPageFragment.TAG)
            if (fragment is GoldPlanPageFragment && fragment.isAdded) {
                fragment.onCartClosed()
            }
        }
    }

    /**
     * Listeners are stored in the hub from ReviewListenerHub.getInstance(), so each add needs a
     * matching removeListener.
     */
    override fun addListener(listener: LoginListener?) {
        sessionHelper.addListener(listener)
    }

    /**
     * Runs block only while the activity is still referenced and neither finishing nor destroyed,
     * so callbacks that arrive after teardown are dropped silently.
     */
    fun runOnActivity(block: (activity: AppCompatActivity) -> Unit) {
        activityRef?.get()?.let { activity ->
            if (!activity.isFinishing && !activity.isDestroyed) {
                block.invoke(activity)
            }
        }
    }

    override fun onDialogDismissed() {
        runOnActivity { activity ->
            val fragment = FragmentUtils.findFragmentByTag(activity, GoldPlanPageFragment.TAG)
            if (fragment is GoldPlanPageFragment && fragment.isAdded) {
                fragment.onDialogDismissed()
            }
        }
    }

    override fun onGoldPlanResult(requestCode: Int, result: GoldPlanResult?) {
        runOnActivity { activity ->
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("plan_selected", result?.planId))
            activity.finish()
        }
    }

    override fun addLocationListener(listener: LocationListener) {
        communicator.addLocationListener(listener)
    }

    override fun showMessage(message: String?) {
    }

    override fun removeListener(listener: LoginListener?) {
        sessionHelper.removeListener(listener)
    }

    override fun dispatch(onPostLogin: (Context) -> Unit, flag: Boolean?) {
        runOnActivity { activity ->
            if (activity is ContextCallback) {
                activity.g2(onPostLogin)
            }
        }
    }

    override fun removeLocationListener(listener: LocationListener) {
        communicator.removeLocationListener(listener)
    }
}
