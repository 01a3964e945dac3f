package app.ui.kit.android.widgets.tooltip

import android.view.View
import android.widget.TextView
import app.R

/**
 * Controls an inline tooltip view: shows or hides it and puts a message and its action text into
 * the views with ids message and action (when the view is itself a TextView, it takes the message).
 */
class ProgressController(@JvmField val view: View?) {

    fun setVisible(visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** The tooltip stands for the pending step: hiding the loader hides it. */
    fun showLoader(show: Boolean) = setVisible(show)

    fun showMessage(message: CharSequence?, actionText: CharSequence?) {
        val root = view ?: return
        if (root is TextView) {
            root.text = message
            return
        }
        root.findViewById<TextView>(R.id.message)?.text = message
        root.findViewById<TextView>(R.id.action)?.text = actionText
    }

    fun setText(message: CharSequence?, actionText: CharSequence?) = showMessage(message, actionText)
}
