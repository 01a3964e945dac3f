package app.lornevio.cart.billing

import cart.pay.data.model.LorneVioCartRequestParams
import com.application.zomato.lorneVio.cartPage.data.models.LorneVioCartPageData
import com.library.zomato.ordering.dine.commons.snippets.checkoutCartBillItemType1.ZDineCheckoutBillItemType1Data
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import java.math.BigDecimal

interface CartRvBuilder {
    fun formatAmountText(
        amountText: String,
        cartRequest: LorneVioCartRequestParams?
    ): String

    /**
     * Builds the list rows from the page data and the computed amounts. tipIndex picks the tip
     * option, and billItemData is the bill row to include (none on the first build).
     */
    fun buildRvData(
        cartPageData: LorneVioCartPageData?,
        subtotal: BigDecimal,
        currencyAffix: String?,
        couponApplied: BigDecimal,
        tipIndex: Int,
        billItemData: ZDineCheckoutBillItemType1Data?
    ) : List<UniversalRvData>
}
