/*
 * Recomputes a cart bill from the rows of a mutable display list and reports the changes as row
 * operations: payload, update, add or remove, each at a list index. Three entry points serve a
 * credits toggle, a full recompute and a tip change. Each one reads deductions from the rows,
 * computes payable as input minus deductions plus tip with a floor at zero, and returns that
 * amount, its formatted text and the operations in build order. The list is shared state: rows are
 * inserted and removed and amounts are written onto row objects. Each operation index refers to
 * the list as it stands when that operation is built, so the order of steps matters. The curator
 * rebuilds the credits snippet and formats the savings text.
 */
package app.lornevio.cart.billing

import app.infinity.adapter.KeyValueTextItem
import app.resources3.ResourceUtils
import app.util.ViewUtils
import app.utils.ViewUtils2
import cart.pay.data.model.SecondaryTitleSectionData
import cart.pay.data.model.VoucherConfigData
import cart.pay.data.model.ZCreditsConfigData
import cart.pay.data.model.LorneVioCartRequestParams
import cart.pay.data.model.LorneVioKeyValueItem
import com.application.zomato.R
import com.application.zomato.infinity.misc.viewmodels.KeyValueVM
import com.application.zomato.lorneVio.cartPage.data.models.LorneVioCartPageData
import com.application.zomato.lorneVio.cartPage.data.models.LorneVioSavings
import com.application.zomato.lorneVio.cartPage.domain.LorneVioCartRvOperation
import com.application.zomato.lorneVio.cartPage.view.snippets.lorneVioBillItems.LorneVioBillItemData
import com.application.zomato.lorneVio.cartPage.view.snippets.lorneVioBillItems.LorneVioBillItemView
import com.library.zomato.ordering.dine.commons.snippets.checkoutCartBillItemType1.ZDineCheckoutBillItemType1Data
import com.library.zomato.ordering.menucart.rv.data.cart.CartTipData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetDataType15
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import payment.cart.ZomatoPayCartHelper
import java.math.BigDecimal

/**
 * Keeps no state besides curator; all other data comes from the row list and the parameters passed
 * to each call.
 */
class CartBillCalculator2(val curator: CartPageCuratorImpl) : CartBillCalculator {

    /**
     * Returns how much of the credit balance applies. It is zero unless credits are selected
     * (shouldApplyZcredits == 1) or forceApply is set. Example: balance 300, input 500, discounts 100, tip 20
     * gives a cap of 420, so 300 is used. With a balance of 600 the result is capped at 420.
     */
    override fun applyBalance(
        zCreditsConfig: ZCreditsConfigData?,
        input: BigDecimal,
        list: List<UniversalRvData>?,
        forceApply: Boolean
    ): BigDecimal {
        // shouldApplyZcredits is compared with 1 exactly, so a null config, a null flag or any
        // other value counts as not selected.
        val selected = zCreditsConfig?.shouldApplyZcredits
        if (selected != 1 && !forceApply) {
            return BigDecimal.ZERO
        }
        // A null config or a null balance gives zero; the balance is converted through its string
        // form.
        var zCreditBalance = zCreditsConfig?.balance?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO
        // A negative balance yields zero rather than being capped.
        zCreditBalance = if (zCreditBalance >= BigDecimal.ZERO) {
            // Credits can cover at most the amount left after discounts, plus the tip
            val maxUsable = if (input > BigDecimal.ZERO) {
                input.subtract(getDiscountAmount(list)).add(getTipTotal(list))
            } else {
                // With no positive input, only the tip can be covered. For example, input 0 and
                // tip 20 cap the credits at 20.
                getTipTotal(list)
            }
            if (zCreditBalance > maxUsable) maxUsable else zCreditBalance
        } else {
            BigDecimal.ZERO
        }
        return zCreditBalance
    }

