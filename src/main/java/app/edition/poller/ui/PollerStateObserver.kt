/*
 * Renders each non-null poll response onto the poller activity's views; a null response leaves the
 * screen unchanged. Header, title and subtitle are re-bound every time. The loader animation,
 * status image and bottom button are shown only when their data is present. A next action item is
 * handed to the deep link router's action handler, and popupData is stored on the view model for
 * CreditLimitClickListener.
 */
package app.edition.poller.ui

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import edition.deeplink.EditionDeepLinkRouter
import app.edition.R
import com.zomato.library.edition.poller.EditionPollerActivity
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.ViewUtils

class PollerStateObserver(private val activity: EditionPollerActivity) :
    Observer<PollResponse?> {

    override fun onChanged(state: PollResponse?) {
        state?.let {
            ViewUtils.setTextData(
                activity.headerText,
                ZTextData.create(13, it.statusHeader)
            )
            ViewUtils.setTextData(
                activity.statusTitleText,
                ZTextData.create(13, it.statusTitle)
            )
            ViewUtils.setTextData(
                activity.statusText,
                ZTextData.create(13, it.statusSubTitle)
            )
            // The loader is only made visible here, never hidden, so once shown it stays visible
            // for later responses that carry no animation.
            if (it.loaderAnimation?.animationData?.url != null) {
                activity.loaderAnimation?.isVisible = true
                activity.loaderAnimation?.setAnimationFromUrl(state.loaderAnimation?.animationData?.url)
            }
            if (state.statusImage != null) {
                activity.statusImage?.isVisible = true
                ViewUtils.setImageData(
                    activity.statusImage,
                    ZImageData.fromImageData(
                        state.statusImage,
                        placeholder = R.color.color_transparent,
                        imageType = 5
                    )
                )
            } else {
                activity.statusImage?.isVisible = false
            }
            val nextActionItem = state.nextActionItem
            // Handled on every emission that carries an action; skipped when the router has no
            // handler.
            if (nextActionItem != null)
                EditionDeepLinkRouter.actionHandler?.let { handler ->
                    handler.handleAction(
                        activity, nextActionItem, false
                    )
                }
            val bottomPopup = state.bottomPopup
            if (bottomPopup != null) {
                activity.bottomButton?.isVisible = true
                activity.bottomButton?.let { button -> ZButton.bindDataStatic(button, bottomPopup) }
            } else {
                activity.bottomButton?.isVisible = false
            }

            // Overwritten on each response, so a response without popupData leaves the credit
            // limit click doing nothing.
            activity.viewModel.creditLimitData = it.popupData
        }
    }
}
