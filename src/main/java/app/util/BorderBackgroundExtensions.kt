package app.util

import android.view.View
import app.kit.design.views.extensions.common.ViewUtils2 as Backgrounds

/** A background of the colour with the eight corner radii and a border (width in pixels). */
fun View.setBorderAndImmutableBackground(backgroundColor: Int, borderColor: Int, defaultRadius: FloatArray, borderWidth: Int) =
    Backgrounds.setRoundedRectBackground(this, backgroundColor, defaultRadius, borderColor, borderWidth.toFloat())
