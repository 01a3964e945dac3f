/*
 * Renders each LanroMexSnippetType2ItemData row into a LanroMexType2ViewHolder inflated from
 * layout_plan_widget_item. A full bind stores the item on the holder and copies the callback's
 * itemId into selectedId. It passes subtitle1 and subtitle2 to r0.j4 and then calls
 * setSelectedState with whether the ids match. A partial rebind only acts on selection payloads
 * and restyles a row just when its selected status flips.
 */
package app.lanromex.type2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.LayoutIds
import app.feature.horizontaloverlay.TrackableViewRenderer
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.lanromex.type2.LanroMexSnippetType2ItemData
import d.k.d.j.e.k.r0

class LanroMexType2ItemRenderer(
    val callback: LanroMexType2ViewHolder.LanroMexType2Callback? = null,
) : TrackableViewRenderer<LanroMexSnippetType2ItemData, LanroMexType2ViewHolder>(LanroMexSnippetType2ItemData::class.java) {
    override fun createViewHolder(parent: ViewGroup): LanroMexType2ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.layout_plan_widget_item, parent, false)
        // Replaces any params produced by inflation, so the row spans the parent's width and sizes
        // its height to content.
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.layoutParams = layoutParams
        return LanroMexType2ViewHolder(view, callback)
    }

    override fun bindView(item: LanroMexSnippetType2ItemData, holder: LanroMexType2ViewHolder?) {
        super.bindView(item, holder)
        holder?.apply {
            this.itemData = item
            this.selectedId = itemCallback?.itemId
            r0.j4(subtitleText, ZTextData.create(13, item.subtitle1, textColorAttr = android.R.attr.textColorSecondary), 4)
            r0.j4(priceText, ZTextData.create(27, item.subtitle2, textColorAttr = android.R.attr.textColorPrimary), 4)
            val isSelected = itemData?.id == selectedId
            setSelectedState(isSelected)
        }
    }

    override fun rebindView(
        item: LanroMexSnippetType2ItemData,
        holder: LanroMexType2ViewHolder?,
        payloads: List<Any?>
    ) {
        super.rebindView(item, holder, payloads)
        holder ?: return
        payloads.forEach {
            if (it is LanroMexSnippetType2ItemSelectedPayload) {
                // Example: a row with id a and selectedId b gets payload a, so current is false
                // and new is true; selectedId becomes a and the selected style is applied. Payload
                // c then deselects it. Rows whose status does not change keep their older
                // selectedId.
                val currentSelected = holder.itemData?.id == holder.selectedId
                val isSelected = it.id == holder.itemData?.id
                if (isSelected != currentSelected) {
                    holder.selectedId = it.id
                    holder.setSelectedState(isSelected)
                }
            }
        }
    }
}
