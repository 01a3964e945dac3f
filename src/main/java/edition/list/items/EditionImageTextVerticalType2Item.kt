/*
 * Renders a vertical image-and-text item with an optional separator. It binds an
 * EditionImageTextVerticalType2Model into an EditionVerticalViewHolder built from the type 2
 * layout.
 */
package edition.list.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.common.ui.view.utils.ext.setImageData
import app.ui.util.setTextData
import com.zomato.library.edition.misc.models.EditionImageTextVerticalType2Model
import com.zomato.ui.lib.data.text.ZTextData
import edition.deeplink.LayoutRes
import edition.viewholder.EditionVerticalViewHolder

class EditionImageTextVerticalType2Item : TrackableViewRenderer<EditionImageTextVerticalType2Model,
        EditionVerticalViewHolder>(EditionImageTextVerticalType2Model::class.java) {

    override fun bindView(data: EditionImageTextVerticalType2Model, holder: EditionVerticalViewHolder?) {
        super.bindView(data, holder)
        holder?.let {
            holder.icon.setImageData(data.imageData)
            holder.title.setTextData(ZTextData.create(13, data.titleData))
            holder.subtitle.setTextData(ZTextData.create(13, data.subTitleData))
            // shouldShowSeparator is nullable, so only an explicit true shows the separator. Null
            // or false hide it with GONE, which also removes its space from the layout. Both
            // branches set visibility, so a recycled holder never keeps the previous item's
            // separator state.
            if (data.shouldShowSeparator == true) {
                holder.separator.visibility = View.VISIBLE
            } else {
                holder.separator.visibility = View.GONE
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): EditionVerticalViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(
            LayoutRes.list_item_edition_image_text_vertical_type_2, parent, false
        )
        return EditionVerticalViewHolder(view)
    }
}
