package app.shared.view.theme.colors.utils

import android.content.Context
import d.k.d.j.e.k.r0
import app.view.utils.ViewUtils2 as Views

/** Theme colours of the Nitro text views. */
object ViewUtils2 {

    /** The theme's primary text colour. */
    @JvmStatic
    fun getPrimaryTextColor(context: Context): Int = r0.B1(context)

    /** The theme's accent colour. */
    @JvmStatic
    fun getAccentColor(context: Context): Int = Views.getAccentColor(context)
}
