package app.common.extensions

import android.view.View
import android.widget.ImageView
import app.view.utils.ViewUtils2
import com.zomato.ui.lib.data.image.ImageData

/** Loads the image data's url into the view. */
fun ImageView.loadImageSimple(data: ImageData?) = ViewUtils2.loadImage(this, data)

/** A rounded rectangle of the colour with the radius (px) and a border, as the view's background. */
fun View.setBackgroundAndBorder(bgColor: Int, cornerRadius: Float, borderColor: Int, borderWidth: Int) =
    ViewUtils2.setRoundedRectBackground(this, bgColor, cornerRadius, borderColor, borderWidth)
