/*
 * Shows a toast in one of two ways, chosen by data.context. When it is 0, the toast goes through
 * ToastDialog.displayToast as a dialog. Otherwise the toast view is added as the last child of the
 * given ViewGroup, with a slide transition. Any toast already there is replaced, and unless the
 * ttl is "indefinite" the view is removed after durationFor(ttl). A view that is not a ViewGroup
 * gets no toast on this path.
 */
package app.ui.toast

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.ResourceIds
import com.zomato.ui.lib.data.ToastType2ActionData

object ToastViewAttacher {

fun attachToast(view: View, data: ToastType2ActionData, listener: ToastViewHolder.ToastActionListener?) {
    if (data.context == 0) {
        val context = view.context
        ToastDialog.displayToast(context, data, listener)
    } else {
        if (view is ViewGroup) {
            val context = view.context
            val toastView = ToastDialog.createToastView(context, data, listener)
            // A toast already shown as the last child is replaced
            val prevToast = view.getChildAt(view.childCount - 1)
            val prevToastLayout = prevToast?.findViewById<LinearLayout>(ResourceIds.toast_root)
            if (prevToastLayout != null) {
                view.removeViewAt(view.childCount - 1)
            }
            TransitionManager.beginDelayedTransition(view, Slide(Gravity.TOP))
            view.addView(toastView)
            val duration = ToastDialog.durationFor(data.ttl)
            if (data.ttl != "indefinite") {
                // This removes only this toast view; a later toast added in its place stays.
                view.postDelayed({
                    TransitionManager.beginDelayedTransition(view, Slide(Gravity.TOP))
                    view.removeView(toastView)
                }, duration)
            }
        }
    }
}
}
