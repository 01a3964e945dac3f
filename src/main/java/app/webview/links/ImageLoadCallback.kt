/*
 * Image-load listener that shows the fragment's banner dialog once loading of the banner image
 * ends. A failed load shows the dialog with no drawable. A loaded bitmap is wrapped in a
 * BitmapDrawable built from the app resources and shown in the dialog.
 */
package app.webview.links

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import app.resources3.ResourceUtils
import app.ui.dialog.ShowcaseData
import com.application.zomato.red.webview.GoldWebViewFragment
import com.zomato.zimageloader.ZImageLoader.ImageLoadingListener

class ImageLoadCallback(
    private val goldWebViewFragment: GoldWebViewFragment,
    private val currentState: String,
    private val showcaseData: ShowcaseData
) : ImageLoadingListener {
    override fun onLoadingStarted(view: View?) = Unit

    override fun onLoadingFailed(view: View?) {
        val dialog = GoldWebViewFragment.showBannerDialog(goldWebViewFragment, currentState, showcaseData, null)
        dialog?.show()
    }

    override fun onLoadingComplete(view: View?, loadedImage: Bitmap?) {
        // A completion with a null bitmap shows no dialog at all, unlike the failure path, and
        // showBannerDialog returning null is also skipped.
        if (loadedImage != null) {
            val drawable = BitmapDrawable(ResourceUtils.getResources(), loadedImage)
            val dialog = GoldWebViewFragment.showBannerDialog(goldWebViewFragment, currentState, showcaseData, drawable)
            dialog?.show()
        }
    }
}
