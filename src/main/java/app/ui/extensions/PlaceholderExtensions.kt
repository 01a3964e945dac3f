package app.ui.extensions

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.ColorRes
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.ZImageData
import d.k.d.j.e.k.r0
import app.kit.design.views.extensions.common.ViewUtils2 as Backgrounds
import com.zomato.ui.lib.utils.ViewUtils as ImageViews

/*
 * Image helpers of the menu item rows: the placeholder shown while an image loads, corner
 * backgrounds of image tags and server image data.
 */

/** A solid placeholder in the server's placeholder colour (light grey without one). */
fun getPlaceholderDrawable(colorData: ColorData?, view: View?): Drawable {
    val context = view?.context
    val color = context?.let { r0.W0(it, colorData) ?: ContextCompat.getColor(it, ColorRes.sushi_grey_200) }
    return GradientDrawable().apply { setColor(color ?: 0xFFEEEEEE.toInt()) }
}

/** A background of the colour with the eight corner radii and a border (width in pixels). */
fun View.setBackgroundWithCorners(color: Int, radii: FloatArray, strokeColor: Int, strokeWidth: Int) =
    Backgrounds.setRoundedRectBackground(this, color, radii, strokeColor, strokeWidth.toFloat())

/** Loads and shows the server image, or hides the view without one. */
fun ImageView?.setImageData(data: ZImageData?) = ImageViews.setImageData(this, data)
