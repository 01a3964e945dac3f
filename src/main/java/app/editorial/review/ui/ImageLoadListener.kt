/*
 * Reacts to a failed header image load by clearing the header's product-image flag and notifying
 * two bound properties so views bound to them refresh.
 */
package app.editorial.review.ui

import android.graphics.Bitmap
import android.view.View
import com.zomato.zimageloader.ZImageLoader

class ImageLoadListener(private val headerViewModel: EditorialHeaderViewModel) : ZImageLoader.ImageLoadingListener {
    override fun onLoadingStarted(view: View?) {
        // no-op
    }

    override fun onLoadingFailed(view: View?) {
        with(headerViewModel) {
            hasProductImage = false
            notifyPropertyChanged(782)
            notifyPropertyChanged(774)
        }
    }

    override fun onLoadingComplete(view: View?, bitmap: Bitmap) {
        // no-op
    }
}
