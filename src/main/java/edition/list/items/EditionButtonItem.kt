/*
 * Renders an action button row from an EditionButtonData, which supplies the button's enabled
 * state, click handling, layout config and gravity. The constructor's click listener is passed to
 * each view holder that is created. bindView attaches an EditionButtonClickListener built from the
 * holder and the current data.
 */
package edition.list.items

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.feature.horizontaloverlay.TrackableViewRenderer
import common.ui.utils.setLayoutConfig as setLayoutConfigData
import app.ui.viewutils.toGravity
import com.zomato.library.edition.misc.models.EditionButtonData
import edition.deeplink.LayoutRes
import edition.viewholder.EditionButtonClickListener
import edition.viewholder.EditionButtonViewHolder

class EditionButtonItem(private val interaction: EditionButtonViewHolder.OnButtonClickListener
    ) : TrackableViewRenderer<EditionButtonData,
        EditionButtonViewHolder>(EditionButtonData::class.java) {

    override fun bindView(data: EditionButtonData, holder: EditionButtonViewHolder?) {
        super.bindView(data, holder)
        holder?.let {
            holder.button.bindData(data)
            // A null isDisabled counts as not disabled, so the button is enabled unless the data
            // says true.
            val isEnabled = (data.isDisabled ?: false)
                .not()
            holder.button.isEnabled = isEnabled
            holder.button.isClickable = isEnabled
            if (isEnabled) {
                holder.button.setOnClickListener(EditionButtonClickListener(holder, data))
            } else {
                // The listener is cleared so a recycled holder does not keep the click handler of
                // an earlier enabled item.
                holder.button.setOnClickListener(null)
            }
            holder.button.setLayoutConfigData(data.layoutConfigData)
            // With no alignment in the data, gravity is reset to CENTER, so a recycled button does
            // not keep an earlier item's alignment.
            data.buttonAlignment?.alignment?.let {
                holder.button.gravity = it.toGravity()
            } ?: run {
                holder.button.gravity = Gravity.CENTER
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): EditionButtonViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(
            LayoutRes.list_item_edition_button, parent, false
        )
        return EditionButtonViewHolder(view, interaction)
    }
}
