package com.commons.android.ui.view.utils

import android.view.View

/** Visibility helper of the location list bindings. */
object ViewUtils2 {

    /** Shows the view when visible is true, else removes it from the layout (GONE). */
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
