/*
 * Models one bill line of the pay cart as a recycler item, holding its texts, capsule, icon,
 * buttons and discount config beside its payment item.
 */
package com.application.zomato.lorneVio.cartPage.view.snippets.lorneVioBillItems

import cart.pay.data.model.PayDiscountConfig
import app.main.base.pay.cart.data.model.PaymentItem
import app.ui.models.style.TextLayoutData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZIconData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import java.math.BigDecimal

/**
 * networkData has no default, so every caller must pass it, even as null.
 */
class LorneVioBillItemData(
    val billItemType: String? = null,
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    var capsule: TextLayoutData? = null,
    var switcherButton: ButtonData? = null,
    var switcherAlternateButton: ButtonData? = null,
    var bottomButton: ButtonData? = null,
    var iconData: ZIconData? = null,
    val config: PayDiscountConfig? = null,
    var amountValue: BigDecimal = BigDecimal.ZERO,
    var isUsingSwitcherButtonAlternateData: Boolean = false,
    override val spacingConfiguration: SpacingConfiguration? = null,
    val showCapsule: Boolean = false,
    var networkData: PaymentItem?,
    var roundAmount: BigDecimal? = null,
) : UniversalRvData,
    SpacingConfigurationHolder {

    /**
     * Any amountValue passed in is replaced: a title of "120.50" gives 120.50, while "₹120" or a
     * null title gives zero.
     */
    init {
        // The amount is always taken from the title text, zero if it is not a number
        amountValue = title?.text?.toString()?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    }
}
