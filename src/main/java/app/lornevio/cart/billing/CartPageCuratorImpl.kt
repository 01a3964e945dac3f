package app.lornevio.cart.billing

import app.ui.models.style.TextLayoutData
import cart.pay.data.model.LorneVioCartRequestParams
import cart.pay.data.model.LorneVioPaymentItem
import cart.pay.data.model.LorneVioTipItem
import cart.pay.data.model.PromoCodeItemData
import cart.pay.data.model.SecondaryTitleSectionData
import cart.pay.data.model.SectionItem
import cart.pay.data.model.TitleSectionData
import com.application.zomato.R
import com.application.zomato.lorneVio.cartPage.data.models.LorneVioCartPageData
import com.application.zomato.lorneVio.cartPage.data.models.LorneVioDisclaimer
import com.application.zomato.lorneVio.cartPage.data.models.LorneVioPageHeaderData
import com.application.zomato.lorneVio.cartPage.data.models.LorneVioSeparator
import com.application.zomato.lorneVio.cartPage.domain.LorneVioCartPageCuratorSpacingConfiguration
import com.application.zomato.lorneVio.cartPage.view.snippets.lorneVioBillItems.LorneVioBillItemData
import com.library.zomato.ordering.dine.commons.snippets.checkoutCartBillItemType1.ZDineCheckoutBillItemType1Data
import com.library.zomato.ordering.menucart.rv.data.cart.CartTipData
import com.zomato.ui.android.recyclerViews.universalRV.models.SeparatorItemData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetDataType15
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import payment.cart.ZomatoPayCartHelper
import java.math.BigDecimal

/**
 * Curator of the pay-at-restaurant cart page: turns the page's header, bill and footer sections
 * into the list rows. The view model passes the entered amount (subtotal), its raw text
 * (currencyAffix) and the tip (couponApplied) to buildRvData.
 */
class CartPageCuratorImpl : CartRvBuilder {

    /** Set by the view model factory once the calculator exists; it caps the credits row. */
    var billCalculatorHelper: CartBillCalculator? = null

    private val rowSpacing = LorneVioCartPageCuratorSpacingConfiguration(
        R.dimen.sushi_spacing_page_side,
        R.dimen.sushi_spacing_page_side,
        R.dimen.sushi_spacing_macro,
        R.dimen.sushi_spacing_macro
    )

    override fun formatAmountText(amountText: String, cartRequest: LorneVioCartRequestParams?): String =
        ZomatoPayCartHelper.formatCurrencyText(amountText, cartRequest)

    override fun buildRvData(
        cartPageData: LorneVioCartPageData?,
        subtotal: BigDecimal,
        currencyAffix: String?,
        couponApplied: BigDecimal,
        tipIndex: Int,
        billItemData: ZDineCheckoutBillItemType1Data?
    ): List<UniversalRvData> {
        val list = ArrayList<UniversalRvData>()
        val sections = (cartPageData?.headerItems.orEmpty() + cartPageData?.billItems.orEmpty() +
            cartPageData?.footerItems.orEmpty()).filterNotNull()
        sections.forEach { section ->
            buildRow(section, cartPageData?.extraData, subtotal, currencyAffix, couponApplied, tipIndex, list)?.let {
                list.add(it)
            }
        }
        // The savings row kept from the previous list goes right after the last discount or promo
        // row, where the calculator places it, and only while an amount is entered.
        if (billItemData != null && subtotal > BigDecimal.ZERO) {
            val savingsIndex = list.indexOfLast {
                it is LorneVioBillItemData && it.billItemType == "discount" || it is V2ImageTextSnippetDataType15
            } + 1
            if (savingsIndex > 0) {
                list.add(savingsIndex, billItemData)
            }
        }
        return list
    }

    /**
     * The credits row: the card's texts, and as its amount the part of the balance that applies
     * to the entered amount (zero while the credits are not selected). Null without a card.
     */
    fun buildZCreditsSnippet(
        sectionData: SecondaryTitleSectionData?,
        params: LorneVioCartRequestParams?,
        input: String,
        list: List<UniversalRvData>?
    ): V2ImageTextSnippetDataType15? {
        sectionData ?: return null
        val amount = billCalculatorHelper?.applyBalance(
            sectionData.config, input.toBigDecimalOrNull() ?: BigDecimal.ZERO, list
        ) ?: BigDecimal.ZERO
        val amountText = if (amount > BigDecimal.ZERO) formatAmountText(amount.toPlainString(), params) else null
        return V2ImageTextSnippetDataType15(
            leftIconData = sectionData.icon2,
            titleData = sectionData.title2,
            subtitleData = sectionData.subtitle2,
            subtitle2Data = amountText?.let { TextData(it) },
            amount = amount,
            spacingConfiguration = rowSpacing,
            id = "zcredits",
            networkData = sectionData
        )
    }

