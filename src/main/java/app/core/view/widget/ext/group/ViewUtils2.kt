package app.core.view.widget.ext.group

import android.view.View

/** Visibility helper of the bindings' view groups (ConstraintLayout Group and other views). */
object ViewUtils2 {

    /** Shows the view when visible is true, else removes it from the layout (GONE). */
    @JvmStatic
    fun setGroupVisibility(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
