/*
 * Renders the cart tip section: four tip pills, a total with a reset button, and an always-apply
 * checkbox, with every view looked up once. Highlight state is written both to the pill views and
 * to tipData, so tipData must be set first for that state to persist. When tipData is null, only
 * the views change. renderTotal chooses the total's text and visibility and keeps the reset
 * container in step with it. User actions reach the optional TipInteractionListener.
 */
package app.cart.holders

import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.OrderUtils
import app.common.utils.ViewUtils2
import app.view.ids.ViewIds
import com.library.zomato.ordering.data.tips.TipPopup
import com.library.zomato.ordering.menucart.rv.data.cart.CartTipData
import com.zomato.sushilib.atoms.buttons.SushiButton
import com.zomato.ui.android.buttons.NewTipToggle
import com.zomato.ui.lib.atom.ZCheckBox
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZColorData
import java.math.BigDecimal

class TipVH(itemView: View, @JvmField val interactionListener: TipInteractionListener?) : RecyclerView.ViewHolder(itemView) {
    /**
     * Stays null until assigned, and while it is null the highlight methods record nothing.
     */
    var tipData: CartTipData? = null

    var titleView: ZTextView = itemView.findViewById(ViewIds.title)
    var subtitle1View: ZTextView = itemView.findViewById(ViewIds.subtitle1)
    var subtitle2View: ZTextView = itemView.findViewById(ViewIds.subtitle2)
    var totalView: ZTextView = itemView.findViewById(ViewIds.total)
    /**
     * Fixed at four pills, with indices 0 to 3 mapping to tip1 through tip4, so highlightPill
     * recolours nothing for any other index.
     */
    val tipToggles = arrayOf<NewTipToggle>(itemView.findViewById(ViewIds.tip1), itemView.findViewById(ViewIds.tip2),
        itemView.findViewById(ViewIds.tip3), itemView.findViewById(ViewIds.tip4))

    var resetButton: SushiButton = itemView.findViewById(ViewIds.reset_button)
    var resetButtonContainer: FrameLayout = itemView.findViewById(ViewIds.reset_button_container)
    var alwaysApplyCheckBox: ZCheckBox = itemView.findViewById(ViewIds.checkbox)
    var alwaysApplyTitle: ZTextView = itemView.findViewById(ViewIds.shouldApplyAlwaysTitle)

    /**
     * Forwards every checked change of the checkbox it is set on to the interaction listener, if
     * one is present.
     */
    var checkedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked -> interactionListener?.onAlwaysApplyChanged(isChecked) }

    /**
     * Records the index and colours in tipData first, even for an out-of-range index, and then
     * recolours only the pill at that index. A null colour leaves that attribute of the pill
     * unchanged.
     */
    fun highlightPill(pillIndex: Int, bgColor: ZColorData?, textColor: ZColorData?) {
        tipData?.highlightPillIndex = pillIndex
        tipData?.highlightPillBgColor = bgColor
        tipData?.highlightPillTextColor = textColor
        tipToggles.getOrNull(pillIndex)?.let {
            bgColor?.let { data ->
                it.setCardBackgroundColor(data.getColor(it.context))
            }
            textColor?.let { data ->
                it.setTextColor(data.getColor(it.context))
            }
        }
    }

    fun clearHighlight(force: Boolean) {
        // Integer.MIN_VALUE marks that no pill is highlighted
        if (force || tipData?.highlightPillIndex != Integer.MIN_VALUE) {
            tipData?.highlightPillIndex = Integer.MIN_VALUE
            tipToggles.forEach {
                // Resets each pill to the theme's window background and primary text colours, not
                // to any stored colour.
                it.setCardBackgroundColor(ViewUtils2.getColorFromAttr(it.context, android.R.attr.windowBackground))
                it.setTextColor(ViewUtils2.getColorFromAttr(it.context, android.R.attr.textColorPrimary))
            }
        }
    }

    fun renderTotal(data: CartTipData) {

        val totalText = data.totalText
        // A non-null totalText takes priority and skips the numeric formatting and the zero check
        // below.
        if (totalText != null) {
            ViewUtils2.setTextData(totalView, totalText)
            // Copies whatever visibility setTextData left on the total view, so the reset button
            // shows exactly when the total does.
            resetButtonContainer.visibility = totalView.visibility
            return
        }

        val total = data.total

        // Chooses one of three formats. When tipTotalTextInDouble is false the total goes through
        // toInt, which truncates, so 12.75 prints as 12. Otherwise a plain BigDecimal price is
        // used, or tipTotalFormatter when one is set.
        val textTotal = if (!data.tipTotalTextInDouble) OrderUtils.formatCurrencyInt(data.currency, total.toInt(), data.currencySuffix)
        else {
            if (data.tipTotalFormatter == null) OrderUtils.formatBigDecimalPrice(data.currency, total, data.currencySuffix)
                else OrderUtils.formatCurrencyString(data.currency, ViewUtils2.formatBigDecimal(total, data.tipTotalFormatter), data.currencySuffix)
            }

        // The comparison uses compareTo, so 0.00 counts as zero. Zero or less hides the total and
        // the reset button with INVISIBLE, which keeps their layout space.
        if (total > BigDecimal.ZERO) {
            totalView.text = textTotal
            totalView.visibility = View.VISIBLE
            resetButtonContainer.visibility = View.VISIBLE
        } else {
            totalView.visibility = View.INVISIBLE
            resetButtonContainer.visibility = View.INVISIBLE
        }
    }

    interface TipInteractionListener {
        fun onResetClicked()
        fun onTipSelected(amount: BigDecimal, parseTipWrapper: TipPopup?, position: Int)
        fun onTipPillClicked(label: String, position: Int)
        fun onAlwaysApplyChanged(checked: Boolean)
    }

    companion object {
        /**
         * Renders only the total, leaving the pills, titles and checkbox untouched.
         */
        fun bindTipData(holder: TipVH, data: CartTipData) = holder.renderTotal(data)
    }
}
