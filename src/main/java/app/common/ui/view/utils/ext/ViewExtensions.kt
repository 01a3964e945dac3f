package app.common.ui.view.utils.ext

import android.widget.ImageView
import app.view.utils.ViewUtils2
import com.zomato.ui.lib.data.image.ImageData

/** True only for true (null counts as false). */
fun Boolean?.isTrue(): Boolean = this == true

/** Shows the image data in the view (hidden without a url). */
fun ImageView.setImageData(data: ImageData?) = ViewUtils2.setImageData(this, data)
