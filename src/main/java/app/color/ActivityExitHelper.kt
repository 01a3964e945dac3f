package app.color

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Puts the soft keyboard away before a payment screen moves on: before a toast or request, on
 * back, when the screen pauses and when a result closes it. The callers know it under several
 * names; each hides the keyboard of the activity's focused view (or its window) and nothing more.
 * A null activity is ignored.
 */
object ActivityExitHelper {

    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        activity ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun exitActivity(activity: Activity?) = hideKeyboard(activity)

    @JvmStatic
    fun finishIfNeeded(activity: Activity?) = hideKeyboard(activity)

    @JvmStatic
    fun dismissProgress(activity: Activity?) = hideKeyboard(activity)
}
