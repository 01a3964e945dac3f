/*
 * Gives a SushiTag a rectangular GradientDrawable background filled from a ColorStateList, with
 * equal corner radii and white text. Filled tags always get a stroke: in strokeColor when it is
 * not transparent, otherwise in the fill colors. Other tags get a stroke only when strokeColor is
 * not transparent. The stroke width comes from the pico spacing dimension.
 */
package sushi.ui.styling

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import app.core.sushi.ColorResources
import app.resources4.DimenResources
import com.zomato.sushilib.molecules.tags.SushiTag

fun SushiTag.applyTagStyle(
    cornerRadius: Float,
    color: ColorStateList,
    isFilled: Boolean = false,
    isDashed: Boolean = false,
    strokeColor: Int = Color.TRANSPARENT, // default: no stroke
) {
    // getDimensionPixelOffset truncates the dimension to whole pixels.
    val strokeWidth = context.resources.getDimensionPixelOffset(DimenResources.sushi_spacing_pico)

    GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(color)

        // Apply corner radius
        setCornerRadii(FloatArray(9) { cornerRadius })

        // Filled tags use white text, and the stroke is always drawn, in the
        // fill color unless a stroke color is given.
        if (isFilled) {
            this@applyTagStyle.setTextColor(
                ContextCompat.getColor(this@applyTagStyle.context, ColorResources.sushi_white)
            )

            if (strokeColor != Color.TRANSPARENT) {
                // With isDashed, dashes and gaps are 10px each; a dash width of 0 draws a solid
                // line.
                setStroke(
                    strokeWidth,
                    strokeColor,
                    if (isDashed) 10f else 0f,
                    if (isDashed) 10f else 0f
                )
            } else {
                // Reuses the fill's ColorStateList, so the border follows the same states.
                setStroke(
                    strokeWidth,
                    color,
                    if (isDashed) 10f else 0f,
                    if (isDashed) 10f else 0f
                )
            }
        } else {
            // In this branch a transparent strokeColor gives a stroke width of 0, so no border is
            // drawn.
            this@applyTagStyle.setTextColor(
                ContextCompat.getColor(this@applyTagStyle.context, ColorResources.sushi_white)
            )

            // Apply stroke if provided
            setStroke(
                if (strokeColor != Color.TRANSPARENT) strokeWidth else 0,
                strokeColor
            )
        }
    }.also { drawable ->
        this@applyTagStyle.background = drawable
    }
}
