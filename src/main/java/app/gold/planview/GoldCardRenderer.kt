/*
 * Shows a gold card in a list: it inflates a rounded or flat layout, binds it through
 * GoldCardViewHolder and then paints the card background. A full bind sets the holder's enabled
 * flag, binds the state data and only then sets the background, because the colour is read from
 * the holder's freshly bound state. A partial rebind refreshes the state only when an
 * OrderGoldStateData payload arrives.
 */
package app.gold.planview

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.resources3.ResourceUtils
import app.ui.util.resolveColor
import app.view.ids.ColorRes
import app.view.ids.LayoutIds
import com.library.zomato.ordering.menucart.gold.data.GoldCardRVData
import com.library.zomato.ordering.menucart.gold.data.OrderGoldStateData
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * rounded picks between the two card layouts. position is handed to every holder and is reported
 * back with each action the holder dispatches.
 */
class GoldCardRenderer(
    private val actionListener: GoldPlanActionListener?,
    private val rounded: Boolean = true,
    private val position: Int = 1
) : TrackableViewRenderer<GoldCardRVData, GoldCardViewHolder>(GoldCardRVData::class.java) {

    override fun createViewHolder(parent: ViewGroup): GoldCardViewHolder {
        return GoldCardViewHolder(
            LayoutInflater.from(parent.context).inflate(
                if (rounded) {
                    LayoutIds.layout_gold_card_rounded
                } else {
                    LayoutIds.layout_gold_card_flat
                },
                parent,
                false
            ),
            actionListener,
            position
        )
    }

    override fun bindView(data: GoldCardRVData, holder: GoldCardViewHolder?) {
        val uiData = data
        val viewHolder = holder
        super.bindView(data, holder)
        // Set before bindData, which reads it when it enables the button.
        viewHolder?.enabled = data.enabled
        viewHolder?.bindData(data.data)
        viewHolder?.let {
            // The colour falls back in order: the card bgColor from the state just bound, then
            // stateBgColorData, then transparent. This relies on bindData running first, so
            // goldState holds this item's data and not a recycled item's.
            ViewUtils.setRoundedBackground(
                it.itemView,
                it.itemView.context?.resolveColor(it.goldState?.stateData?.cardData?.bgColor)
                    ?: it.itemView.context?.resolveColor(uiData.stateBgColorData)
                    ?: ResourceUtils.getColorById(ColorRes.color_transparent),
                uiData.cornerRadius
            )
        }
    }

    override fun rebindView(
        uiData: GoldCardRVData,
        holder: GoldCardViewHolder?,
        payloads: List<Any?>
    ) {
        val rvData = uiData
        val viewHolder = holder ?: return
        super.rebindView(rvData, holder, payloads)
        // Only OrderGoldStateData payloads cause work. The holder is rebound from rvData.data, not
        // from the payload, and the enabled flag and background are left as they were. Two such
        // payloads bind twice.
        payloads.forEach {
            if (it is OrderGoldStateData) {
                viewHolder.bindData(rvData.data)
            }
        }
    }
}
