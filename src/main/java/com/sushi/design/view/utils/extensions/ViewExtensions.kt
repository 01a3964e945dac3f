package com.sushi.design.view.utils.extensions

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.ui.utils.ViewUtils2
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.zimageloader.ZImageLoader

/** Loads the image's url into this view; the listener, when given, gets the bitmap once it has loaded. */
fun ImageView.loadImage(data: ImageData?, listener: ((Bitmap?) -> Unit)? = null) {
    ViewUtils2.loadImage(this, data, listener?.let { onLoaded ->
        object : ZImageLoader.ImageLoadingListener {
            override fun onLoadingComplete(paramView: View?, paramBitmap: Bitmap?) = onLoaded(paramBitmap)
            override fun onLoadingFailed(paramView: View?) {}
            override fun onLoadingStarted(paramView: View?) {}
        }
    })
}

/** Sets the given margins (pixels) of this view's layout params; a null side keeps its margin. */
fun View.setViewMargins(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.marginStart = start ?: params.marginStart
    params.topMargin = top ?: params.topMargin
    params.marginEnd = end ?: params.marginEnd
    params.bottomMargin = bottom ?: params.bottomMargin
    layoutParams = params
}
