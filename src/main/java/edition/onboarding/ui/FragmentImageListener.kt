/*
 * Image-load callbacks for the onboarding card: the start event is ignored, and both completion
 * and failure start the intro animations, so a failed load still lets the intro run.
 */
package edition.onboarding.ui

import android.graphics.Bitmap
import android.view.View
import com.zomato.library.edition.onboarding.views.EditionOnboardingFragment
import com.zomato.zimageloader.ZImageLoader

class FragmentImageListener(private val fragment: EditionOnboardingFragment) : ZImageLoader.ImageLoadingListener {
    override fun onLoadingStarted(forView: View?) {
        // No op
    }

    override fun onLoadingFailed(forView: View?) {
        fragment.playIntroAnimations()
    }

    override fun onLoadingComplete(forView: View?, loadedImage: Bitmap?) {
        // A null cardImage drops the bitmap, but the animations still play.
        fragment.cardImage?.setImageBitmap(loadedImage)
        fragment.playIntroAnimations()
    }
}
