/*
 * On click, turns a gold offer snackbar into a gold action. It computes the offer discount over
 * the selected items and formats it in the handler's currency. It then passes the result, with the
 * restaurant id and the user's gold status, to GoldActionHandler.
 */
package app.menucart.listeners

import android.view.View
import com.library.zomato.ordering.common.OrderSDK
import com.library.zomato.ordering.data.ProOfferSnackbarData
import com.library.zomato.ordering.menucart.gold.data.GoldActionData
import com.library.zomato.ordering.menucart.gold.data.GoldActionWithTrackingData
import com.library.zomato.ordering.menucart.views.MenuFragment
import app.gold.cart.GoldActionHandler
import app.gold.cart.GoldOfferCalculator
import app.menu.offers.MenuCartUtils

class ProOfferClickListener(
    private val buttonSnackbar: ProOfferSnackbarData,
    private val menuFragment: MenuFragment,
    private val offerSnackbar: ProOfferSnackbarData
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The customisation handler serves as the cart state. The click action comes from
        // buttonSnackbar and the offer from offerSnackbar; without any of these the click does
        // nothing.
        menuFragment.viewModel?.getCustomisationHandler()?.let { cartState ->

            if (buttonSnackbar.buttonData?.clickAction != null && offerSnackbar.offerData != null) {
                // Despite its name, this holds the fragment's context, which handleGoldAction
                // receives as its first argument.
                val fragment = menuFragment.context

                val viewModel = menuFragment.viewModel

                val goldOfferDiscount = GoldOfferCalculator.getGoldOfferDiscount(
                    cartState.selectedItems,
                    offerSnackbar.offerData
                )

                val currency = menuFragment.viewModel?.getCustomisationHandler()?.currency ?: ""

                GoldActionHandler.handleGoldAction(
                    fragment,
                    viewModel,
                    GoldActionWithTrackingData(
                        cartState.resId,
                        OrderSDK.getInstance().isGoldUser(),
                        GoldActionData(
                            buttonSnackbar.buttonData.clickAction,
                            8,
                            MenuCartUtils.formatPrice(goldOfferDiscount, currency, false)
                        )
                    )
                )
            }
        }
    }
}
