/*
 * Resolves a colour int from one of three sources, checked in a fixed order: a ColorData, then a
 * theme attribute, then a colour resource. Int.MIN_VALUE marks an attribute or resource as unset.
 * Instances come only from create(), and getColor falls back to a default that is either supplied
 * by the caller or taken from r0.B1(context).
 */
package com.zomato.ui.lib.data.text

import android.content.Context
import androidx.core.content.ContextCompat
import com.zomato.ui.lib.data.ColorData
import d.k.d.j.e.k.r0

import java.io.Serializable

class ZColorData private constructor(
    val colorRes: Int,
    val colorAttr: Int,
    val colorData: ColorData? = null
) : Serializable {

    /**
     * defaultColor is folded into colorRes. For example, create(data, defaultColor = R) stores R,
     * and leaving both unset stores Int.MIN_VALUE.
     */
    companion object {
        // Int.MIN_VALUE marks an unset attribute or resource
        @JvmOverloads
        fun create(
            colorData: ColorData?,
            colorAttr: Int = Int.MIN_VALUE,
            colorRes: Int = Int.MIN_VALUE,
            // a colour resource used when colorRes is not given
            defaultColor: Int = Int.MIN_VALUE
        ) = ZColorData(if (colorRes != Int.MIN_VALUE) colorRes else defaultColor, colorAttr, colorData)
    }

    fun getColor(context: Context): Int {
        return getColor(context, r0.B1(context))
    }

    fun getColor(context: Context, defaultColor: Int): Int {
        var color: Int? = null
        // Only the first source that is set gets consulted. With both colorData and colorRes set,
        // colorRes is ignored even if the colorData branch yields no colour.
        when {
            colorData != null -> color = r0.Y0(context, colorData)
            colorAttr != Int.MIN_VALUE -> color = r0.V0(context, colorAttr)
            colorRes != Int.MIN_VALUE -> color = ContextCompat.getColor(context, colorRes)
        }
        return color ?: defaultColor
    }
}
