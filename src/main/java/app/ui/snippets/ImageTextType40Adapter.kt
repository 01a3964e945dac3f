/*
 * Creates ZImageTextSnippetType40 rows with a required click listener, marks the root view as the
 * click target, and supplies tracking data. The data item itself is returned as the tracking
 * source, so ImageTextSnippetDataType40 has to implement TrackingSource for this to compile.
 */
package app.ui.snippets

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ResourceIds
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import app.tracking.TrackingSource
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ZImageTextSnippetType40

class ImageTextType40Adapter(
    private val interaction: ZImageTextSnippetType40.ItemClickListener,
    viewWidthRatio:Int = 1
) :
    ViewWidthDelegate<ImageTextSnippetDataType40>(ImageTextSnippetDataType40::class.java, viewWidthRatio) {

    override fun getClickView(container: View?): View? {
        return container?.findViewById(ResourceIds.root_view)
    }

    /**
     * Never null for a given item, despite the nullable return type.
     */
    override fun getTrackingDataProvider(item: ImageTextSnippetDataType40): TrackingSource? {
        return item
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZImageTextSnippetType40(
            ctx = parent.context,
            interaction = interaction
        )

        return DelegatingViewHolder(view, view)
    }
}
