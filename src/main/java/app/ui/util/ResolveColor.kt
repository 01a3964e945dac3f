package app.ui.util

import android.content.Context
import com.zomato.ui.lib.data.ColorData
import d.k.d.j.e.k.r0

/** The colour that a server ColorData names in this context's theme; null when there is none. */
fun Context.resolveColor(colorData: ColorData?): Int? = r0.W0(this, colorData)
