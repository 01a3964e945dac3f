package app.base.view.util.ext.common

import android.view.View
import android.widget.TextView
import app.view.utils.ViewUtils2
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0

/** A background of the colour with the eight corner radii (x/y pairs) and a border. */
fun View.setBackgroundColors(pressedColor: Int, radii: FloatArray, strokeColor: Int, strokeWidth: Int) =
    r0.b4(this, pressedColor, radii, strokeColor, strokeWidth)

/** Clips the view to a rectangle with rounded corners of the radius (px). */
fun View.setRadius(radius: Int) = app.ui.util.setCornerRadius(this, radius)