    /**
     * Flips the credits selection, rebuilds that snippet, refreshes savings, then recomputes the
     * payable amount and the total row.
     */
    override fun buildBillWithZCreditsToggle(
        lorneVioCartPageData: LorneVioCartPageData?,
        input: BigDecimal,
        tip: BigDecimal,
        tipIndex: Int,
        list: MutableList<UniversalRvData>?,
        params: LorneVioCartRequestParams?
    ): CartFinalBill {
        val operations = ArrayList<LorneVioCartRvOperation>()
        // Passing true flips shouldApplyZcredits before the snippet is rebuilt, so the returned
        // amount reflects the new selection.
        val zCreditsResult = zCredits(input, list, params, true)
        operations.addAll(zCreditsResult.first)
        // Savings may insert or remove a row in list, so it runs before totalItemOperations looks
        // up the total row's index.
        operations.addAll(savingsOperations(params?.savings, input, list, params))
        // Example: input 500, discount rows of 100, credits of 300 and a tip of 20 give 500 − 400
        // + 20 = 120. Deductions larger than input plus tip leave payable at zero.
        val totalMinusAmount = getDiscountAmount(list).add(zCreditsResult.second)
        var payableAmount = input.subtract(totalMinusAmount).add(tip)
        if (payableAmount < BigDecimal.ZERO) {
            payableAmount = BigDecimal.ZERO
        }
        var roundDownAmount = BigDecimal.ZERO
        // With roundOff 1, roundTo rounds the amount to whole units. The difference from the
        // unrounded amount is kept so the total row can show it.
        if (params?.roundOff == 1) {
            val roundedAmount = ViewUtils2.roundTo(payableAmount, 0)
            roundDownAmount = payableAmount.subtract(roundedAmount)
            payableAmount = roundedAmount
        }
        // A zero payable is formatted from the plain string of zero and skips computeProperAmount.
        val payableText = if (payableAmount > BigDecimal.ZERO) {
            ZomatoPayCartHelper.formatCurrencyText(
                ViewUtils2.computeProperAmount(payableAmount, ZomatoPayCartHelper.getPriceFormat(params?.currencyCommaType)),
                params
            )
        } else {
            ZomatoPayCartHelper.formatCurrencyText(BigDecimal.ZERO.toString(), params)
        }
        operations.addAll(totalItemOperations(payableAmount, payableText, list, params, roundDownAmount))
        return CartFinalBill(payableAmount, payableText, operations)
    }

