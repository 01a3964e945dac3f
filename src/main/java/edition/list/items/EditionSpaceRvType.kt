/*
 * Renders a blank spacer row in a RecyclerView list: createViewHolder inflates the space layout
 * into an EditionBlankViewHolder, and bindView then sets that row's height from the item's
 * heightPadding dimension resource.
 */
package edition.list.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import com.zomato.library.edition.misc.models.EditionSpaceData
import edition.deeplink.LayoutRes
import edition.viewholder.EditionBlankViewHolder

class EditionSpaceRvType : TrackableViewRenderer<EditionSpaceData, EditionBlankViewHolder>(EditionSpaceData::class.java) {

    override fun bindView(item: EditionSpaceData, holder: EditionBlankViewHolder?) {
        super.bindView(item, holder)
        holder?.apply {
            val context = rootView.context
            if (context != null) {
                // heightPadding is treated as a dimension resource id and converted to whole
                // pixels. The params object is assigned back so the view takes the new height. A
                // null holder or a root view without a context leaves the row's height unchanged.
                rootView.layoutParams.apply {
                    height = context.resources.getDimensionPixelSize(item.heightPadding)
                    rootView.layoutParams = this
                }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false, so the view comes back unattached for RecyclerView to add itself,
        // while parent still supplies matching layout params.
        val rootView = LayoutInflater.from(parent.context).inflate(LayoutRes.list_item_edition_space, parent, false)
        return EditionBlankViewHolder(rootView)
    }
}
