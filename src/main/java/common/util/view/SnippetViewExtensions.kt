package common.util.view

import android.content.Context
import android.view.View
import app.view.utils.ViewUtils2
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.image.ImageData

/** Colour of a server colour (for a background), or null when it is null or names no colour. */
fun Context.setBackgroundWithCornerRadius(colorData: ColorData?): Int? = ViewUtils2.getColorFromData(this, colorData)

/**
 * Sizes the view to the image's viewport (width and height in dp) where the image data gives one;
 * otherwise the view keeps its size.
 */
fun View.setLayoutParamDimensions(data: ImageData?) {
    val viewport = data?.imageDimensionInterface ?: return
    val params = layoutParams ?: return
    val density = resources.displayMetrics.density
    params.width = (viewport.viewportWidth * density).toInt()
    params.height = (viewport.viewportHeight * density).toInt()
    layoutParams = params
}
