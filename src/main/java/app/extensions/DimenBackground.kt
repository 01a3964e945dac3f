package app.extensions

import android.content.Context
import android.view.View
import app.common.base.utils.view.ext.ViewUtils2

/** The dimension's size in pixels. */
fun getDimenSize(context: Context, dimenRes: Int): Float = context.resources.getDimension(dimenRes)

/** A background of the colour with the eight corner radii and a border of the given width. */
fun setRoundedStrokeBackground(view: View?, color: Int, radii: FloatArray, strokeColor: Int, strokeWidth: Float) =
    ViewUtils2.setRoundedStrokeBackground(view, color, radii, strokeColor, strokeWidth.toInt())
