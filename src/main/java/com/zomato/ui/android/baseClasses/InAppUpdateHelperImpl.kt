package com.zomato.ui.android.baseClasses

import android.app.Activity
import androidx.lifecycle.Lifecycle
import analytics.AnalyticsManager
import app.R
import app.zalvorix.ZalvoRixManager
import app.zalvorix.Refreshable
import b3.p.k
import b3.p.t
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import d.k.b.h.a.a.e
import d.k.b.h.a.a.l
import d.k.b.h.a.d.a
import d.k.b.h.a.d.b
import d.k.b.h.a.d.c
import java.lang.ref.WeakReference

/**
 * A process-wide singleton, so activityRef must be updated by whichever activity is current; the
 * weak reference lets a destroyed activity be collected.
 */
object InAppUpdateHelperImpl : k, b, Refreshable {

    @JvmField
    var activityRef : WeakReference<Activity>? = null
    @JvmField
    var enabled = false
    private var updateDownloaded = false
    lateinit var appUpdateManager : d.k.b.h.a.a.b
    init {
        val analyticsManager = AnalyticsManager.getInstance()
        // Built eagerly on first access using the analytics manager's context.
        appUpdateManager = e(l(analyticsManager.context), analyticsManager.context)
        enabled = true
    }

    @t(Lifecycle.Event.ON_DESTROY)
    private fun doOnDestroy() {
        appUpdateManager.e(this)
    }

    @t(Lifecycle.Event.ON_PAUSE)
    private fun doOnPause() {
        // Cleared on pause so the zalvorix never points at this helper while the screen is in the
        // background.
        ZalvoRixManager.zalvoRixView = null
    }

    @t(Lifecycle.Event.ON_RESUME)
    private fun doOnResume() {

        // A download finished while paused is announced again on resume.
        if (updateDownloaded)
            showUpdateSnackbar()

        ZalvoRixManager.zalvoRixView = this
    }

    override fun V5(obj: Any?) {
        val state = obj as a?
        // 11: the update has been downloaded
        if (state != null && (state as c).a_4 == 11) {
            updateDownloaded = true
            showUpdateSnackbar()
        }
    }

    override fun refresh() {
        appUpdateManager.b()?.let { appUpdateInfoTask ->
            appUpdateInfoTask.b(d.k.b.h.a.j.e.a, StartUpdateSuccessListener)
            appUpdateInfoTask.a(d.k.b.h.a.j.e.a, UpdateFailureListener)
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
            val color = b3.i.k.a.b(act.baseContext, R.color.sushi_red_400)
            // Reaches into the snackbar's first child to colour the action text.
            val tv = (snackbar.c.getChildAt(0) as SnackbarContentLayout).actionView
            tv.setTextColor(color)
            snackbar.k()
        }
    }
}
