package com.zomato.ui.lib.utils

import android.content.Context
import android.view.View
import android.widget.TextView
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0

/**
 * The UI library's named view helpers, as its views call them (ViewUtils.x(...)): one face over
 * the helpers of r0 and app.view.utils.ViewUtils2, which hold the logic. Only the members that the
 * callers use are here.
 */
object ViewUtils {

    /** Colour of a server colour, or null when it names no colour. */
    @JvmStatic
    fun getColorFromData(context: Context, colorData: ColorData?): Int? = r0.W0(context, colorData)

    /** Colour of a (non-null) server colour, or null when it names no colour. */
    @JvmStatic
    fun getColorFromColorData(context: Context, colorData: ColorData): Int? = r0.Y0(context, colorData)

    /** Colour of a hex string, or [defaultColor] when it is none. */
    @JvmStatic
    fun parseColor(hex: String?, defaultColor: Int): Int = r0.A1(hex, defaultColor)

    /** Colour of a theme attribute in the context's theme. */
    @JvmStatic
    fun getThemeColorAttr(context: Context, attr: Int): Int = r0.V0(context, attr)

    @JvmStatic
    fun getDimensionPixelSize(context: Context, dimenRes: Int): Int =
            context.resources.getDimensionPixelSize(dimenRes)

    /** The list's item at [index], or null when the list is null or too short. */
    @JvmStatic
    fun <T> getItemOrNull(list: List<T>?, index: Int): T? = r0.H1(list, index)

    /** The list's item at [index], or null when the list is null or too short. */
    @JvmStatic
    fun <T> getItemAt(list: List<T>?, index: Int): T? = r0.H1(list, index)

    /** Shows the text data in the view; a view without data or text is hidden. */
    @JvmStatic
    fun setTextData(view: TextView?, data: ZTextData?) = r0.l4(view, data)
}

/** The string, or "" when it is null. */
fun String?.toNonNullString(): String = r0.P2(this)

/** Colour of a theme attribute in the context's theme. */
fun getColorFromAttr(context: Context, attr: Int): Int = r0.V0(context, attr)

/** A rounded rectangle of [backgroundColor] with a border, as the view's background. */
fun View.setRoundedRectBackground(backgroundColor: Int, cornerRadius: Float, borderColor: Int, borderSize: Int) =
        app.ui.extensions.ViewUtils2.setRoundedRectBackground(this, backgroundColor, cornerRadius, borderColor, borderSize)
