/*
 * Renders EditionZRadioButtonData rows as radio buttons. createViewHolder builds a RadioViewHolder
 * carrying the shared interaction, and bindView refreshes its listeners, title, subtitle,
 * selection and enabled state from each item. Titles and subtitles go through r0.l4 with ZTextData
 * built from the item's radioButtonData, and for disabled items their colours are then overridden
 * with greys.
 */
package edition.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ColorRes
import app.LayoutIds
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.ui.holders2.RadioClickListener
import app.ui.holders2.RadioCheckedListener
import app.ui.holders2.RadioViewHolder
import com.zomato.library.edition.form.models.EditionZRadioButtonData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.d.j.e.k.r0

class RadioButtonBinder(val interaction: RadioViewHolder.RadioInteraction) :
    TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>(EditionZRadioButtonData::class.java) {

    override fun bindView(data: UniversalRvData, viewHolder: RecyclerView.ViewHolder?) {
        val item = data as EditionZRadioButtonData
        val holder = viewHolder as RadioViewHolder?
        super.bindView(item, holder)
        holder?.apply {
            // The listener is detached before radioButton.isChecked is set, so restoring a
            // recycled holder's selection does not fire the previous item's RadioCheckedListener.
            radioButton.setOnCheckedChangeListener(null)
            r0.l4(
                titleView,
                ZTextData.create(24, item.radioButtonData?.titleData),
                0,
                2
            )
            r0.l4(subtitleView, ZTextData.create(13, item.radioButtonData?.subtitleData), 0, 2)
            radioButton.isChecked = item.isSelected
            container.setOnClickListener(RadioClickListener(holder))
            // This listener is bound to the current item and attached after the selection is set,
            // so only user toggles reach it.
            radioButton.setOnCheckedChangeListener(RadioCheckedListener(holder, item))

            // The disabled branch sets grey text colours after the r0.l4 calls above. The enabled
            // branch repeats those same r0.l4 calls instead of setting a colour. Both branches set
            // the enabled flags of the radio button and the container, so a recycled holder never
            // keeps the previous row's flags.
            if (item.radioButtonData?.isDisabled == true) {
                radioButton.isEnabled = false
                titleView.setTextColor(
                    ContextCompat.getColor(
                        radioButton.context,
                        ColorRes.sushi_grey_500
                    )
                )
                subtitleView.setTextColor(
                    ContextCompat.getColor(
                        radioButton.context,
                        ColorRes.sushi_grey_300
                    )
                )
                container.isEnabled = false
            } else {
                radioButton.isEnabled = true
                r0.l4(
                    titleView,
                    ZTextData.create(24, item.radioButtonData?.titleData),
                    0,
                    2
                )
                r0.l4(subtitleView, ZTextData.create(13, item.radioButtonData?.subtitleData), 0, 2)
                container.isEnabled = true
            }
            r0.T3(container, item.layoutConfigData)
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(parent?.context).inflate(LayoutIds.layout_radio_button_type_1, parent, false)
        return RadioViewHolder(
            itemView,
            interaction
        )
    }
}
