package app.theme.ui.view.color.utils

import android.content.Context
import d.k.d.j.e.k.r0

/** Theme colours of the location lists. */
object ViewUtils2 {

    /** The theme's primary text colour. */
    @JvmStatic
    fun getTextColor(context: Context): Int = r0.B1(context)
}
