package app.lornevio.cart.billing

import com.app.pay.cart.page.data.model.PayCartRequestParams
import cart.pay.data.model.ZCreditsConfigData
import com.application.zomato.lorneVio.cartPage.data.models.LorneVioCartPageData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import java.math.BigDecimal

interface CartBillCalculator {
    /**
     * Returns the total after the credits balance is applied. updateRequired says whether rows in
     * itemsList also need refreshing.
     */
    fun applyBalance(
        balanceConfig: ZCreditsConfigData,
        currentTotalAmount: BigDecimal,
        itemsList: List<UniversalRvData?>,
        updateRequired: Boolean
    ): BigDecimal

    fun getFinalBillWithTip(
        pageData: LorneVioCartPageData?,
        finalTotalTaxCharges: BigDecimal,
        checkSelectedPrice: BigDecimal,
        checkSelectedIndex: Int,
        itemsList: MutableList<UniversalRvData?>,
        lorneVioCartRequest: PayCartRequestParams
    ): CartFinalBill

    /**
     * Takes the same inputs as getFinalBillWithTip and also applies the credits balance.
     */
    fun getFinalBillWithTipAndApplyBalance(
        pageData: LorneVioCartPageData?,
        finalTotalTaxCharges: BigDecimal,
        checkSelectedPrice: BigDecimal,
        checkSelectedIndex: Int,
        itemsList: MutableList<UniversalRvData?>,
        lorneVioCartRequest: PayCartRequestParams
    ): CartFinalBill

    /**
     * Takes the index before the price, unlike the two methods above, so check the argument order
     * at call sites.
     */
    fun getFinalBill(
        pageData: LorneVioCartPageData?,
        finalTotalTaxCharges: BigDecimal,
        checkSelectedIndex: Int,
        checkSelectedPrice: BigDecimal,
        itemsList: MutableList<UniversalRvData?>,
        lorneVioCartRequest: PayCartRequestParams
    ): CartFinalBill
}
