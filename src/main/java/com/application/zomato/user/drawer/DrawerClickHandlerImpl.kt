/*
 * Turns drawer click events from a DrawerViewModel into navigation on the hosting activity. The
 * init block subscribes to four of the view model's LiveData streams, each through a
 * SingleEventObserver tied to the activity's lifecycle. User-header events navigate straight away.
 * Tag, listing and action events first emit on resetEvent, which callers get through execute(),
 * and then run their work on the main looper after a delay. All three delayed streams share one
 * handler, so a newer click of any kind cancels an older pending one.
 */
package com.application.zomato.user.drawer

import android.app.Activity
import android.os.Handler
import android.os.Looper
import analytics.SingleEventObserver
import analytics.SingleLiveEvent
import androidx.fragment.app.FragmentActivity
import app.data2.AppUtils
import app.drawer.viewmodel.AsyncAction
import app.drawer.viewmodel.DrawerViewModel
import b3.a0.y
import com.application.zomato.user.profile.views.UserProfileActivity
import java.lang.ref.WeakReference

class DrawerClickHandlerImpl(activity: FragmentActivity?, viewModel: DrawerViewModel?) : AsyncAction {
    /**
     * Each observer re-reads this reference when an event arrives and does nothing once it has
     * been cleared.
     */
    private val activityRef: WeakReference<Activity?> = WeakReference(activity)
    val resetEvent = SingleLiveEvent<Void>()
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    init {
        // If either argument is null, nothing is observed, and resetEvent is never set.
        if (activity != null && viewModel != null) {
            val userEventLiveData = viewModel.userEvent
            userEventLiveData?.observe(
                activity,
                SingleEventObserver { user ->
                    val currentActivity = activityRef.get()
                    if (currentActivity != null) {
                        // A null user opens the login screen with the source label
                        // "HeaderClicked". A non-null user opens that user's profile by id, with
                        // no delay and no reset.
                        if (user != null) {
                            UserProfileActivity.start(currentActivity, user.getId())
                        } else {
                            AppUtils.openLoginActivity(false, currentActivity, "HeaderClicked")
                        }
                    }
                })

            val tagEventLiveData = viewModel.tagEvent
            tagEventLiveData?.observe(
                activity,
                SingleEventObserver { data ->
                    val currentActivity = activityRef.get()
                    if (currentActivity != null) {
                        // Here `this` is the DrawerClickHandlerImpl, since a lambda has no
                        // receiver of its own.
                        resetAfterDelay(this) {
                            // When actionItemData is null, the reset and delay still happen but
                            // nothing runs.
                            data.actionItemData?.let { y.l1(currentActivity, it) }
                        }
                    }
                })

            val listingEventLiveData = viewModel.listingEvent
            listingEventLiveData?.observe(
                activity,
                SingleEventObserver { data ->
                    val currentActivity = activityRef.get()
                    if (currentActivity != null) {
                        resetAfterDelay(this) {
                            data.actionItemData?.let { y.l1(currentActivity, it) }
                        }
                    }
                })

            val actionEventLiveData = viewModel.actionEvent
            actionEventLiveData?.observe(
                activity,
                SingleEventObserver { data ->
                    val currentActivity = activityRef.get()
                    if (currentActivity != null) {
                        resetAfterDelay(this) {
                            // Action events pass the whole payload instead of an actionItemData
                            // field.
                            y.l1(currentActivity, data)
                        }
                    }
                })

        }
    }

    /**
     * Returns the same instance on every call, so every caller observes the same resets.
     */
    override fun execute(): SingleLiveEvent<Void> {
        return resetEvent
    }

    companion object {
        /**
         * Emits null on [resetEvent], drops pending callbacks of the main handler
         * and runs [action] on the main thread after a short delay.
         */
        private fun resetAfterDelay(impl: DrawerClickHandlerImpl, action: () -> Unit) {
            impl.resetEvent.setValue(null)
            // Passing null drops every pending runnable on this handler. With clicks at 0 ms and
            // 100 ms, only the second click's action runs, at 350 ms.
            impl.mainHandler.removeCallbacksAndMessages(null)
            impl.mainHandler.postDelayed(Runnable { action() }, 250L)
        }
    }
}
