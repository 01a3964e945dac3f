/*
 * Image-loading callback that hides its ImageView when loading fails and does nothing on start or
 * completion.
 */
package payments.ui

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import app.resources6.images.AnalyticsTracker

class ImageLoadListener(val imageView: ImageView) : AnalyticsTracker.ImageLoadingListener {
    override fun onLoadingStarted(view: View?) {
    }

    override fun onLoadingFailed(view: View?) {
        // GONE also frees the view's layout space, so no blank area is left.
        imageView.visibility = View.GONE
    }

    override fun onLoadingComplete(view: View?, bitmap: Bitmap) {
    }
}
