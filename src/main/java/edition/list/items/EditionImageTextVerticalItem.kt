/*
 * Renders a vertical image-and-text item. createViewHolder inflates the vertical layout into an
 * EditionVerticalSimpleViewHolder, and bindView sets its icon, title and subtitle from an
 * EditionImageTextVerticalModel.
 */
package edition.list.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.common.ui.view.utils.ext.setImageData
import app.ui.util.setTextData
import com.zomato.library.edition.misc.models.EditionImageTextVerticalModel
import com.zomato.ui.lib.data.text.ZTextData
import edition.deeplink.LayoutRes
import edition.viewholder.EditionVerticalSimpleViewHolder

class EditionImageTextVerticalItem : TrackableViewRenderer<EditionImageTextVerticalModel,
        EditionVerticalSimpleViewHolder>(EditionImageTextVerticalModel::class.java) {

    override fun bindView(data: EditionImageTextVerticalModel, holder: EditionVerticalSimpleViewHolder?) {
        super.bindView(data, holder)
        // Nothing is bound when the holder is null. The title and subtitle are created with the
        // same type value, 13, so they differ only by the text data in the model.
        holder?.let {
            holder.icon.setImageData(data.imageData)
            holder.title.setTextData(ZTextData.create(13, data.titleData))
            holder.subtitle.setTextData(ZTextData.create(13, data.subTitleData))
        }
    }

    override fun createViewHolder(parent: ViewGroup): EditionVerticalSimpleViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(
            LayoutRes.list_item_edition_image_text_vertical, parent, false
        )
        return EditionVerticalSimpleViewHolder(view)
    }
}