    /**
     * Walks every row, recomputing and summing each deduction. It then updates the savings, total,
     * grand total and tip rows, and returns the final amount with all operations in build order.
     */
    override fun buildFinalBillWithWallet(
        lorneVioCartPageData: LorneVioCartPageData?,
        input: BigDecimal,
        tip: BigDecimal,
        tipIndex: Int,
        list: MutableList<UniversalRvData>?,
        params: LorneVioCartRequestParams?
    ): CartFinalBill {
        val operations: MutableList<LorneVioCartRvOperation> = ArrayList()
        val billOperations = ArrayList<LorneVioCartRvOperation>()
        val itemOperations = ArrayList<LorneVioCartRvOperation>()
        var discountAmount = BigDecimal.ZERO
        var sortOrder: Int? = null
        // Each row adds to discountAmount at most once. A snippet with a credits config adds its
        // applied balance, a promo snippet adds its amount, and each bill row other than amount,
        // total and grand_total adds its recomputed deduction.
        list?.forEachIndexed { index, universalRvData ->
            val snippet = universalRvData as? V2ImageTextSnippetDataType15
            val secondaryTitleSectionData = snippet?.networkData as? SecondaryTitleSectionData
            val zCreditsConfigData = secondaryTitleSectionData?.config
            if (zCreditsConfigData != null) {
                // Rebuilds the first snippet with id "zcredits" in the list, once for each row
                // that carries a credits config.
                itemOperations.addAll(zCredits(input, list, params, false).first)
                discountAmount = discountAmount.add(applyBalance(zCreditsConfigData, input, list, false))
            } else {
                // A promo with a null amount counts as zero.
                val promo = (universalRvData as? V2ImageTextSnippetDataType15)?.takeIf { it.id == "promo" }
                if (promo != null) {
                    val amount = promo.amount ?: BigDecimal.ZERO
                    discountAmount = discountAmount.add(amount)
                }
                val lorneVioBillItemData = universalRvData as? LorneVioBillItemData
                if (lorneVioBillItemData != null) {
                    val config = lorneVioBillItemData.config
                    sortOrder = config?.sortOrder
                    // Amount, total and grand_total rows hold results rather than deductions, so
                    // they are neither recomputed nor summed.
                    if (lorneVioBillItemData.billItemType != "amount" &&
                        lorneVioBillItemData.billItemType != "total" &&
                        lorneVioBillItemData.billItemType != "grand_total"
                    ) {
                        val itemConfig = lorneVioBillItemData.config
                        val bigDecimal: BigDecimal
                        if (itemConfig != null) {
                            // The deduction is picked in order: a voucher's fixed minusAmount
                            // rounded to two places, then the credits balance from applyBalance,
                            // then a factor of input.
                            var configAmount: BigDecimal? = (itemConfig as? VoucherConfigData)?.minusAmount?.let {
                                ViewUtils2.roundTo(BigDecimal(it.toString()), 2)
                            }
                            if (configAmount == null) {
                                configAmount = (itemConfig as? ZCreditsConfigData)?.let {
                                    applyBalance(it, input, list, false)
                                }
                            }
                            if (configAmount == null) {
                                // A missing minusFactor counts as 0. Example: factor 0.1 with
                                // minTransactionValue 200 gives 0 for input 150, and 500 × 0.1 =
                                // 50 (rounded to two places) for input 500. A missing or
                                // non-positive minimum never blocks the factor.
                                val minusFactor = itemConfig.minusFactor ?: 0.0f
                                val minTransactionValue = itemConfig.minTransactionValue?.let { BigDecimal(it.toString()) }
                                configAmount = if (minTransactionValue != null &&
                                    minTransactionValue > BigDecimal.ZERO &&
                                    input < minTransactionValue
                                ) {
                                    BigDecimal.ZERO
                                } else {
                                    val multiply = input.multiply(BigDecimal(minusFactor.toString()))
                                    ViewUtils2.roundTo(multiply, 2)
                                }
                            }
                            bigDecimal = configAmount ?: BigDecimal.ZERO
                        } else {
                            bigDecimal = BigDecimal.ZERO
                        }
                        // The computed amount is stored on the row itself, and
                        // buildFinalBillWithTip later sums these stored values.
                        lorneVioBillItemData.amountValue = bigDecimal
                        // The amount text is left empty when the input or the deduction is zero.
                        // This check uses compareTo, which ignores scale.
                        val formatCurrencyText = if (input.compareTo(BigDecimal.ZERO) != 0 && bigDecimal.compareTo(BigDecimal.ZERO) != 0) {
                            ZomatoPayCartHelper.formatCurrencyText(
                                ViewUtils2.computeProperAmount(bigDecimal, ZomatoPayCartHelper.getPriceFormat(params?.currencyCommaType)),
                                params
                            )
                        } else {
                            ""
                        }
                        val capsule = lorneVioBillItemData.capsule
                        if (capsule != null) {
                            // The capsule's tertiary text is replaced with the formatted amount,
                            // built from its current text data.
                            capsule.tertiaryText = ZTextData.copyWithText(formatCurrencyText, lorneVioBillItemData.capsule?.tertiaryText)
                        }
                        // Two payloads go to the same index: first the updated capsule, then the
                        // raw amount.
                        itemOperations.add(LorneVioCartRvOperation(LorneVioCartRvOperation.RvOperationType.PAYLOAD, index, lorneVioBillItemData.capsule))
                        itemOperations.add(LorneVioCartRvOperation(LorneVioCartRvOperation.RvOperationType.PAYLOAD, index, bigDecimal))
                        discountAmount = discountAmount.add(bigDecimal)
                    }
                }
            }
        }
        // Savings runs after the walk and before the total row lookup, so the total index reflects
        // any row it inserts or removes.
        itemOperations.addAll(savingsOperations(params?.savings, input, list, params))
        val triple = Triple(discountAmount, sortOrder, itemOperations)
        val totalDiscount = triple.first
        billOperations.addAll(triple.third)
        // Rounded to two places before the zero floor and before any whole-unit rounding. Example:
        // input 500, voucher 50, promo 20 and tip 10 give 440.
        var payableAmount = ViewUtils2.roundTo(input.subtract(totalDiscount).add(tip), 2)
        if (payableAmount < BigDecimal.ZERO) {
            payableAmount = BigDecimal.ZERO
        }
        var roundDownAmount = BigDecimal.ZERO
        val finalAmount: BigDecimal
        // Any roundOff other than 1, including null params, leaves the amount unrounded and the
        // difference at zero.
        if (params?.roundOff != 1) {
            finalAmount = payableAmount
        } else {
            finalAmount = ViewUtils2.roundTo(payableAmount, 0)
            roundDownAmount = payableAmount.subtract(finalAmount)
        }
        val finalAmountText = if (finalAmount > BigDecimal.ZERO) {
            ZomatoPayCartHelper.formatCurrencyText(
                ViewUtils2.computeProperAmount(finalAmount, ZomatoPayCartHelper.getPriceFormat(params?.currencyCommaType)),
                params
            )
        } else {
            ZomatoPayCartHelper.formatCurrencyText(BigDecimal.ZERO.toString(), params)
        }
        billOperations.addAll(totalItemOperations(finalAmount, finalAmountText, list, params, roundDownAmount))
        val cartFinalBill = CartFinalBill(finalAmount, finalAmountText, billOperations)
        val amount = cartFinalBill.finalAmount
        val amountText = cartFinalBill.finalAmountText
        operations.addAll(cartFinalBill.rvOperations)
        // The grand total row receives the same formatted text as the total row.
        operations.addAll(grandTotalOperations(lorneVioCartPageData, tip, list, input, amountText))
        // Int.MIN_VALUE marks no tip selection, and the tip row is then left untouched. Otherwise
        // the first CartTipData row gets the tip, which keeps getTipTotal in step with the tip
        // used here.
        if (tipIndex != Int.MIN_VALUE && list != null) {
            val tipPosition = list.indexOfFirst { it is CartTipData }
            if (tipPosition != -1) {
                val cartTipData = ViewUtils2.getOrNull(list, tipPosition) as? CartTipData
                cartTipData?.total = tip
                operations.addAll(updateTipTotalOperations(tipPosition, tip))
            }
        }
        return CartFinalBill(amount, amountText, operations)
    }

