package app.shared.data.theme.color.utils

import android.content.Context
import com.zomato.ui.lib.data.ColorData
import d.k.d.j.e.k.r0

/** Resolves a server colour (name, tint and transparency) to a colour int. */
object ColorDataUtils {

    /** Colour of the server colour, or null when it is null or names no colour. */
    @JvmStatic
    fun getColorFromData(context: Context, colorData: ColorData?): Int? = r0.W0(context, colorData)
}
