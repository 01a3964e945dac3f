/*
 * Renders a selectable row from an EditionSelectorData: a clickable root view holding a title, a
 * subtitle and an optional tag. The constructor's SelectorClickListener goes to each
 * EditionSelectorViewHolder that is created. bindView puts an EditionSelectorClickListener, built
 * from the holder and the data, on the root. Disabled data greys out both texts and disables the
 * root so it cannot be used.
 */
package edition.list.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ColorRes
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.ui.util.setTextData
import com.zomato.library.edition.misc.models.EditionSelectorData
import com.zomato.ui.lib.data.text.ZTagData
import com.zomato.ui.lib.data.text.ZTextData
import edition.deeplink.LayoutRes
import edition.viewholder.EditionSelectorClickListener
import edition.viewholder.EditionSelectorViewHolder

class EditionSelectorItem(private val interaction: EditionSelectorViewHolder.SelectorClickListener
    ) : TrackableViewRenderer<EditionSelectorData,
        EditionSelectorViewHolder>(EditionSelectorData::class.java) {

    override fun bindView(data: EditionSelectorData, holder: EditionSelectorViewHolder?) {
        super.bindView(data, holder)
        holder?.let {
            holder.rootView.setOnClickListener(EditionSelectorClickListener(holder, data))
            holder.title.setTextData(ZTextData.create(24, data.titleData))
            holder.subtitle.setTextData(ZTextData.create(13, data.subTitleData))

            // Only an explicit true disables the row; null or false leave the root enabled.
            // Disabled rows use grey 500 for the title and the lighter grey 300 for the subtitle.
            if (data.isDisabled == true) {
                val primary = ContextCompat.getColor(holder.rootView.context, ColorRes.sushi_grey_500)
                val sec = ContextCompat.getColor(holder.rootView.context, ColorRes.sushi_grey_300)
                holder.title.setTextColor(primary)
                holder.subtitle.setTextColor(sec)
                holder.rootView.isEnabled = false
            } else {
                holder.rootView.isEnabled = true
            }

            // When tagData is null the tag is hidden with GONE and takes no space. Otherwise it is
            // shown and filled through ZTagData.fromTagData.
            if (data.tagData != null) {
                holder.tag.visibility = View.VISIBLE
                holder.tag.setZTagData(ZTagData.fromTagData(data.tagData))
            } else {
                holder.tag.visibility = View.GONE
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): EditionSelectorViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(
            LayoutRes.list_item_edition_selector, parent, false
        )
        return EditionSelectorViewHolder(view, interaction)
    }
}
