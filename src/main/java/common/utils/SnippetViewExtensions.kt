package common.utils

import android.view.View
import android.widget.ImageView
import com.zomato.ui.lib.data.image.ImageData
import d.k.d.j.e.k.r0

/** Image and background helpers of the image-text snippets (type 43). */

/** Shows the image in the view at the given aspect ratio; a view without image data is hidden. */
fun setImageWithAspectRatio(view: ImageView?, data: ImageData?, aspectRatio: Float) =
    r0.J3(view, data, aspectRatio)

/** Gives the view a background of [color] with rounded corners and a border (sizes in pixels). */
fun View.setBackgroundWithBorder(color: Int, cornerRadius: Int, borderColor: Int, borderWidth: Int) =
    r0.e4(this, color, cornerRadius, borderColor, borderWidth)
