/*
 * Binds cart tip data into a TipVH and updates it in place afterwards. bindView does the full
 * bind: texts, total, tip pills, reset control, the always-apply checkbox and the highlight. It
 * also stores the item in the holder's tipData. rebindView applies partial payloads for the total,
 * the total text and the pill highlight without redoing the rest. Total payloads go through the
 * stored tipData, so they have no effect on a holder that has not been through bindView yet.
 */
package app.cart.rv.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.OrderUtils
import app.cart.holders.CartTipToggleListener
import app.cart.holders.TipInfoClickListener
import app.cart.holders.TipPopupClickListener
import app.cart.holders.TipToggleClickListener
import app.cart.holders.TipVH
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.ui.util.setTextData
import app.view.ids.ColorRes
import app.view.ids.LayoutIds
import com.library.zomato.ordering.menucart.rv.data.cart.CartTipData
import com.zomato.ui.lib.data.text.ZTextData
import java.math.BigDecimal

class CartTipAdapter(val communicator: TipVH.TipInteractionListener?) : TrackableViewRenderer<CartTipData, RecyclerView.ViewHolder>(CartTipData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(LayoutIds.cart_tip_v2, parent, false)
        return TipVH(v, communicator)
    }

    override fun bindView(item: CartTipData, viewHolder: RecyclerView.ViewHolder?) {
        super.bindView(item, viewHolder)
        (viewHolder as TipVH?)?.apply {
            if (item != null) {
                // Stored first because the highlight step at the end of this method and later
                // total payloads in rebindView both read tipData.
                tipData = item
                titleView.setTextData(ZTextData.create(23, data = item.title, color = ColorRes.sushi_grey_600))
                subtitle1View.setTextData(ZTextData.create(12, data = item.subtitle, color = ColorRes.sushi_grey_600))
                subtitle2View.setTextData(ZTextData.create(12, data = item.subtitle2, color = ColorRes.sushi_grey_500))
                renderTotal(item)
                // The first four toggles are always reset before the pills are laid out
                for (index in 0 until 4) {
                    // Indexing 0 to 3 directly requires tipToggles to hold at least four entries,
                    // or this throws. Every toggle starts GONE, and only those filled below become
                    // visible again.
                    val tipToggle = tipToggles[index]
                    tipToggle.visibility = View.GONE
                    if (item.disableRipple) {
                        tipToggle.buttonTextView.background = null
                    }
                }
                // pillTexts take precedence over tipAmounts. Pills beyond the number of toggles
                // are dropped, so six texts with four toggles show only the first four.
                if (item.pillTexts != null) {
                    item.pillTexts.forEachIndexed { index, tip ->
                        if (index < tipToggles.size) {
                            val tipToggle = tipToggles[index]
                            tipToggle.setTip(tip)
                            tipToggle.visibility = View.VISIBLE
                            tipToggle.setTipToggleClickListener(TipToggleClickListener(tip, index, this))
                        }
                    }
                } else {
                    // take caps the amounts at the toggle count. With fewer amounts than toggles,
                    // the remaining toggles stay GONE from the reset loop above.
                    item.tipAmounts.take(tipToggles.size).forEachIndexed { index, tip ->
                        tipToggles[index].setCharBeforeTip(item.charBeforeTipItem)
                        tipToggles[index].setCharAfterTip(item.charAfterTipItem)
                        tipToggles[index].visibility = View.VISIBLE
                        // The pill shows the amount formatted with currency and suffix when
                        // tipPillShowsCurrency is set, and the plain number otherwise.
                        tipToggles[index].setTip(if (item.tipPillShowsCurrency) OrderUtils.formatCurrencyInt(
                                item.currency, tip, item.currencySuffix) else tip.toString())
                        tipToggles[index].setTipToggleClickListener(CartTipToggleListener(this, tip, index, item))
                    }
                }

                resetButton.setOnClickListener(TipInfoClickListener(this))
                resetButtonContainer.setOnClickListener(TipPopupClickListener(this))
                // The comparison uses compareTo, which ignores scale, so a total of 0.00 hides the
                // reset container just like 0, and a negative total hides it too.
                resetButtonContainer.visibility = if (item.total > BigDecimal.ZERO) View.VISIBLE else View.GONE
                if (item.savedCheckBox != null) {
                    alwaysApplyCheckBox.visibility = View.VISIBLE
                    alwaysApplyTitle.visibility = View.VISIBLE

                    alwaysApplyTitle.text = item.savedCheckBox.title
                    // The listener is detached while isChecked is set, so restoring the saved
                    // state does not fire checkedChangeListener. A null isChecked counts as
                    // unchecked.
                    alwaysApplyCheckBox.setOnCheckedChangeListener(null)
                    alwaysApplyCheckBox.isChecked = item.savedCheckBox.isChecked == true
                    alwaysApplyCheckBox.setOnCheckedChangeListener(checkedChangeListener)
                } else {
                    alwaysApplyCheckBox.visibility = View.GONE
                    alwaysApplyTitle.visibility = View.GONE
                }

                tipData?.apply {
                    // Int.MIN_VALUE marks that no pill is highlighted, and clearHighlight(true)
                    // runs. Otherwise the stored index and colors are applied again.
                    if (highlightPillIndex == Int.MIN_VALUE) {
                        clearHighlight(true)
                    } else {
                        highlightPill(highlightPillIndex, highlightPillBgColor, highlightPillTextColor)
                    }
                }
            }
        }
    }

    override fun rebindView(item: CartTipData, viewHolder: RecyclerView.ViewHolder?, payloads: List<Any?>) {
        super.rebindView(item, viewHolder, payloads)
        payloads?.forEach {
            if (it is CartTipData.CartTipPayload.UpdateTipTotalPayload) {
                val total = it.newTotal
                (viewHolder as TipVH).apply {
                    // The new total is written onto the holder's tipData before renderTotal, so
                    // the stored data stays in step with what is shown.
                    tipData?.let { tipData ->
                        tipData.total = total
                        renderTotal(tipData)
                    }
                }
            } else if (it is CartTipData.CartTipPayload.UpdateTipTotalTextPayload) {
                val totalText = it.newTotal
                (viewHolder as TipVH).apply {
                    // Null or blank text hides the total and the reset container as INVISIBLE,
                    // which keeps their space, whereas bindView uses GONE for the container.
                    if (totalText.isNullOrBlank()) {
                        totalView.visibility = View.INVISIBLE
                        resetButtonContainer.visibility = View.INVISIBLE
                    } else {
                        totalView.setText(totalText)
                        totalView.visibility = View.VISIBLE
                        resetButtonContainer.visibility = View.VISIBLE
                    }
                }
            } else if (it is CartTipData.CartTipPayload.HighlightTipPayload) {
                (viewHolder as TipVH).apply {
                    highlightPill(it.index, it.bgColor, it.textColor)
                }
            } else if (it is CartTipData.CartTipPayload.UnhighlightTipPayload) {
                (viewHolder as TipVH).apply {
                    clearHighlight(it.skipHighlightPillIndexCheck)
                }
            }
        }
    }
}
