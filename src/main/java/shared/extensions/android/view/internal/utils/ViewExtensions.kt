package shared.extensions.android.view.internal.utils

import android.view.View
import android.widget.TextView
import d.k.d.j.e.k.r0

/** Sets the text of the view. */
fun TextView.setCharSequence(text: CharSequence?) {
    this.text = text
}

/**
 * Gives the view a rounded background of the colour with a border, which ripples in the theme's
 * accent colour when pressed.
 */
fun showRipple(view: View, bgColor: Int, cornerRadius: Float, borderColor: Int, borderWidth: Int) =
    r0.f4(view, bgColor, FloatArray(8) { cornerRadius }, borderColor, r0.H0(view.context), borderWidth)
