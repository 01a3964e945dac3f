/*
 * Holds an image collage snippet with two layouts: one holds two images, the other holds three
 * images plus an overflow text. Image taps are reported to a Listener by index. The secondary
 * constructor stores the listener and attaches a click handler to each of the five images. These
 * handlers read data and listener from the holder at tap time. buildImageData returns an ImageData
 * built from a photo's url at a given position, or null when data, the photo or its url is
 * missing.
 */
package app.feed.snippet

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.view.ids.ViewIds
import com.library.zomato.ordering.feed.snippet.model.ImageCollageSnippetData
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.uitracking.TrackingData
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails

class ImageCollageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    var data: ImageCollageSnippetData? = null

    val container: LinearLayout = view.findViewById(ViewIds.itemImageCollageSnippetContainer)

    val layout1: LinearLayout = view.findViewById(ViewIds.itemImageCollageSnippetLayout1)
    val layout1Image1: ZRoundedImageView = view.findViewById(ViewIds.itemImageCollageSnippetLayout1Image1)
    val layout1Image2: ZRoundedImageView = view.findViewById(ViewIds.itemImageCollageSnippetLayout1Image2)

    val layout2: LinearLayout = view.findViewById(ViewIds.itemImageCollageSnippetLayout2)
    val layout2Image1: ZRoundedImageView = view.findViewById(ViewIds.itemImageCollageSnippetLayout2Image1)
    val layout2Image2: ZRoundedImageView = view.findViewById(ViewIds.itemImageCollageSnippetLayout2Image2)
    val layout2Image3: ZRoundedImageView = view.findViewById(ViewIds.itemImageCollageSnippetLayout2Image3)
    val layout2OverflowText: ZTextView = view.findViewById(ViewIds.itemImageCollageSnippetLayout2OverflowText)

    var listener: Listener? = null

    interface Listener {
        fun onCollageImageClicked(data: List<ZPhotoDetails?>, index: Int)
        fun onCollageImageLayoutClicked(postId: String, trackingData: List<TrackingData>?)
    }

    /**
     * The first image uses FirstImageClickListener, which reports index 0. Each of the other four
     * images has its own listener class.
     */
    constructor(view: View, listener: Listener?) : this(view) {
        this.listener = listener
        layout1Image1.setOnClickListener(FirstImageClickListener(this@ImageCollageViewHolder))
        layout1Image2.setOnClickListener(ClickModeOneListener(this@ImageCollageViewHolder))
        layout2Image1.setOnClickListener(ClickModeZeroListener(this@ImageCollageViewHolder))
        layout2Image2.setOnClickListener(ClickModeOneAltListener(this@ImageCollageViewHolder))
        layout2Image3.setOnClickListener(ClickModeTwoListener(this@ImageCollageViewHolder))
    }

    /**
     * getOrNull returns null for an index past the end instead of throwing; with two photos, index
     * 2 gives null.
     */
    fun buildImageData(index: Int) = data?.photos?.getOrNull(index)?.photoDetails?.url?.let { ImageData(it) }

    companion object {
        /**
         * Sends the full list of photo details, one entry per photo and possibly null, together
         * with the tapped index, so the receiver picks the item itself. Nothing is sent while
         * data, photos or the listener is null.
         */
        @JvmStatic
        fun notifyCollageImageClicked(vh: ImageCollageViewHolder, index: Int) {
            vh.data?.photos?.map { it.photoDetails }?.let { vh.listener?.onCollageImageClicked(it, index) }
        }
    }
}
