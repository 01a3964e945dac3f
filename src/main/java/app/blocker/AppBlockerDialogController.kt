/*
 * Wraps one AppBlockerWebViewDialogFragment, built up front with the url, the cancellable flag and
 * a weak handle to its host activity. show() attaches it through that activity's support fragment
 * manager, but only while the activity is alive and is an AppCompatActivity; it also hands over
 * the current url and the listener. dismiss() detaches the listener. The shown flag stops repeated
 * calls from acting twice. The listener resets that flag and clears LifecycleDispatcher.delegate
 * when the fragment reports its own dismissal, and it keeps the url it reports for the next show.
 */
package app.blocker

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.lifecycle.LifecycleDispatcher
import com.application.zomato.appblocker.AppBlockerWebViewDialogFragment
import java.lang.ref.WeakReference

class AppBlockerDialogController(
    private val cancellable: Boolean,
    reference: WeakReference<Activity>?,
    private var url: String?
) : DialogController {

    private var shown = false
    private val fragment: DialogFragment
    private var activityRef: WeakReference<Activity>? = null
    private val listener: Listener

    init {
        fragment = AppBlockerWebViewDialogFragment()
        val args = Bundle()
        args.putString("url", url)
        fragment.arguments = args
        // Copies into a new weak reference, so the caller clearing its own reference leaves this
        // one intact.
        activityRef = WeakReference(reference?.get())
        fragment.isCancelable = cancellable
        listener = object : Listener {
            override fun onDismiss() {
                LifecycleDispatcher.delegate = null
                shown = false
            }

            override fun onUrlChanged(newUrl: String?) {
                url = newUrl
            }
        }
    }

    override fun show() {
        val activity = activityRef?.get()

        if (activity !is AppCompatActivity) {
            return
        }

        val fragmentManager = activity.supportFragmentManager
        if (!shown) {
            (fragment as? AppBlockerWebViewDialogFragment)?.url = url
            fragment.show(fragmentManager, AppBlockerWebViewDialogFragment.TAG)
            (fragment as? AppBlockerWebViewDialogFragment)?.listener = listener
            shown = true
        }
    }

    override fun dismiss() {
        if (shown) {
            fragment.dismiss()
            (fragment as? AppBlockerWebViewDialogFragment)?.listener = null
            shown = false
        }
    }

    fun isCurrentActivity(activityRef: WeakReference<Activity>?): Boolean {
        val currentActivity = this.activityRef?.get()
        val activity = activityRef?.get()
        // Both references must exist and still hold an activity, so two cleared references never
        // count as a match.
        return this.activityRef != null && activityRef != null && activity != null && currentActivity != null && activity == currentActivity
    }

    interface Listener {
        fun onDismiss()

        fun onUrlChanged(newUrl: String?)
    }
}