    private fun buildRow(
        section: SectionItem,
        params: LorneVioCartRequestParams?,
        subtotal: BigDecimal,
        amountInput: String?,
        tip: BigDecimal,
        tipIndex: Int,
        list: List<UniversalRvData>
    ): UniversalRvData? = when (section) {
        is LorneVioPageHeaderData -> ImageTextSnippetDataType1(section.image, section.title, null, null, null, id = section.type)
        is TitleSectionData -> ImageTextSnippetDataType1(section.image, section.title, section.clickAction, null, null, id = section.type)
        is LorneVioDisclaimer -> ImageTextSnippetDataType1(null, section.title, null, null, null, id = section.type)
        is LorneVioSeparator -> SeparatorItemData()
        is LorneVioPaymentItem -> buildBillItem(section, amountInput)
        is PromoCodeItemData -> V2ImageTextSnippetDataType15(
            leftIconData = section.icon,
            titleData = section.title,
            subtitleData = section.subtitle,
            button = section.button,
            state = section.config?.state,
            code = section.config?.voucherCode,
            // Only an applied voucher takes its amount off the bill.
            amount = section.config?.takeIf { it.state == "applied" }?.minusAmount?.let { BigDecimal(it.toString()) },
            clickAction = section.clickAction,
            spacingConfiguration = rowSpacing,
            id = "promo",
            networkData = section
        )
        is LorneVioTipItem -> section.tipSection?.pillsSection?.let { pills ->
            // A pill without a value offers no tip and is left out.
            val tipPills = pills.pills.orEmpty().filter { it.value != null }
            CartTipData(
                title = pills.title,
                subtitle = pills.subtitle,
                subtitle2 = null,
                tipAmounts = tipPills.mapNotNull { it.value },
                pillTexts = tipPills.map { it.text.orEmpty() },
                total = tip,
                currency = pills.config?.currency.orEmpty(),
                currencySuffix = pills.config?.currencyAffix == "suffix",
                tipPopup = null,
                highlightPillIndex = tipIndex,
                parentNetworkData = section
            )
        }
        is SecondaryTitleSectionData -> buildZCreditsSnippet(section, params, subtotal.toPlainString(), list)
        // The savings section is shown by the calculator's savings row and the grand total row by
        // its grand total operations, once an amount and a tip are entered.
        else -> null
    }

    /**
     * A bill row of the payment item: the entered amount row holds the editable capsule with the
     * typed text (capsule bottom padding 1 marks it editable for the item view); the discount,
     * total and grand total rows show the amounts the calculator writes into them.
     */
    private fun buildBillItem(item: LorneVioPaymentItem, amountInput: String?): LorneVioBillItemData? {
        val billItemType = when (item.type) {
            LorneVioCartPageData.ZOMATO_PAY_BILL_ITEM_INITIAL_AMOUNT -> "amount"
            LorneVioCartPageData.ZOMATO_PAY_BILL_ITEM_DISCOUNT -> "discount"
            LorneVioCartPageData.ZOMATO_PAY_BILL_ITEM_FINAL_AMOUNT -> "total"
            LorneVioCartPageData.ZOMATO_PAY_BILL_ITEM_FINAL_AMOUNT_NEW_SDK -> "grand_total"
            else -> return null
        }
        val isInput = billItemType == "amount"
        return LorneVioBillItemData(
            billItemType = billItemType,
            title = ZTextData.create(24, item.title),
            subtitle = ZTextData.create(22, item.subtitle),
            capsule = TextLayoutData(
                // The row's amount text is this before the calculator's amount: a minus for a discount.
                primaryText = ZTextData.create(24, null, if (billItemType == "discount") "−" else ""),
                tertiaryText = ZTextData.create(24, null, if (isInput) amountInput.orEmpty() else ""),
                startTopPadding = 0,
                startBottomPadding = if (isInput) 1 else 0,
                startLeftPadding = 0,
                startRightPadding = 10
            ),
            config = item.config,
            spacingConfiguration = rowSpacing,
            showCapsule = isInput,
            networkData = item
        )
    }
}
