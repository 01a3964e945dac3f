package lib.utils

import android.view.View
import app.ui.extensions.ViewUtils2

/** A rounded rectangle of the colour with the corner radius and a border, as this view's background. */
fun View.applyBackground(color: Int, cornerRadius: Float, strokeColor: Int, strokeWidth: Int) =
    ViewUtils2.setRoundedRectBackground(this, color, cornerRadius, strokeColor, strokeWidth)