    /**
     * Applies a newly chosen tip. It updates and restyles the tip row and refreshes the credits
     * snippet. It then re-sums deductions from amounts already stored on rows instead of
     * recomputing them.
     */
    override fun buildFinalBillWithTip(
        lorneVioCartPageData: LorneVioCartPageData?,
        tip: BigDecimal,
        tipIndex: Int,
        input: BigDecimal,
        list: MutableList<UniversalRvData>?,
        params: LorneVioCartRequestParams?
    ): CartFinalBill {
        val operations = ArrayList<LorneVioCartRvOperation>()
        // Every CartTipData row in the list gets these payloads, not only the first.
        list?.forEachIndexed { index, item ->
            if (item is CartTipData) {
                item.total = tip
                operations.addAll(updateTipTotalOperations(index, tip))
                // The clearing payload is sent before the highlight payload for the same index, so
                // the chosen option is the last style applied. With tipIndex Int.MIN_VALUE, only
                // clearing is sent.
                val unhighlightOperations = ArrayList<LorneVioCartRvOperation>()
                unhighlightOperations.add(
                    LorneVioCartRvOperation(
                        LorneVioCartRvOperation.RvOperationType.PAYLOAD,
                        index,
                        CartTipData.CartTipPayload.UnhighlightTipPayload()
                    )
                )
                operations.addAll(unhighlightOperations)
                val highlightOperations = ArrayList<LorneVioCartRvOperation>()
                if (tipIndex != Int.MIN_VALUE) {
                    highlightOperations.add(
                        LorneVioCartRvOperation(
                            LorneVioCartRvOperation.RvOperationType.PAYLOAD,
                            index,
                            CartTipData.CartTipPayload.HighlightTipPayload(
                                tipIndex,
                                ZColorData.create(null, 0, R.color.sushi_red_400),
                                ZColorData.create(null, 0, R.color.sushi_white)
                            )
                        )
                    )
                }
                operations.addAll(highlightOperations)
            }
        }
        // Toggle is false, so the credits selection stays as it is and only the snippet is rebuilt
        // for the current input and list.
        operations.addAll(zCredits(input, list, params, false).first)
        var totalMinusAmount = BigDecimal.ZERO
        // Sums amountValue of every deduction bill row plus the amount of every V2 snippet,
        // whatever its id, so both promo and credits snippets count. Example: discount 100, promo
        // 20, credits 300, input 500 and tip 20 give 500 − 420 + 20 = 100.
        list?.forEach { item ->
            val lorneVioBillItemData = item as? LorneVioBillItemData
            if (lorneVioBillItemData != null &&
                lorneVioBillItemData.billItemType != "amount" &&
                lorneVioBillItemData.billItemType != "total" &&
                lorneVioBillItemData.billItemType != "grand_total"
            ) {
                totalMinusAmount = totalMinusAmount.add(lorneVioBillItemData.amountValue)
            }
            val snippet = item as? V2ImageTextSnippetDataType15
            if (snippet != null) {
                val amount = snippet.amount ?: BigDecimal.ZERO
                totalMinusAmount = totalMinusAmount.add(amount)
            }
        }
        var payableAmount = input.subtract(totalMinusAmount).add(tip)
        if (payableAmount < BigDecimal.ZERO) {
            payableAmount = BigDecimal.ZERO
        }
        // No roundOff step runs here, and a zero amount also goes through computeProperAmount.
        val payableText = ZomatoPayCartHelper.formatCurrencyText(
            ViewUtils2.computeProperAmount(payableAmount, ZomatoPayCartHelper.getPriceFormat(params?.currencyCommaType)),
            params
        )
        operations.addAll(grandTotalOperations(lorneVioCartPageData, tip, list, input, payableText))
        return CartFinalBill(payableAmount, payableText, operations)
    }

