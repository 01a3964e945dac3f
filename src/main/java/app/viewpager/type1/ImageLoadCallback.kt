/*
 * Image loader listener that stores a finished bitmap on a holder, then refreshes the holder's
 * title through buildTitleText.
 */
package app.viewpager.type1

import android.graphics.Bitmap
import android.view.View
import com.zomato.zimageloader.ZImageLoader

class ImageLoadCallback(
    val holder: ViewPagerItemViewHolder,
    val expectedUrl: String
) : ZImageLoader.ImageLoadingListener {

    override fun onLoadingStarted(imageView: View?) {}

    override fun onLoadingFailed(imageView: View?) {}

    override fun onLoadingComplete(imageView: View?, image: Bitmap?) {
        // A bitmap for a URL the holder no longer shows is not cached, though the title is still
        // rebuilt.
        if (expectedUrl == holder.item?.titleImage?.url) {
            holder.cachedBitmap = image
        }
        holder.titleView?.text = holder.buildTitleText()
    }
}
