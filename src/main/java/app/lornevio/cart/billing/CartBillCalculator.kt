package app.lornevio.cart.billing

import cart.pay.data.model.LorneVioCartRequestParams
import cart.pay.data.model.ZCreditsConfigData
import com.application.zomato.lorneVio.cartPage.data.models.LorneVioCartPageData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import java.math.BigDecimal

interface CartBillCalculator {
    /**
     * Returns how much of the credits balance applies to the bill; forceApply applies it even
     * while the credits are not selected.
     */
    fun applyBalance(
        zCreditsConfig: ZCreditsConfigData?,
        input: BigDecimal,
        list: List<UniversalRvData>?,
        forceApply: Boolean = false
    ): BigDecimal

    /** The bill after the credits were switched on or off. */
    fun buildBillWithZCreditsToggle(
        lorneVioCartPageData: LorneVioCartPageData?,
        input: BigDecimal,
        tip: BigDecimal,
        tipIndex: Int,
        list: MutableList<UniversalRvData>?,
        params: LorneVioCartRequestParams?
    ): CartFinalBill

    /** The bill after the entered amount changed, with the credits balance applied. */
    fun buildFinalBillWithWallet(
        lorneVioCartPageData: LorneVioCartPageData?,
        input: BigDecimal,
        tip: BigDecimal,
        tipIndex: Int,
        list: MutableList<UniversalRvData>?,
        params: LorneVioCartRequestParams?
    ): CartFinalBill

    /**
     * The bill after the tip changed. Takes the tip before the entered amount, unlike the two
     * methods above, so check the argument order at call sites.
     */
    fun buildFinalBillWithTip(
        lorneVioCartPageData: LorneVioCartPageData?,
        tip: BigDecimal,
        tipIndex: Int,
        input: BigDecimal,
        list: MutableList<UniversalRvData>?,
        params: LorneVioCartRequestParams?
    ): CartFinalBill
}
