/*
 * Holds the views of a feed card with a rounded image, action button, title, two subtitles and a
 * tag, and sends taps on its background layout to a listener. The two-argument constructor stores
 * the listener and attaches Type4ItemClickListener, which reads snippetData and listener back from
 * this holder when tapped. The caller must assign snippetData for taps to report anything; the
 * one-argument constructor sets up no click handling.
 */
package app.feed.snippet

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.view.ids.ViewIds
import com.library.zomato.ordering.feed.snippet.model.FeedSnippetType4Data
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTag
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.uitracking.TrackingData

class FeedSnippetType4ViewHolder : RecyclerView.ViewHolder {

    /**
     * Read at tap time, not at construction; while it is null, or has no click action, taps are
     * ignored.
     */
    var snippetData: FeedSnippetType4Data? = null
    val container: LinearLayout = itemView.findViewById(ViewIds.itemFeedSnippetType4BgLayout)
    val imageView: ZRoundedImageView = itemView.findViewById(ViewIds.itemFeedCardResImage)
    val actionButton: ZButton = itemView.findViewById(ViewIds.rightAction)
    val titleView: ZTextView = itemView.findViewById(ViewIds.itemFeedCardResTitle)
    val subtitleView: ZTextView = itemView.findViewById(ViewIds.itemFeedCardResSubtitle)
    val subtitle2View: ZTextView = itemView.findViewById(ViewIds.subtitle2)
    val tagView: ZTag = itemView.findViewById(ViewIds.promo_tag)
    var listener: FeedSnippetType4Listener? = null

    /**
     * Registers no click handler; use the two-argument form to get tap reporting.
     */
    constructor(itemView: View) : super(itemView)

    constructor(itemView: View, listener: FeedSnippetType4Listener?): this(itemView) {
        this.listener = listener
        container.setOnClickListener(Type4ItemClickListener(this))
    }

    /**
     * Implemented by the screen hosting the feed; called only with a non-null click action.
     */
    interface FeedSnippetType4Listener {
        fun onFeedSnippetType4ItemClicked(
            clickAction: ActionItemData?,
            trackingDataList: List<TrackingData>?
        )
    }
}