    /**
     * Builds the grand total row from the page data's grand total item. A fallback title string is
     * passed, the given amountText is the value, and primary text color and fixed spacing are
     * applied.
     */
    fun buildGrandTotalItem(lorneVioCartPageData: LorneVioCartPageData?, amountText: String?): KeyValueVM.Companion.ItemData {
        val grandTotalItem = getGrandTotalItem(lorneVioCartPageData)
        // Blanks the value text on the page data's own item; the change persists on that shared
        // object for later calls.
        grandTotalItem?.value?.text = null
        return KeyValueVM.Companion.ItemData(
            ZTextData.create(
                25, grandTotalItem?.title, ResourceUtils.getString(R.string.order_grand_total),
                null, null, null, null, android.R.attr.textColorPrimary
            ),
            ZTextData.create(
                26, grandTotalItem?.value, amountText,
                null, null, null, null, android.R.attr.textColorPrimary
            ),
            LayoutConfigData(
                R.dimen.sushi_spacing_macro,
                R.dimen.sushi_spacing_macro,
                R.dimen.sushi_spacing_page_side,
                R.dimen.sushi_spacing_page_side
            )
        )
    }

    /**
     * Sums the deductions used for the credit cap and the savings text: amountValue of rows typed
     * "discount" plus the amount of snippets with id "promo". Example: discounts of 60 and 40 plus
     * a promo of 20 give 120.
     */
    fun getDiscountAmount(list: List<UniversalRvData>?): BigDecimal {
        var discountAmount = BigDecimal.ZERO
        list?.forEach { item ->
            val lorneVioBillItemData = item as? LorneVioBillItemData
            if (lorneVioBillItemData != null && lorneVioBillItemData.billItemType == "discount") {
                discountAmount = discountAmount.add(lorneVioBillItemData.amountValue)
            }
            val snippet = item as? V2ImageTextSnippetDataType15
            if (snippet != null) {
                val promo = snippet.takeIf { it.id == "promo" }
                if (promo != null) {
                    val amount = promo.amount ?: BigDecimal.ZERO
                    discountAmount = discountAmount.add(amount)
                }
            }
        }
        return discountAmount
    }

