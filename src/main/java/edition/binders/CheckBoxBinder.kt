/*
 * Renders ZCheckBox2Data rows of a RecyclerView list as checkbox snippets. createViewHolder
 * inflates the snippet layout into an EditionCheckBoxViewHolder that carries the shared
 * interaction. bindView then resets that holder's listeners, title, subtitle, checked state and
 * enabled look from each item, so a recycled holder shows only the current item's state.
 */
package edition.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ColorRes
import app.LayoutIds
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.ui.holders2.CheckBoxCheckedListener
import app.ui.holders2.CheckBoxClickListener
import app.ui.holders2.CheckBoxViewHolder
import com.zomato.ui.lib.data.checkbox.ZCheckBox2Data
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.d.j.e.k.r0
import edition.creditlimit.ui.EditionCheckBoxViewHolder

/**
 * interaction is handed to every holder this binder creates; the binder itself never calls it.
 */
class CheckBoxBinder(val interaction: CheckBoxViewHolder.CheckBoxInteraction) :
    TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>(ZCheckBox2Data::class.java) {

    /**
     * Both casts throw if the renderer receives another data or holder type. A null holder still
     * reaches the base bindView, but everything after it is skipped.
     */
    override fun bindView(data: UniversalRvData, viewHolder: RecyclerView.ViewHolder?) {
        val item = data as ZCheckBox2Data
        val holder = viewHolder as EditionCheckBoxViewHolder?

        super.bindView(item, holder)

        holder?.apply {
            // The listener is cleared first because setting isChecked on a recycled holder would
            // otherwise fire the previous item's CheckBoxCheckedListener.
            checkBox.setOnCheckedChangeListener(null)
            holder.bindText(
                titleView,
                item.checkBoxData?.titleData
            )
            holder.bindText(
                subtitleView,
                item.checkBoxData?.subtitleData
            )
            checkBox.isChecked = item.isChecked
            container.setOnClickListener(CheckBoxClickListener(holder))
            // The new listener is bound to this item and attached only after isChecked is set, so
            // the programmatic change above reaches no listener and only later toggles do.
            checkBox.setOnCheckedChangeListener(
                CheckBoxCheckedListener(holder, item)
            )

            // Both branches set the enabled flags and the background, because a holder reused from
            // a disabled row would otherwise stay grey and disabled.
            if (item.checkBoxData?.disabled == true) {
                container.isEnabled = false
                checkBox.isEnabled = false
                container.setBackgroundColor(
                    ContextCompat.getColor(
                        container.context,
                        ColorRes.sushi_grey_200
                    )
                )
            } else {
                container.isEnabled = true
                checkBox.isEnabled = true
                container.setBackgroundColor(
                    ContextCompat.getColor(
                        container.context,
                        ColorRes.color_transparent
                    )
                )
            }

            r0.T3(container, item.layoutConfigData)
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(parent?.context).inflate(LayoutIds.layout_checkbox_snippet_type_1, parent, false)
        return EditionCheckBoxViewHolder(
            itemView,
            interaction
        )
    }
}
