/*
 * Binds ImageTextSnippetDataType30 items into an inflated layout that holds an image, a title and
 * a subtitle. createViewHolder inflates the layout, and the holder looks up the three views once.
 * bindView then sets padding, text and image on every bind. When a part's data is missing,
 * bindView resets that part, so a recycled view carries nothing over from an earlier item.
 */
package app.ui.snippets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.LayoutIds
import app.ResourceIds
import app.feature.horizontaloverlay.TrackableViewRenderer
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.imagetext.type30.ImageTextSnippetDataType30
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.zomato.zimageloader.ZImageLoader
import common.utils.ViewUtils2

/**
 * The renderer is typed on UniversalRvData but registered for ImageTextSnippetDataType30. bindView
 * therefore casts each item to that class and assumes the cast holds.
 */
class ImageTextType30Delegate : TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>(ImageTextSnippetDataType30::class.java) {

    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder?) {
        // The base bind runs before any view is touched.
        super.bindView(item, holder)
        val snippetData = item as ImageTextSnippetDataType30
        (holder as? ImageTextType30ViewHolder)?.apply {
            // A missing padding resets left and right padding to 0, so a recycled view does not
            // keep the last item's padding. toInt truncates, so 12.7 becomes 12. Top and bottom
            // padding are left unchanged.
            snippetData.horizontalPadding?.toInt().let { padding ->
                if (padding != null) {
                    itemView.setPadding(padding, itemView.paddingTop, padding, itemView.paddingBottom)
                } else {
                    itemView.setPadding(0, itemView.paddingTop, 0, itemView.paddingBottom)
                }
            }
            subtitleView?.apply {
                // isBlank() == false is true only for non-null, non-blank text. Null data, null
                // text and whitespace-only text all hide the subtitle.
                if (snippetData.subtitleData?.text?.isBlank() == false) {
                    ViewUtils2.setTextData(this, ZTextData.Companion.create(24, snippetData.subtitleData))
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
            titleView?.apply {
                // The title follows the same rule as the subtitle: it is shown only when its text
                // is non-blank.
                if (snippetData.titleData?.text?.isBlank() == false) {
                    ViewUtils2.setTextData(this, ZTextData.Companion.create(24, snippetData.titleData))
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
            // With no image data, no load is started and the image is cleared, so a recycled view
            // does not show a previous item's image.
            imageView?.let { image ->
                snippetData.imageData?.apply {
                    ZImageLoader.loadUrlWithPlaceholder(image, null, url, 0)
                } ?: image.setImageDrawable(null)
            }
        }
    }
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.layout_image_text_snippet_type_30, parent, false)
        return ImageTextType30ViewHolder(view)
    }

    class ImageTextType30ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The three views are looked up once per holder. bindView reaches each one through a safe
         * call, so a view whose id is absent from the layout is simply skipped.
         */
        val imageView = itemView.findViewById<ZRoundedImageView>(ResourceIds.image)
        val subtitleView = itemView.findViewById<ZTextView>(ResourceIds.subtitle)
        val titleView = itemView.findViewById<ZTextView>(ResourceIds.title)
    }
}