    /**
     * Returns the first bill item whose type matches the grand total string. It is null when the
     * page data, its items or a match is missing, or when the match is not a LorneVioKeyValueItem.
     */
    fun getGrandTotalItem(lorneVioCartPageData: LorneVioCartPageData?): LorneVioKeyValueItem? {
        val grandTotalItem = lorneVioCartPageData?.billItems?.firstOrNull {
            it?.type == "ZOMATO_PAY_ITEM_GRAND_TOTAL"
        }
        return grandTotalItem as? LorneVioKeyValueItem
    }

    /**
     * Keeps at most one grand total row in sync, and does nothing when the page data has no grand
     * total item.
     */
    fun grandTotalOperations(
        lorneVioCartPageData: LorneVioCartPageData?,
        tip: BigDecimal,
        list: MutableList<UniversalRvData>?,
        input: BigDecimal,
        amountText: String?
    ): List<LorneVioCartRvOperation> {
        val operations = ArrayList<LorneVioCartRvOperation>()
        if (getGrandTotalItem(lorneVioCartPageData) == null) {
            return operations
        }
        // The first KeyValueVM ItemData row in the list is taken to be the grand total row.
        val itemIndex = list?.indexOfFirst { it is KeyValueVM.Companion.ItemData } ?: -1
        // The grand total row is shown only while both tip and input are non-zero
        if (tip.signum() != 0 && input.signum() != 0) {
            // An existing row gets a payload with the new value text plus the full item. A missing
            // row is appended, and its ADD index is size − 1, read after the append.
            if (itemIndex != -1) {
                val itemData = buildGrandTotalItem(lorneVioCartPageData, amountText)
                operations.add(
                    LorneVioCartRvOperation(
                        LorneVioCartRvOperation.RvOperationType.PAYLOAD,
                        itemIndex,
                        KeyValueTextItem(itemData.valueTextData),
                        itemData
                    )
                )
            } else {
                val itemData = buildGrandTotalItem(lorneVioCartPageData, amountText)
                list?.add(itemData)
                operations.add(
                    LorneVioCartRvOperation(
                        LorneVioCartRvOperation.RvOperationType.ADD,
                        (list?.size ?: 0) - 1,
                        null,
                        itemData
                    )
                )
            }
        } else if (itemIndex != -1) {
            // A zero tip or zero input removes the row from list and emits REMOVE at its old
            // index.
            list?.removeAt(itemIndex)
            operations.add(LorneVioCartRvOperation(LorneVioCartRvOperation.RvOperationType.REMOVE, itemIndex))
        }
        return operations
    }

