/*
 * Handles taps on the cart's checkout button and decides what they lead to. The action comes from
 * the fragment's view model, which is looked up on every call, so the listener holds only the
 * fragment. Depending on that action, a tap tracks a checkout label and either starts payment,
 * closes the page, or posts confirmation-progress data for an animation. An order can go ahead
 * only when a payment instrument is set and, if the cart requires one, a government id is present.
 * Otherwise a message or a tracking event is all that happens.
 */
package app.gold.cart.listeners2

import com.application.zomato.R
import com.application.zomato.gold.newgold.cart.views.GoldCartFragment
import com.library.zomato.ordering.dine.commons.anim.DineActionProgressData
import com.library.zomato.ordering.menucart.NewCartButton
import com.library.zomato.ordering.menucart.rv.data.cart.NextActionType
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.ZTextData
import app.resources3.ResourceUtils
import app.view.utils.ViewUtils2
import cart.payment.view.CartPaymentViewModel

class CartButtonActionListener (private val fragment: GoldCartFragment) : NewCartButton.CartActionListener {

    override fun onNextAction(nextActionType: NextActionType, cartButtonData: NewCartButton.CartButtonData?) {
        // The nextActionType and cartButtonData arguments are not read; only the view model's own
        // nextActionType decides the branch.
        GoldCartFragment.viewModelOf(fragment).let { viewModel ->
            // Branches on the ordinal of the current NextActionType
            when (viewModel.nextActionType.ordinal) {
                // This ordinal and the next both start payment and differ only in the tracked
                // label.
                10 -> {
                    viewModel.trackCheckoutTapped("Add Payment Method")
                    viewModel.initiatePayment()
                }

                12 -> {
                    viewModel.trackCheckoutTapped("Change Payment Method")
                    viewModel.initiatePayment()
                }

                16, 17 -> {
                    var canPlaceOrder = false
                    // A blank or null government id blocks the order only when the cart marks the
                    // id as required; toNonNullString lets isBlank run on a null id.
                    if (!ViewUtils2.toNonNullString(viewModel.cartData.governmentId).isBlank() || !viewModel.cartData.isGovernmentIdRequired) {
                        // With the id check passed but no payment instrument, the user only sees a
                        // prompt and no payment flow is started.
                        if (viewModel.cartData.paymentInstrument == null) {
                            viewModel.interaction.showMessage(ResourceUtils.getString(
                                R.string.proceed_for_payment
                            ))
                        } else {
                            canPlaceOrder = true
                        }
                    }
                    if (canPlaceOrder) {
                        // Among the two ordinals handled here, only SHOW_CANCEL_AND_PLACE_ORDER
                        // goes through the timed confirmation; the other closes the page at once.
                        if (viewModel.nextActionType == NextActionType.SHOW_CANCEL_AND_PLACE_ORDER) {
                            val networkData = viewModel.cartData.cartButtonNetworkData
                            val confirmationData = networkData?.confirmationData
                            // The duration is the confirmation time times 1000, so a time of 5
                            // gives 5000. It falls back to CartPaymentViewModel.maxRetries when
                            // the confirmation data or its time is null. Of the two trailing
                            // callbacks, the first closes the page and the second does nothing.
                            val data = DineActionProgressData(
                                CartPaymentViewModel.defaultStatus,
                                0,
                                (confirmationData?.time
                                    ?: CartPaymentViewModel.maxRetries) * 1000,
                                ZTextData.Companion.create(
                                    25,
                                    confirmationData?.title
                                ), confirmationData?.button, ColorData(
                                    "green",
                                    "300"
                                ), ColorData(
                                    "teal",
                                    "400"
                                ),
                                    { viewModel.interaction.closePage() },
                                    { })

                            // postValue hands the data to observers later on the main thread, so
                            // this can be called from any thread.
                            viewModel.dineActionLiveData.postValue(data)
                        } else {
                            viewModel.trackCheckoutTapped("Place Order")
                            viewModel.interaction.closePage()
                        }
                    } else {
                        // Only a tracking event is sent here; nothing is shown and the page stays
                        // open.
                        viewModel.trackCheckoutTapped("Government Identification Required")
                    }
                }
            }
        }
    }

    /**
     * Starts payment directly, skipping the id and payment-instrument checks done in onNextAction.
     */
    override fun onCheckoutClicked() {
        GoldCartFragment.viewModelOf(fragment).initiatePayment()
    }

}
