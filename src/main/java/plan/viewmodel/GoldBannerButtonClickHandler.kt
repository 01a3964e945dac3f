/*
 * Reports the banner button's click action to the listener. Nothing happens if the banner, its
 * button or the action is null.
 */
package plan.viewmodel

import android.view.View

class GoldBannerButtonClickHandler(val viewModel: GoldBannerViewModel) : View.OnClickListener {
    override fun onClick(v: View?) {
        viewModel.bannerData?.run {
            buttonData?.clickAction?.run {
                viewModel.listener?.onBannerActionClicked(this)
            }
        }
    }
}
