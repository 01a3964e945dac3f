/*
 * Holds the state for a tip selection row: the tip amounts, optional pill labels, currency
 * placement and formatting options, and the mutable total, total text and highlight fields that
 * can change after construction. The nested CartTipPayload subclasses each carry one such change:
 * a new total as a BigDecimal or as text, a pill index with colours to highlight, or an
 * unhighlight request.
 */
package com.library.zomato.ordering.menucart.rv.data.cart

import com.library.zomato.ordering.data.tips.SaveTipCheckBox
import com.library.zomato.ordering.data.tips.TipPopup
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import app.snippet.support.BackgroundColorable
import app.ui.models.contract.Identifiable

import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * highlightPillIndex defaults to Int.MIN_VALUE, which no list index can equal, so a new item has
 * no highlighted pill; rightViewsPaddingEnd defaults to -1 and bgColor to grey 100.
 */
class CartTipData(
    val title: TextData?,
    val subtitle: TextData?,
    val subtitle2: TextData?,
    val tipAmounts: List<Int>,
    val pillTexts: List<String>? = null,
    var total: BigDecimal = BigDecimal.ZERO,
    val backgroundImage: String? = null,
    val currency: String,
    val currencySuffix: Boolean,
    val tipPopup: TipPopup?,
    val savedCheckBox: SaveTipCheckBox? = null,
    var highlightPillIndex: Int = Int.MIN_VALUE,
    var highlightPillBgColor: ZColorData? = null,
    var highlightPillTextColor: ZColorData? = null,
    val parentNetworkData: Any? = null,
    val charBeforeTipItem: String? = "+ ",
    val charAfterTipItem: String? = "",
    val tipPillShowsCurrency: Boolean = true,
    val tipTotalTextInDouble: Boolean = false,
    var totalText: ZTextData? = null,
    val disableRipple: Boolean = false,
    val tipTotalFormatter: DecimalFormat? = null,
    override var bgColor: ColorData? = ColorData("grey", "100"),
    val rightViewsPaddingEnd: Int = -1,
    override val id: String? = null
) : UniversalRvData, BackgroundColorable, Identifiable {
    /**
     * Because the class is sealed, a when over CartTipPayload can cover these four subclasses
     * exhaustively.
     */
    sealed class CartTipPayload {
        class UpdateTipTotalPayload(val newTotal: BigDecimal) : CartTipPayload()

        class UpdateTipTotalTextPayload(val newTotal: String) : CartTipPayload()

        class HighlightTipPayload(
            val index: Int,
            val bgColor: ZColorData,
            val textColor: ZColorData? = null
        ) : CartTipPayload()

        class UnhighlightTipPayload(val skipHighlightPillIndexCheck: Boolean = false) : CartTipPayload()
    }
}
