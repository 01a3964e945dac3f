/*
 * Relays a gradient banner action click to the fragment's view model as a generic action. The
 * click is dropped while the view model is null.
 */
package dine.paymentstatus.listeners

import com.library.zomato.ordering.dine.commons.snippets.gradientBanner.ZDineGradientBannerData
import com.library.zomato.ordering.dine.commons.snippets.gradientBanner.ZDineGradientBannerView
import com.library.zomato.ordering.dine.paymentStatus.view.DinePaymentStatusFragment
import com.zomato.ui.lib.data.action.ActionItemData

class GradientBannerActionListener(val fragment: DinePaymentStatusFragment) :
    ZDineGradientBannerView.Interaction {
    override fun onActionClick(actionData: ActionItemData?, data: ZDineGradientBannerData?) {
        fragment.viewModel?.onActionClicked(actionData)
    }
}
