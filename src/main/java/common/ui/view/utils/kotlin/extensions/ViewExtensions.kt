package common.ui.view.utils.kotlin.extensions

import android.view.View
import android.widget.TextView
import app.ui.util.setTextData
import com.zomato.ui.lib.data.text.TextData
import d.k.d.j.e.k.r0

/*
 * View extensions that the UI library's snippets import from this package; the other helpers
 * they use (getColorFromData, setImageData) are app.ui.util's.
 */

/** Shows the server text in this view (body text unless the text names its font); see app.ui.util.setTextData. */
fun TextView?.setData(textData: TextData?) = setTextData(textData)

/**
 * Gives the view a background of [color] with the corner radii [btnRadius] (8 values, as in
 * GradientDrawable.setCornerRadii) and a [btnBorderWidth] stroke of [strokeColor], showing
 * [clickedStrokeColor] as a ripple when pressed.
 */
fun View.setViewBackground(
    color: Int,
    btnRadius: FloatArray,
    strokeColor: Int,
    clickedStrokeColor: Int,
    btnBorderWidth: Int
) = r0.f4(this, color, btnRadius, strokeColor, clickedStrokeColor, btnBorderWidth)
