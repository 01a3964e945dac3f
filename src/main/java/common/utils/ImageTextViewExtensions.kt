package common.utils

import android.view.View
import android.widget.ImageView
import app.view.utils.ViewUtils2
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.ZImageData
import d.k.d.j.e.k.r0

/*
 * View helpers that the UI library's image-text snippets import from this package.
 */

/** Shows the UI lib's image data in the view (hidden without a url). */
fun ImageView.bindImageData(data: ZImageData?) = r0.K3(this, data)

/** A rounded rectangle of the colour with the radius (px), as the view's background. */
fun View.setBackgroundColorWithRadius(color: Int, radius: Int) =
    ViewUtils2.setRoundedRectBackground(this, color, radius.toFloat(), 0, 0)

/** A background of the colour with the eight corner radii (x/y pairs) and a border. */
fun View.setBackgroundWithCornerRadii(color: Int, cornerRadii: FloatArray, strokeColor: Int, strokeWidth: Int) =
    r0.b4(this, color, cornerRadii, strokeColor, strokeWidth)

/** Shows the image data in the view at the aspect ratio (width / height). */
fun ImageView.setImageWithRatio(data: ImageData?, aspectRatio: Float) = ViewUtils2.setImageData(this, data, aspectRatio)

/** Clips the view to a rectangle with rounded corners of the radius (px). */
fun View.setRoundedCornerRadius(radius: Int) = app.ui.util.setCornerRadius(this, radius)
