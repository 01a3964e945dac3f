/*
 * Renders a snippet with an icon, a title and a subtitle on a colored background, taken from an
 * EditionImageTextSnippetType1Data. createViewHolder inflates the type 1 snippet layout into an
 * EditionType1ViewHolder.
 */
package edition.list.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.feature.horizontaloverlay.TrackableViewRenderer
import design.kit.view.utils.ext.common.getColorData as getColorFromData
import app.common.ui.view.utils.ext.setImageData
import app.ui.util.setTextData
import com.zomato.library.edition.misc.models.EditionImageTextSnippetType1Data
import com.zomato.ui.lib.data.text.ZTextData
import edition.deeplink.LayoutRes
import edition.viewholder.EditionType1ViewHolder

class EditionImageTextSnippetItem : TrackableViewRenderer<EditionImageTextSnippetType1Data,
        EditionType1ViewHolder>(
    EditionImageTextSnippetType1Data::class.java) {

    override fun bindView(data: EditionImageTextSnippetType1Data, holder: EditionType1ViewHolder?) {
        super.bindView(data, holder)
        holder?.let {
            holder.icon.setImageData(data.imageData)
            holder.title.setTextData(ZTextData.create(13, data.titleData))
            holder.subtitle.setTextData(ZTextData.create(13, data.subTitleData))
            // When the data gives no color, or the color cannot be resolved, the background is set
            // to 0, which is fully transparent. It is not left at the color of an item the holder
            // showed earlier.
            val bgColor = holder.rootView.context.getColorFromData(data.backgroundColor) ?: 0
            holder.rootView.setBackgroundColor(bgColor)
        }
    }

    override fun createViewHolder(parent: ViewGroup): EditionType1ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(
            LayoutRes.list_item_edition_snippet_type_1, parent, false
        )
        return EditionType1ViewHolder(view)
    }
}
