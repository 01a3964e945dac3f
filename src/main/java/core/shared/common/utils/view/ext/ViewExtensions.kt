package core.shared.common.utils.view.ext

import android.content.Context
import android.widget.ImageView
import app.view.utils.ViewUtils2
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.image.ImageData
import d.k.d.j.e.k.r0

/** Pixel offset of a dimension resource. */
fun Context.getDimensionPixelOffset(dimenRes: Int): Int = r0.e1(this, dimenRes)

/** Width of the display in pixels. */
fun Context.getDisplayWidth(): Int = r0.K1(this)

/** Shows the image data in the view (hidden without a url). */
fun ImageView.setImage(data: ImageData?) = ViewUtils2.setImageData(this, data)
