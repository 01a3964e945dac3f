package utils.view

import android.content.Context
import com.zomato.ui.lib.data.ColorData
import d.k.d.j.e.k.r0

/** Colour and dimension helpers of the deals and full-page-ad screens. */
object ViewUtils2 {

    /** Colour of a server colour, or null when it names no colour. */
    @JvmStatic
    fun getColor(context: Context, colorData: ColorData?): Int? = r0.W0(context, colorData)

    /** Pixel size of a dimension resource. */
    @JvmStatic
    fun getDimenPixelSize(context: Context, dimenRes: Int): Int = context.resources.getDimensionPixelSize(dimenRes)
}