    /**
     * Updates the first row typed total or grand_total. It stores the rounding difference and the
     * final amount on that row, rewrites its capsule text and emits three payloads at its index:
     * capsule, amount, then subtitle.
     */
    fun totalItemOperations(
        finalAmount: BigDecimal,
        amountText: String,
        list: List<UniversalRvData>?,
        params: LorneVioCartRequestParams?,
        roundDownAmount: BigDecimal?
    ): List<LorneVioCartRvOperation> {
        val operations = ArrayList<LorneVioCartRvOperation>()
        if (list != null) {
            val totalIndex = list.indexOfFirst {
                it is LorneVioBillItemData && (it.billItemType == "total" || it.billItemType == "grand_total")
            }
            if (totalIndex != -1) {
                val totalItem = ViewUtils2.getOrNull(list, totalIndex) as? LorneVioBillItemData
                val roundOffText = totalItem?.networkData?.roundOffText
                // Example: if 440.40 rounds to 440, the 0.40 difference fills the rounded_amount
                // placeholder in the row's roundOffText. A zero, negative or null difference sends
                // a null subtitle, and a missing roundOffText gives an empty subtitle.
                val subtitleData = if (roundDownAmount != null && roundDownAmount > BigDecimal.ZERO) {
                    val roundedAmountText = ZomatoPayCartHelper.formatCurrencyText(roundDownAmount.toString(), params)
                    val placeholders = hashMapOf(Pair("rounded_amount", roundedAmountText))
                    val subtitleText = roundOffText?.text?.let { ViewUtils.replacePlaceholders(it, placeholders) } ?: ""
                    ZTextData.create(22, null, subtitleText, null, null, null, null, android.R.attr.textColorSecondary)
                } else {
                    null
                }
                totalItem?.roundAmount = roundDownAmount
                totalItem?.amountValue = finalAmount
                if (totalItem != null) {
                    val capsule = totalItem.capsule
                    if (capsule != null) {
                        capsule.tertiaryText = ZTextData.copyWithText(amountText, totalItem.capsule?.tertiaryText)
                    }
                }
                operations.add(LorneVioCartRvOperation(LorneVioCartRvOperation.RvOperationType.PAYLOAD, totalIndex, totalItem?.capsule))
                operations.add(LorneVioCartRvOperation(LorneVioCartRvOperation.RvOperationType.PAYLOAD, totalIndex, finalAmount))
                operations.add(
                    LorneVioCartRvOperation(
                        LorneVioCartRvOperation.RvOperationType.PAYLOAD,
                        totalIndex,
                        LorneVioBillItemView.TextDataUpdate(subtitleData)
                    )
                )
            }
        }
        return operations
    }

    /**
     * Returns one UPDATE operation and the rebuilt snippet's amount. When the list or the
     * "zcredits" snippet is missing, it returns no operations and zero.
     */
    fun zCredits(
        input: BigDecimal,
        list: List<UniversalRvData>?,
        params: LorneVioCartRequestParams?,
        toggle: Boolean
    ): Pair<List<LorneVioCartRvOperation>, BigDecimal> {
        val operations = ArrayList<LorneVioCartRvOperation>()
        var zCreditsAmount = BigDecimal.ZERO
        if (list != null) {
            val zCreditsIndex = list.indexOfFirst { it is V2ImageTextSnippetDataType15 && it.id == "zcredits" }
            if (zCreditsIndex != -1) {
                val snippet = ViewUtils2.getOrNull(list, zCreditsIndex) as? V2ImageTextSnippetDataType15
                val secondaryTitleSectionData = snippet?.networkData as? SecondaryTitleSectionData
                val zCreditsConfigData = secondaryTitleSectionData?.config
                if (toggle) {
                    // Toggling turns 1 into 0 and any other value, null included, into 1. Nothing
                    // changes when the config is null.
                    if (zCreditsConfigData?.shouldApplyZcredits != 1) {
                        zCreditsConfigData?.shouldApplyZcredits = 1
                    } else {
                        zCreditsConfigData?.shouldApplyZcredits = 0
                    }
                }
                // Input is passed in its string form, and the curator also gets the whole list.
                val updatedSnippet = curator.buildZCreditsSnippet(secondaryTitleSectionData, params, input.toString(), list)
                zCreditsAmount = updatedSnippet?.amount ?: BigDecimal.ZERO
                operations.add(
                    LorneVioCartRvOperation(
                        LorneVioCartRvOperation.RvOperationType.UPDATE,
                        zCreditsIndex,
                        null,
                        updatedSnippet
                    )
                )
            }
        }
        return Pair(operations, zCreditsAmount)
    }

