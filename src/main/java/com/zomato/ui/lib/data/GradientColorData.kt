/*
 * Describes a gradient fill as a list of ColorData with a corner radius and an optional stroke,
 * and builds a GradientDrawable from it. Only colors is mapped from JSON; the other fields are set
 * in code. CommonUtils creates the drawable for the given shape, and then the gradient type,
 * orientation, colors, radius and stroke are applied in turn.
 */
package com.zomato.ui.lib.data

import android.content.Context
import android.graphics.drawable.GradientDrawable
import app.R
import app.ui.util.CommonUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.ZColorData
import d.k.d.j.e.k.r0
import java.io.Serializable

data class GradientColorData(
    @SerializedName("colors") @Expose val colors: List<ColorData>? = null,
    var cornerRadius: Float = 0f,
    var strokeColor: ZColorData? = null,
    var strokeWidth: Int? = null
): Serializable {
    /**
     * Returns null when colors is null or empty. The defaults give a left-to-right linear gradient
     * on a rectangle.
     */
    fun getLinearGradientColorDrawable(
        context: Context,
        gradientType: Int = GradientDrawable.LINEAR_GRADIENT,
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
        shapeType: Int = GradientDrawable.RECTANGLE): GradientDrawable? {
        colors?.let {
            if (it.isEmpty()) return null
            val drawable = CommonUtils.createShapeDrawable(shapeType)
            // Holds one color int per entry, in list order, so with LEFT_RIGHT the first entry is
            // drawn at the left edge.
            val colorList = IntArray(it.size)
            for (i in it.indices) {
                // Falls back to white when the color data cannot be resolved
                colorList[i] = r0.W0(context, it[i])
                    ?: context.resources.getColor(R.color.sushi_white)
            }
            drawable.gradientType = gradientType
            drawable.orientation = orientation
            drawable.colors = colorList
            // A zero or negative radius leaves the corners as the shape was created.
            if (cornerRadius > 0f) {
                drawable.cornerRadius = cornerRadius
            }
            // The stroke is set only when both strokeColor and strokeWidth are non-null, so a
            // color without a width draws no stroke.
            strokeColor?.let { color ->
                val strokeColorValue = color.getColor(context)
                strokeWidth?.let { width ->
                    drawable.setStroke(width, strokeColorValue)
                }
            }
            return drawable
        }
        return null
    }
}
