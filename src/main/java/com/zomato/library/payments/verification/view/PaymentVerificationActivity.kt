/*
 * Base screen for payment verification. Subclasses must assign verificationViewModel and
 * repository, supply a tracking id and decide how the screen finishes. Back press is intercepted:
 * it logs an analytics event tagged with that track id and shows a non-cancelable confirmation
 * dialog, whose texts come from the view state and whose clicks go to a PollingDialogListener
 * built on this activity. On destroy it clears the polling flag, which is held on
 * VerificationRepository itself and not on an instance.
 */
package com.zomato.library.payments.verification.view

import app.analytics.event.AnalyticsEvent
import payments.verification.listeners.PollingDialogListener
import app.verification.contract.VerificationViewModel as VerificationRepository
import payments.verification.viewmodel.VerificationViewState
import app.ui.dialog.PermissionDialog
import com.zomato.ui.android.baseClasses.ZToolBarActivity
import java.lang.ref.WeakReference

abstract class PaymentVerificationActivity : ZToolBarActivity() {

    /**
     * Both lateinit fields must be set, usually in the subclass's onCreate, before onBackPressed
     * runs, or reading them throws UninitializedPropertyAccessException.
     */
    lateinit var verificationViewModel: VerificationViewState
    lateinit var repository: VerificationRepository

    abstract fun finishVerification()

    /**
     * super.onBackPressed is never called, so back alone does not close the screen; leaving goes
     * through the dialog's listener.
     */
    override fun onBackPressed() {
        trackEvent(this, "PollingPageBackPressed")
        // The listener is held strongly below, so get() is non-null here and the dialog is always
        // shown.
        val pollingDialogListener = PollingDialogListener(this)
        val dialogClickListener = WeakReference(pollingDialogListener)
        if (dialogClickListener.get() != null) {
            val builder = PermissionDialog.Builder(this)
            builder.message = verificationViewModel.getCancelText()
            builder.positiveText = verificationViewModel.getYesText()
            builder.negativeText = verificationViewModel.getNoText()
            builder.clickListener = pollingDialogListener
            val dialog = builder.show()
            // Non-cancelable, so back or an outside tap cannot dismiss the dialog without choosing
            // a button.
            dialog.setCancelable(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Accessed through the class, so the flag is shared by every verification screen.
        VerificationRepository.isPolling = false
    }

    abstract fun getTrackId(): String

    companion object {
        fun trackEvent(activity: PaymentVerificationActivity, eventName: String) {
            val builder = AnalyticsEvent.newBuilder()
            builder.eventName = eventName
            // getTrackId is supplied by the subclass, which lets one helper tag events for any
            // verification flow.
            builder.variable1 = activity.getTrackId()
            builder.send()
        }
    }
}