    /**
     * Keeps the savings summary row in step with the discounts; nothing happens when savings is
     * null.
     */
    fun savingsOperations(
        savings: LorneVioSavings?,
        input: BigDecimal,
        list: MutableList<UniversalRvData>?,
        params: LorneVioCartRequestParams?
    ): List<LorneVioCartRvOperation> {
        val operations: MutableList<LorneVioCartRvOperation> = ArrayList()
        if (savings != null) {
            var savingsIndex = -1
            // For non-positive input, each savings row gets a REMOVE, and only the one at the last
            // such index is dropped from list.
            if (input <= BigDecimal.ZERO) {
                var removeIndex = -1
                list?.forEachIndexed { index, item ->
                    if (item is ZDineCheckoutBillItemType1Data) {
                        operations.add(LorneVioCartRvOperation(LorneVioCartRvOperation.RvOperationType.REMOVE, index))
                        removeIndex = index
                    }
                }
                if (removeIndex != -1) {
                    list?.removeAt(removeIndex)
                }
            } else {
                val discountAmount = getDiscountAmount(list)
                var savingsItemPresent = false
                // The savings row goes right after the last discount or promo row
                list?.forEachIndexed { index, item ->
                    if (item is LorneVioBillItemData && item.billItemType == "discount" ||
                        item is V2ImageTextSnippetDataType15
                    ) {
                        // A V2 snippet counts here whatever its id. Example: rows [amount,
                        // discount, discount, total] give savingsIndex 3, so the new row goes
                        // before total, which moves to 4.
                        savingsIndex = index + 1
                    } else if (item is ZDineCheckoutBillItemType1Data) {
                        savingsIndex = index
                        savingsItemPresent = true
                    }
                }
                // The subtitle shows the getDiscountAmount sum, formatted by the curator.
                val savingsText = curator.formatAmountText(
                    ViewUtils2.computeProperAmount(discountAmount, ZomatoPayCartHelper.getPriceFormat(params?.currencyCommaType)),
                    params
                )
                val titleData = ZTextData.create(24, savings.title)
                val subtitleData = ZTextData.create(24, savings.subtitle, savingsText)
                // Border and background colors are set only when savings provides them.
                val borderColor = savings.borderColor?.let { ZColorData.create(it) }
                val bgColor = savings.bgColor?.let { ZColorData.create(it) }
                val savingsData = ZDineCheckoutBillItemType1Data(
                    null, titleData, subtitleData, null, null, null, borderColor, 1, bgColor
                )
                // An existing row is replaced by an UPDATE at its index. With neither discount
                // rows nor a savings row, savingsIndex stays -1 and nothing is added.
                if (savingsItemPresent) {
                    operations.add(
                        LorneVioCartRvOperation(
                            LorneVioCartRvOperation.RvOperationType.UPDATE,
                            savingsIndex,
                            null,
                            savingsData
                        )
                    )
                } else if (savingsIndex != -1) {
                    list?.add(savingsIndex, savingsData)
                    operations.add(
                        LorneVioCartRvOperation(
                            LorneVioCartRvOperation.RvOperationType.ADD,
                            savingsIndex,
                            null,
                            savingsData
                        )
                    )
                }
            }
        }
        return operations
    }

    /**
     * Wraps the tip total in a single payload for the tip row at index.
     */
    fun updateTipTotalOperations(index: Int, tipTotal: BigDecimal): List<LorneVioCartRvOperation> {
        val operations = ArrayList<LorneVioCartRvOperation>()
        operations.add(
            LorneVioCartRvOperation(
                LorneVioCartRvOperation.RvOperationType.PAYLOAD,
                index,
                CartTipData.CartTipPayload.UpdateTipTotalPayload(tipTotal)
            )
        )
        return operations
    }

    /**
     * Returns the total of the first CartTipData row, or zero when there is none or list is null;
     * applyBalance uses it as the tip share of the credit cap.
     */
    fun getTipTotal(list: List<UniversalRvData>?): BigDecimal {
        list?.forEach { item ->
            if (item is CartTipData) {
                return item.total
            }
        }
        return BigDecimal.ZERO
    }
}
