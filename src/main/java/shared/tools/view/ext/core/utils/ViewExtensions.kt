package shared.tools.view.ext.core.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.view.utils.ViewUtils2
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0

/** Colour of a server colour, or null when it is null or names no colour. */
fun Context.getColorFromData(colorData: ColorData?): Int? = ViewUtils2.getColorFromData(this, colorData)

/** Pixel offset of a dimension resource. */
fun Context.getDimensionPixelOffset(dimenRes: Int): Int = r0.e1(this, dimenRes)

/** Shows the text data in the view (hidden when it has no text). */
fun TextView.setData(data: ZTextData?) = ViewUtils2.setTextData(this, data)

/** Shows the image data in the view; without an image (or its url) the view is hidden. */
fun ImageView.setImageNNS(data: ImageData?) = ViewUtils2.setImageData(this, data)

/** Sets the view's margins from dimension resources (null or 0: no margin). */
fun View.setMargins(startRes: Int?, topRes: Int?, endRes: Int?, bottomRes: Int?) =
    ViewUtils2.setMargins(this, startRes ?: 0, topRes ?: 0, endRes ?: 0, bottomRes ?: 0)
