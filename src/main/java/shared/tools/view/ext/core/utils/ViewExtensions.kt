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

/** Shows the text data in the view (hidden when it has no text). */
fun TextView.setData(data: ZTextData?) = ViewUtils2.setTextData(this, data)

/** Shows the image data in the view; without an image (or its url) the view is hidden. */
fun ImageView.setImageNNS(data: ImageData?) = ViewUtils2.setImageData(this, data)

/** Sets the view's margins from dimension resources (null or 0: no margin). */
fun View.setMargins(startRes: Int?, topRes: Int?, endRes: Int?, bottomRes: Int?) =
    ViewUtils2.setMargins(this, startRes ?: 0, topRes ?: 0, endRes ?: 0, bottomRes ?: 0)
