package common.utils

import android.content.Context
import android.view.View
import app.ui.models.contract.Viewport
import app.kit.design.views.extensions.common.ViewUtils2 as Backgrounds

/*
 * Helpers that the snippet delegates and holders import from common.utils; each passes on to the
 * helper of the tree that does the same.
 */

/** Gives the view the width of one item when as many items as the resource says share [width] (the screen's when 0). */
fun View.setLayoutParams(itemsPerScreenRes: Int, width: Int = 0) = ViewUtils2.setLayoutParams(this, itemsPerScreenRes, width)

/** Pixel size of a dimension resource; 0 (no resource) gives 0. */
fun Context.getDimensionPixelSize(dimenRes: Int): Int = dimenValue(this, dimenRes)

/** Size of an item's image: the item's width (one of as many as [scaleFactor] says), and that width divided by [aspectRatioH]. */
fun getImageDimensions(context: Context, viewWidth: Int, scaleFactor: Int, aspectRatioH: Float): Viewport =
    ViewUtils2.createImageDimensionInterface(context, viewWidth, scaleFactor, aspectRatioH)

/** The text of an icon-font icon: its code, drawn by the icon font; null when there is no icon. */
fun getIconText(code: String?): String? = code

/** A background of the colour with one radius on every corner and a border (sizes in pixels). */
fun setCornerBackground(view: View?, color: Int, cornerRadius: Float, strokeColor: Int, strokeWidth: Int) =
    Backgrounds.setRoundedRectBackground(view, color, FloatArray(8) { cornerRadius }, strokeColor, strokeWidth.toFloat())
