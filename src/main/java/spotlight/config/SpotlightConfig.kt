/*
 * Holds the styling and timing options for a spotlight tour; colors and sizes default to app
 * resources that are read whenever an instance is created.
 */
package spotlight.config

import app.resources2.ColorRes
import app.resources2.DimenRes
import app.resources3.ResourceUtils

data class SpotlightConfig(
    var canSkip: Boolean = true,
    var takeFocus: Boolean = true,
    var maskColor: Int = ResourceUtils.getColorById(ColorRes.mask_color),
    var lineColor: Int = ResourceUtils.getColorById(
        ColorRes.sushi_color_white
    ),
    var titleColor: Int = ResourceUtils.getColorById(
        ColorRes.sushi_color_white
    ),
    var subtitleColor: Int = ResourceUtils.getColorById(
        ColorRes.sushi_color_white
    ),
    var nextButtonColor: Int = ResourceUtils.getColorById(
        ColorRes.sushi_color_white
    ),
    var animFactor: Long = 1L,
    var introFadeDuration: Long = (350 * animFactor),
    var baseFadeDuration: Long = (200 * animFactor),
    var detailsFadeAnimDuration: Long = baseFadeDuration,
    var skipButtonFadeAnimDuration: Long = (100 * animFactor) + baseFadeDuration,
    var lineAnimDuration: Long = baseFadeDuration,
    var titleSize: Float = ResourceUtils.getDimensionPixelSize2(
        DimenRes.tour_title_size
    ).toFloat(),
    var subtitleSize: Float = ResourceUtils.getDimensionPixelSize2(
        DimenRes.tour_subtitle_size
    ).toFloat(),
    var nextButtonSize: Float = ResourceUtils.getDimensionPixelSize2(
        DimenRes.tour_next_button_size
    ).toFloat(),
    var lineStroke: Int = ResourceUtils.getDimensionPixelSize2(
        DimenRes.tour_line_stroke
    ),
    var circleRadius: Float = ResourceUtils.getDimensionPixelSize2(
        DimenRes.tour_circle_radius
    ).toFloat(),
    var statusBarHeight: Int = 0
)
