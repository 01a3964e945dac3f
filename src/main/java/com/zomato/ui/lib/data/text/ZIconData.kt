/*
 * Describes an icon for rendering: its converted code, its size, a ZColorData for its colour, and
 * the background resource and corner radius of its container. create() prefers values from an
 * IconData over the caller's fallbacks, and both getColor overloads forward to the held
 * ZColorData, so colour resolution follows that class's order.
 */
package com.zomato.ui.lib.data.text

import android.content.Context
import android.text.TextUtils
import com.zomato.ui.lib.data.IconData
import d.k.d.j.e.k.r0

import java.io.Serializable

class ZIconData private constructor(
    val icon: String,
    val size: Int?,
    val textColorData: ZColorData,
    // background colour resource and corner radius (px) of the icon's container (Int.MIN_VALUE / 0: none)
    val bgColorResId: Int = Int.MIN_VALUE,
    val cornerRadius: Int = 0
) : Serializable {

    companion object {
        fun create(
            iconData: IconData? = null,
            fallbackCode: String? = null,
            colorAttr: Int = Int.MIN_VALUE,
            colorRes: Int = Int.MIN_VALUE,
            iconSize: Int? = null,
            iconColorId: Int = Int.MIN_VALUE,
            bgColorResId: Int = Int.MIN_VALUE,
            cornerRadius: Int = 0
        ): ZIconData {
            // A non-empty IconData code wins over fallbackCode. Either one is passed through
            // r0.P2, and with neither the code is an empty string.
            val iconCode = when {
                !TextUtils.isEmpty(iconData?.code) -> r0.P2(iconData?.code)

                !TextUtils.isEmpty(fallbackCode) -> r0.P2(fallbackCode)

                else -> ""
            }
            // Size prefers iconData.size over iconSize. For colour, iconData.color takes
            // precedence inside ZColorData, and then colorRes overrides iconColorId; for example,
            // colorRes unset with iconColorId = R stores R.
            return ZIconData(
                iconCode,
                iconData?.size ?: iconSize,
                ZColorData.create(iconData?.color, colorAttr, if (colorRes != Int.MIN_VALUE) colorRes else iconColorId),
                bgColorResId,
                cornerRadius
            )
        }
    }

    fun getColor(context: Context): Int {
        return textColorData.getColor(context)
    }

    fun getColor(context: Context, defaultColor: Int): Int {
        return textColorData.getColor(context, defaultColor)
    }
}
