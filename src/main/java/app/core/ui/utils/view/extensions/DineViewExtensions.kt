package app.core.ui.utils.view.extensions

import android.view.View
import android.widget.ImageView
import com.zomato.ui.lib.data.text.ZImageData
import d.k.d.j.e.k.r0

/*
 * View helpers of the dine snippets (suborder dish and header rows): safe list reads, images from
 * ZImageData (a view without an image url is hidden), and rounded backgrounds with a border.
 */

/** The item at [index], or null when the list is null or the index is out of range. */
fun <T> getOrNullAt(list: List<T>?, index: Int): T? = list?.getOrNull(index)

fun isNullOrEmptyList(list: List<*>?): Boolean = list.isNullOrEmpty()

/** Shows the image data in the view (hidden without an image url). */
fun ImageView?.setImageData(data: ZImageData?) = r0.K3(this, data)

/** Loads the image data into the view (hidden without an image url). */
fun ImageView?.loadImage(data: ZImageData?) = r0.K3(this, data)

/** A background of the colour with the eight corner radii (x/y pairs). */
fun setCornerRadiiBackground(view: View, color: Int, radii: FloatArray) = r0.a4(view, color, radii)

/** A background of the colour, every corner rounded by [radius] px, with a border. */
fun setRoundedBorderBackground(view: View?, color: Int, radius: Float, borderColor: Int, borderWidth: Int) =
    r0.b4(view, color, FloatArray(8) { radius }, borderColor, borderWidth)

/** A background of the colour, every corner rounded by [cornerRadius] px, with a border. */
fun View.setRoundedBackground(backgroundColor: Int, cornerRadius: Float, borderColor: Int, borderWidth: Int) =
    r0.b4(this, backgroundColor, FloatArray(8) { cornerRadius }, borderColor, borderWidth)
