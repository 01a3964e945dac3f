/*
 * Process-wide singleton that watches in-app update installs, starts the update flow on request
 * and prompts the user once a download finishes. Creating the object builds the AppUpdateManager
 * from the analytics context and turns enabled on. As a lifecycle observer it hands itself to
 * ZalvoRixManager on resume, withdraws on pause and unregisters its install listener on destroy.
 * refresh routes the update-info result to StartUpdateSuccessListener or UpdateFailureListener.
 * activityRef is shared with those listeners, which do nothing while it holds no live Activity.
 */
package com.zomato.ui.android.baseClasses

import android.app.Activity
import androidx.lifecycle.Lifecycle
import analytics.AnalyticsManager
import app.R
import app.zalvorix.ZalvoRixManager
import app.zalvorix.Refreshable
import androidx.lifecycle.LifecycleObserver as k
import androidx.lifecycle.OnLifecycleEvent as t
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState as a
import com.google.android.play.core.install.InstallStateUpdatedListener as b
import com.google.android.play.core.tasks.TaskExecutors
import java.lang.ref.WeakReference

object InAppUpdateHelperImpl : k, b, Refreshable {

    @JvmField
    var activityRef : WeakReference<Activity>? = null
    @JvmField
    var enabled = false
    private var updateDownloaded = false
    lateinit var appUpdateManager : AppUpdateManager
    init {
        val analyticsManager = AnalyticsManager.getInstance()
        appUpdateManager = AppUpdateManagerFactory.create(analyticsManager.context)
        enabled = true
    }

    @t(Lifecycle.Event.ON_DESTROY)
    private fun doOnDestroy() {
        appUpdateManager.unregisterListener(this)
    }

    @t(Lifecycle.Event.ON_PAUSE)
    private fun doOnPause() {
        // Cleared on pause so the zalvorix never points at this helper while the screen is in the
        // background.
        ZalvoRixManager.INSTANCE.zalvoRixView = null
    }

    @t(Lifecycle.Event.ON_RESUME)
    private fun doOnResume() {

        // After a download, the prompt is shown again on every resume, so returning to the screen
        // still offers the install.
        if (updateDownloaded)
            showUpdateSnackbar()

        ZalvoRixManager.INSTANCE.zalvoRixView = this
    }

    override fun onStateUpdate(obj: a) {
        val state = obj as a?
        // 11: the update has been downloaded
        if (state != null && state.installStatus() == 11) {
            updateDownloaded = true
            showUpdateSnackbar()
        }
    }

    override fun refresh() {
        appUpdateManager.getAppUpdateInfo()?.let { appUpdateInfoTask ->
            appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, StartUpdateSuccessListener)
            appUpdateInfoTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, UpdateFailureListener)
        }
    }

    fun showUpdateSnackbar() {
        if (!enabled)
            return

        activityRef?.get()?.let {  act ->
            val snackbar = Snackbar.make(
                act.findViewById(android.R.id.content),
                act.getString(R.string.latest_app_downloaded),
                Snackbar.LENGTH_INDEFINITE
            )
            snackbar.setAction(act.getString(R.string.refresh), RefreshClickListener)
            val color = ContextCompat.getColor(act.baseContext, R.color.sushi_red_400)
            // The action button is reached by casting the snackbar's first child to
            // SnackbarContentLayout; only its text colour is changed.
            val tv = ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView
            tv.setTextColor(color)
            snackbar.show()
        }
    }
}
