/*
 * Image-load callback for the showcase image; only successful completion acts, handing the current
 * HomeShowcaseDialog.dialog to the ShowcaseDialogCallback.
 */
package app.ui.showcase.dialog

import android.graphics.Bitmap
import android.view.View

import com.zomato.zimageloader.ZImageLoader

class ImageLoadListener(
    viewObject: HomeShowcaseViewObject,
    actionClickListener: ActionClickListener,
    val listener: ShowcaseDialogCallback
) : ZImageLoader.ImageLoadingListener {

    /**
     * A failed load makes no callback from here.
     */
    override fun onLoadingFailed(view: View?) {
        //No-op
    }

    override fun onLoadingStarted(view: View?) {
        //No-op
    }

    override fun onLoadingComplete(view: View?, bitmap: Bitmap?) {
        // Image is loaded, hand the dialog over to the listener
        listener.onDialogFallback(HomeShowcaseDialog.dialog)
    }
}
