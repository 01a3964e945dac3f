/*
 * Applies the page's background image once it finishes loading. This happens only if the fragment
 * is still attached, its activity is neither finishing nor destroyed, and a bitmap actually
 * arrived; the bitmap is then wrapped in a drawable. With the small design, the whole fragment
 * view takes the image and the app bar's background is set to the transparent colour. Otherwise,
 * only the app bar takes the image. The start and failure callbacks do nothing.
 */
package app.pro.planpage.wiring

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import com.application.zomato.R
import com.application.zomato.pro.homepage.view.ProHomePageInitModel
import com.application.zomato.pro.planPage.view.ProPlanPageFragment
import com.zomato.zimageloader.ZImageLoader

class BackgroundImageLoadListener(private val fragment: ProPlanPageFragment) :
    ZImageLoader.ImageLoadingListener {
    override fun onLoadingStarted(view: View?) {}
    override fun onLoadingFailed(view: View?) {}
    override fun onLoadingComplete(view: View?, bitmap: Bitmap?) {
        if (fragment.isAdded) {
            val activity = fragment.getActivity()
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                if (bitmap != null) {
                    val background: Drawable = BitmapDrawable(activity.getResources(), bitmap)
                    val initModel: ProHomePageInitModel? = fragment.initModel
                    if (initModel?.useSmallDesign == true) {
                        fragment.view?.setBackground(background)
                        fragment.appBarLayout?.setBackgroundColor(
                            activity.getResources().getColor(R.color.color_transparent)
                        )
                    } else {
                        fragment.appBarLayout?.setBackground(background)
                    }
                }
            }
        }
    }
}
