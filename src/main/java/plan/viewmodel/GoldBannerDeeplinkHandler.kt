/*
 * Reports a banner deeplink click together with the banner's tracking data.
 */
package plan.viewmodel

import android.view.View
import ui.click.DelayedClickView

class GoldBannerDeeplinkHandler(val viewModel: GoldBannerViewModel) : DelayedClickView.OnDelayedClickListener {
    override fun onClick(v: View?) {
        viewModel.bannerData?.run {
            // Null and empty deeplinks are both dropped, so the listener only receives a non-empty
            // string. Missing tracking data is sent as empty.
            val deeplinkCopy = deeplink?.run {
                takeIf { it.isNotEmpty() }
            }

            deeplinkCopy?.run {
                viewModel.listener?.onBannerDeeplinkClicked(this, viewModel.bannerData?.trackingData ?: "");
            }
        }
    }
}
