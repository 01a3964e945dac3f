/*
 * Adapts the payment view model's interaction callbacks to the gold cart fragment. Most callbacks
 * are forwarded to static GoldCartFragment helpers, with the fragment as their first argument.
 * Toasts and the context use the fragment's current activity, so they depend on the fragment being
 * attached.
 */
package app.gold.cart.listeners2

import android.content.Context
import android.content.Intent
import android.widget.Toast
import cart.payment.view.CartPaymentViewModel
import com.application.zomato.gold.newgold.cart.models.GoldCartData
import com.application.zomato.gold.newgold.cart.views.GoldCartFragment
import com.application.zomato.red.thankyoupage.GoldThankYouModel
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

class CartViewCallbacks (val fragment: GoldCartFragment) : CartPaymentViewModel.CartPaymentInteraction {
    override fun showMessage(message: String) {
        val activity = fragment.activity
        if (activity != null) {
            // When the fragment is detached, its activity is null and the message is dropped.
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Read from the fragment on every access rather than cached.
     */
    override val universalAdapter: UniversalAdapter
        get() = GoldCartFragment.getAdapterOf(fragment)

    override val context: Context? get() = fragment.activity

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        fragment.startActivityForResult(intent, requestCode)
    }

    /**
     * Nothing is finished here; the call only triggers loadPaymentDetails on the fragment.
     */
    override fun closePage() {
        GoldCartFragment.loadPaymentDetails(fragment)
    }

    override fun showOrderResult(orderID: String?, status: String, serviceType: String?) {
        GoldCartFragment.requestPaymentStatus(fragment, orderID, status, serviceType)
    }

    override fun showGoldCart(data: GoldCartData, isPrefetchData: Boolean) {
        GoldCartFragment.updateCartItems(fragment, data, isPrefetchData)
    }

    /**
     * The loading flag is passed straight to reloadCart.
     */
    override fun setLoading(loading: Boolean) {
        GoldCartFragment.reloadCart(fragment, loading)
    }

    override fun showThankYou(model: GoldThankYouModel){
        GoldCartFragment.openThankYouPage(fragment, model)
    }

    override fun showPaymentError(title: String, subTitle: String) {
        GoldCartFragment.showFailure(fragment, title, subTitle)
    }

    /**
     * Builds a new CartButtonActionListener on each call. Since that listener reads the action
     * from the view model itself, the arguments passed here do not change its branch.
     */
    override fun startNextAction() {
        CartButtonActionListener(fragment).onNextAction(GoldCartFragment.viewModelOf(fragment).nextActionType, null)
    }
}
