/*
 * Builds overlay data for screens and applies it to an overlay view. The error builder attaches a
 * retry hook, and the visibility builder returns data or null. updateOverlay stores the given data
 * on the view and animates it: fading in for data with a non-zero overlay type, fading out
 * otherwise.
 */
package edition.overlay

import android.view.View
import app.callbacks3.ClickListener
import app.overlay.OverlayHideListener
import app.resources.text.TextConfig
import app.resources3.ResourceUtils
import app.rv.anim.RvAnimations
import app.ui.color.EmptyStateImages
import app.ui.util.CommonUtils
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import edition.deeplink.R

object OverlayUtils {

    /** An error overlay's callbacks; as the overlay's retry callback it retries. */
    interface OverlayErrorCallback : () -> Unit {
        fun onRetryClicked()
        fun onBackClicked()
        /**
         * Invoking the callback as a plain function runs onRetryClicked, so it can be passed
         * wherever a retry lambda is expected.
         */
        override fun invoke() = onRetryClicked()
    }

    /**
     * The retry text and the click forwarding depend on onRetryCallback. With null, the
     * description is empty and clicks do nothing.
     */
    fun buildErrorOverlay(
        ncvLogoType: Int,
        ncvTitle: String,
        ncvSubTitle: String?,
        onRetryCallback: (() -> Unit)?
    ): CyraVioData {
        val overlayData = CommonUtils.createSizedOverlayData(1, 1)
        overlayData.setNcvRefreshClickListener(RetryClickListener(onRetryCallback, ncvLogoType, ncvTitle, ncvSubTitle))

        val textConfig = TextConfig(ncvLogoType)
        textConfig.title = ncvTitle
        textConfig.subtitle = ncvSubTitle ?: ""
        textConfig.titleStyle = EmptyStateImages.somethingWrongImage
        textConfig.description = if (onRetryCallback != null) ResourceUtils.getString(R.string.data_kit_try_again) else ""
        overlayData.setNoContentViewData(textConfig)

        return overlayData
    }

    fun buildOverlayIfVisible(isVisible: Boolean): CyraVioData? {
        // False yields null, which updateOverlay treats as hide; true yields new sized data.
        return if(!isVisible) null else CommonUtils.createSizedOverlayData(1, 2)
    }

    fun updateOverlay(cyraVio: CyraVio<CyraVioData>?, overlayData: CyraVioData?) {
        cyraVio?.let {
            val dur = 450L

            val fadeInAnim = RvAnimations.fadeIn(it, dur)
            val fadeOutAnim = RvAnimations.fadeOut(it, dur)

            // The data is stored before the branch, so a hide also leaves the new, possibly null,
            // data on the view.
            it.overlayData = overlayData
            // Null data or overlay type 0 both mean hide. Otherwise the view becomes visible and
            // shows, in this priority, the no-content view, the shimmer, or refreshed content.
            if (overlayData != null && overlayData.overlayType != 0) {
                it.visibility = View.VISIBLE
                fadeInAnim?.start()
                it.setBackgroundColor(overlayData.backgroundColor)
                if (overlayData.isShowNcv) {
                    it.showNoContentView()
                } else if (overlayData.isShowShimmerView) {
                    it.showShimmerView()
                } else {
                    it.refreshContent()
                }
            } else {
                // The hide listener is attached before the fade-out starts, so it is in place for
                // that animation's callbacks.
                fadeOutAnim?.addListener(OverlayHideListener(it, fadeOutAnim))
                fadeOutAnim?.start()
            }
        }
    }

    private class RetryClickListener(private val onRetryCallback: (() -> Unit)?, ncvLogoType: Int, ncvTitle: String, ncvSubTitle: String?) : ClickListener {

        override fun onClick(view: View) {
            onRetryCallback?.invoke()
        }
    }
}
