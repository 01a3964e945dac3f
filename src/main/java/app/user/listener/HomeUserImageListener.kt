/*
 * Receives image-loading callbacks for a HomeUserFragment. Only a completed load with a non-null
 * bitmap has an effect, which is to set that bitmap on the binding's blurredImage view. Start and
 * failure events are ignored.
 */
package app.user.listener

import android.graphics.Bitmap
import android.view.View
import com.application.zomato.tabbed.user.HomeUserFragment
import com.zomato.zimageloader.ZImageLoader

class HomeUserImageListener(private val fragment: HomeUserFragment) : ZImageLoader.ImageLoadingListener {

    override fun onLoadingStarted(imageUri: View?) {
        // No-op
    }

    override fun onLoadingFailed(imageUri: View?) {
        // No-op
    }

    override fun onLoadingComplete(view: View?, bitmap: Bitmap?) {
        if (bitmap != null) {
            fragment.binding?.blurredImage?.setImageBitmap(bitmap)
        }
    }
}
