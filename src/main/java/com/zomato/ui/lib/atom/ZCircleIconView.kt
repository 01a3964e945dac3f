/*
 * Renders an icon glyph inside a circle from CircularIconData, with ViewUtils2 parsing its type
 * and size. Type 0 draws a filled circle with a white glyph. Other types draw a transparent circle
 * with the glyph in the data color. The outline uses the data color in both cases. Size 2 selects
 * the small dimens, size 1 the medium ones, and any other value keeps the large defaults.
 */
package com.zomato.ui.lib.atom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import app.common.core.util.view.ext.ViewUtils2
import app.ui.kit.lib.Attr
import app.ColorRes
import app.Dimen
import com.zomato.sushilib.molecules.tags.SushiCircleIconView
import com.zomato.ui.lib.data.button.CircularIconData

class ZCircleIconView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = Attr.circleIconTextStyle
) : SushiCircleIconView(ctx, attrs, defStyleAttr) {
    /**
     * The background must be a GradientDrawable, or the cast fails.
     */
    fun setIconBackground(bgColor: Int, strokeColor: Int, strokeWidth: Int) {
        // Mutating stops these color changes from reaching other drawables loaded from the same
        // resource.
        background.mutate()
        (background as GradientDrawable).apply {
            setStroke(strokeWidth, ColorStateList.valueOf(strokeColor))
            setColor(bgColor)
        }
    }


    fun setIconData(data: CircularIconData?, emptyStateVisibility: Int = View.GONE) {
        // A null or blank code uses emptyStateVisibility, which is GONE by default. Colors, size
        // and text are still applied after that.
        visibility = if (data?.code.isNullOrBlank().not()) View.VISIBLE else emptyStateVisibility
        text = ViewUtils2.toDisplayText(data?.code)

        // Falls back to the default icon color when the data has no color or it cannot be
        // resolved.
        val colorFromData = context?.let { ViewUtils2.getColorFromData(it, data?.color) }
            ?: ViewUtils2.getDefaultIconColor(context)
        // Type 0 is a solid icon: filled background with white text
        val circularIconBackgroundColor = if (ViewUtils2.parseType(data?.type) == 0) colorFromData else Color.TRANSPARENT
        val circularIconTextColor = if (ViewUtils2.parseType(data?.type) == 0) ContextCompat.getColor(context, ColorRes.sushi_white) else colorFromData
        var circularIconStrokeWidth = resources.getDimensionPixelSize(
            Dimen.sushi_stoke_width_small
        )
        var circularIconPadding = resources.getDimensionPixelSize(
            Dimen.circular_icon_padding_large
        )
        var circularIconTextSize = resources.getDimension(
            Dimen.circular_icon_textsize_large
        )

        // For example, size 2 sets the half-point stroke, the small text size and the small
        // padding.
        when (ViewUtils2.parseSize(data?.size)) {
            2 -> {
                circularIconStrokeWidth = resources.getDimensionPixelSize(
                    Dimen.dimen_point_five
                )
                circularIconTextSize = resources.getDimension(
                    Dimen.circular_icon_textsize_small
                )
                circularIconPadding = resources.getDimensionPixelSize(
                    Dimen.circular_icon_padding_small
                )
            }
            1 -> {
                circularIconStrokeWidth = resources.getDimensionPixelSize(
                    Dimen.dimen_point_five
                )
                circularIconTextSize = resources.getDimension(
                    Dimen.circular_icon_textsize_medium
                )
                circularIconPadding = resources.getDimensionPixelSize(
                    Dimen.circular_icon_padding_medium
                )
            }
        }
        setTextColor(circularIconTextColor)
        // The stroke always takes the data color, so a solid icon's outline matches its fill.
        setIconBackground(circularIconBackgroundColor, colorFromData, circularIconStrokeWidth)
        setPadding(
            circularIconPadding,
            circularIconPadding,
            circularIconPadding,
            circularIconPadding
        )
        setTextSize(TypedValue.COMPLEX_UNIT_PX, circularIconTextSize)
    }
}
