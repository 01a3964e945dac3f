package app.blocker

import android.app.Activity
import app.base.commons.kit.CoreKit
import app.lifecycle.LifecycleListener
import app.network.call.ApiClients
import app.network.util.NetworkUtils
import app.lib.ui.kit.common.request.BaseRequest
import java.lang.ref.WeakReference

class AppBlockerLifecycle(var repository: AppStartRepository) : LifecycleListener {

    private var activityRef: WeakReference<Activity>? = null
    private var dialogController: DialogController? = null
    private var view: AppStartRepository.View? = null

    override fun onActivityCreated(activity: Activity) {
        dialogController?.dismiss()
        activityRef?.clear()
    }

    override fun onActivityResumed(activity: Activity) {
        activityRef = WeakReference(activity)
        showDialogIfNeeded()
        val coreKit = CoreKit.getInstance()
        // Fetches at most once per process: skipped offline, after any response or failure, or
        // while a call is already running.
        if (!NetworkUtils.isNetworkAvailable(coreKit.context) || repository.isResponseReceived || repository.call?.isExecuted == true) return

        // Reuses the listener from an earlier resume unless onActivityStarted cleared it.
        val responseListener = view ?: AppStartHandler(this)

        this.view = responseListener
        repository.view = responseListener

        responseListener.onLoading()
        // Cancels any leftover unexecuted call so two start requests never write to the
        // repository.
        repository.call?.let {
            if (!it.isCanceled) {
                it.cancel()
            }
        }

        val call = ApiClients.create(AppStartApi::class.java)
        val queryParams = NetworkUtils.getVersionMap()
        repository.call = call.getAppStart(queryParams)
        repository.call?.enqueue(AppStartCallback(repository))
    }

    /**
     * Clears both listener references so each start/resume pair attaches a fresh handler,
     * unless a start request is still awaiting its response.
     */
    override fun onActivityStarted(activity: Activity) {
        val request = repository
        if (request.call?.isExecuted != true || request.isResponseReceived) {
            request.view = null
            view = null
        }
        request.enabled = true
    }

    override fun onActivityStopped(activity: Activity) {
        // Forgets the stopped activity so a dialog shown later from onDataLoaded is not hosted by it.
        if (activityRef?.get() === activity) activityRef = null
    }

    fun showDialogIfNeeded() {
        // An invalid access token is handled before any blocker dialog
        val isTokenInvalid = repository.isResponseReceived && repository.appStartResponse?.isAccessTokenValid == false
        if (isTokenInvalid) {
            CoreKit.getInstance().provider?.startSession(activityRef?.get())
            return
        }
        // Without a live activity or a blocker config from the response, nothing is shown.
        if (activityRef?.get() == null || repository.appBlockerConfig == null) return
        // The server sends cancellable as an integer; only 1 makes the dialog cancellable.
        val cancellable = repository.appBlockerConfig?.cancellable == 1
        val oldController = dialogController
        // Reuse the existing dialog only while it belongs to the same activity
        dialogController = if (oldController is AppBlockerDialogController && oldController.isCurrentActivity(activityRef)) {
            oldController
        } else {
            AppBlockerDialogController(cancellable, activityRef, repository.appBlockerConfig?.link)
        }
        dialogController?.show()
    }
}
