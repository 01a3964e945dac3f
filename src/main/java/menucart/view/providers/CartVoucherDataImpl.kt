/*
 * Holds mutable voucher and promo state that the cart reads through its voucher provider
 * interface.
 */
package menucart.view.providers

import com.library.zomato.ordering.menucart.datafetcher.CartDataProvider

class CartVoucherDataImpl : CartDataProvider.CartVoucherDataProvider {
    internal var voucherCode = ""
    var promoCode: String? = ""
    private var isPromoApplied = false
    var promoTyped = false

    override fun getPromoCodeEntered(): String? = promoCode
    override fun getVoucherCode(): String = voucherCode
    /**
     * This reports whether voucherCode is non-empty. The private flag is read only by
     * isPromoCancelled and written only by setPromoCancelled.
     */
    override fun isPromoApplied(): Boolean = voucherCode.isNotEmpty()

    override fun isPromoCancelled(): Boolean = isPromoApplied
    override fun isPromoTyped(): Boolean = promoTyped
    override fun setPromoCancelled(isPromoCancelled: Boolean) {
        this.isPromoApplied = isPromoCancelled
    }

}
