/*
 * Declares what the cart view exposes to payment code: ids, currency, amounts, wallet and
 * cash-on-delivery flags, activity launching, and hooks that update params, show errors, set the
 * payment state and refresh the cart button.
 */
package app.cart.payment.impl

import android.content.Intent
import com.library.zomato.ordering.menucart.NewCartButton
import payment.cart.data.ZomatoPayBreakupItem
import payment.cart.data.ZomatoPayCartParams
import payment.cart.data.model.CartPaymentSummary
import java.math.BigDecimal
import java.util.HashMap

interface LorneVioCartViewContract {
    fun getRequestId(): String
    fun getOrderId(): String
    fun getMerchantId(): String
    fun getCurrencyCode(): String
    fun isWalletEnabled(): Boolean
    fun getCartPaymentSummary(): CartPaymentSummary?
    fun getTotalAmount(): BigDecimal?
    fun getWalletBalance(): BigDecimal?
    fun startActivityForResult(intent: Intent?, requestCode: Int)
    /**
     * Map values may be null, while keys may not.
     */
    fun updateParams(params: HashMap<String, String?>)
    fun showPaymentError(msg: String?)
    fun dismissDialog()
    fun setPaymentState(paymentState: ZomatoPayCartParams?)
    fun hideProgress()
    fun updateCartButton(data: NewCartButton.CartButtonData?)
    fun onPaymentState(item: ZomatoPayBreakupItem?)
    fun onAddressSelected(addressId: String?)
    fun getCartCount(): Int
    fun isPaymentInProgress(): Boolean
    fun isCodEnabled(): Boolean
    fun getOrderTag(): String?
    fun showLoader()
}
