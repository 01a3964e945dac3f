/*
 * Renders image collage snippet data into an ImageCollageViewHolder for a RecyclerView.
 * createViewHolder inflates the item layout and hands it the listener. bindView stores the data on
 * the holder, applies optional padding and a click listener, then picks one of two layouts by
 * photo count and fills their images. Each branch sets both layouts' visibility, and the
 * three-or-more branch also sets the dim filter and the overflow label both ways, so a recycled
 * holder does not keep the look of an earlier item.
 */
package app.feed.snippet2

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.feed.snippet.ImageCollageLayoutClickListener
import app.feed.snippet.ImageCollageViewHolder
import app.view.R
import com.library.zomato.ordering.feed.snippet.model.ImageCollageSnippetData
import d.k.d.j.e.k.r0

class ImageCollageSnippetRenderer(
        private val interaction: ImageCollageViewHolder.Listener?
): TrackableViewRenderer<ImageCollageSnippetData, RecyclerView.ViewHolder>(ImageCollageSnippetData::class.java) {

    /**
     * The cast throws for a holder of another type, and a null holder skips binding;
     * createViewHolder only ever returns ImageCollageViewHolder.
     */
    override fun bindView(data: ImageCollageSnippetData, holder: RecyclerView.ViewHolder?) {
        super.bindView(data, holder)
        (holder as ImageCollageViewHolder?)?.apply {

            this.data = data
            // Padding and the container click listener are set only when layoutConfigData is
            // present; otherwise the holder keeps what it had.
            data.layoutConfigData?.let {
                with(container) {
                    setPaddingRelative(r0.e1(context, it.paddingStart), r0.e1(context, it.paddingTop),
                            r0.e1(context, it.paddingEnd), r0.e1(context, it.paddingBottom))
                }
                container.setOnClickListener(ImageCollageLayoutClickListener(it, this))
            }

            this.data?.photos?.let {photos ->
                when {
                    // One or two photos use layout1; an empty list also takes this branch, and the
                    // inner when then binds no image.
                    photos.size <= 2 -> {
                        layout1.visibility = View.VISIBLE
                        layout2.visibility = View.GONE

                        when (photos.size) {
                            1 -> {
                                r0.J3(layout1Image1, buildImageData(0), null, null, false, 14)
                                // A single photo gets aspect ratio 27/20 = 1.35, while with two
                                // photos the first is set to 1.
                                layout1Image1.aspectRatio = (27f/20)
                                // The second image is hidden here because a recycled holder may
                                // still show it from a two-photo item.
                                layout1Image2.visibility = View.GONE
                            }
                            2 -> {

                                r0.J3(layout1Image1, buildImageData(0), null, null, false, 14)
                                layout1Image1.aspectRatio = 1f
                                val dataImage2 = buildImageData(1)
                                layout1Image2.visibility = View.VISIBLE
                                r0.J3(layout1Image2, dataImage2, null, null, false, 14)
                            }
                        }


                    }
                    else -> {
                        layout2.visibility = View.VISIBLE
                        layout1.visibility = View.GONE
                        // Only the first three photos are built, however long the list is.
                        val dataImage1  = buildImageData(0)
                        val dataImage2  = buildImageData(1)
                        val dataImage3  = buildImageData(2)
                        r0.J3(layout2Image1, dataImage1, null, null, false, 14)
                        r0.J3(layout2Image2, dataImage2, null, null, false, 14)
                        layout2Image2.aspectRatio = 1f
                        r0.J3(layout2Image3, dataImage3, null, null, false, 14)
                        layout2Image3.aspectRatio = 1f

                        // With more than three photos, the third image is tinted and labelled with
                        // the count not shown; for example, 5 photos gives "2+".
                        if (photos.size > 3) {
                            layout2Image3.setColorFilter(ContextCompat.getColor(itemView.context, R.color.transparent_overlay_background_color))
                            layout2OverflowText.visibility = View.VISIBLE
                            layout2OverflowText.text = "${photos.size - 3}+"
                        } else {
                            // With exactly three photos, the filter is cleared and the label
                            // hidden, undoing any earlier overflow bind on this holder.
                            layout2Image3.setColorFilter(Color.TRANSPARENT)
                            layout2OverflowText.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself; interaction may
        // be null and is passed on unchanged.
        return ImageCollageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_image_collage_snippet, parent, false), interaction)
    }

}
