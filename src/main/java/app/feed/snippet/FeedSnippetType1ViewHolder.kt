/*
 * Holds the views of a person card with a follow toggle and a close icon. The click listener
 * objects read vm and listener at click time, so both can be reassigned after construction. The
 * view-only constructor styles the container, and the three-argument constructor also stores vm
 * and listener and wires the clicks.
 */
package app.feed.snippet

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZCircularImageView
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.uitracking.TrackingData
import app.Dimen
import app.feed.snippet.wrapper.PersonSnippetWrapper
import app.resources3.ResourceUtils
import app.view.ids.ColorRes
import app.view.ids.DimenRes
import app.view.ids.ViewIds
import app.view.utils.ViewUtils2 as ViewUtils

class FeedSnippetType1ViewHolder : RecyclerView.ViewHolder {

    interface FeedSnippetType1Listener {
        fun onFeedSnippetType1ItemClicked(actionItemData: ActionItemData?, trackingDataList: List<TrackingData?>?)
        fun onFeedSnippetType1FollowClicked(personId: String?, toggleButtonData: ToggleButtonData)
        fun onFeedSnippetType1CrossClicked(personId: String, trackingDataList: List<TrackingData?>?)
    }

    /**
     * The click listeners read this person wrapper; when it is null, the close click does nothing.
     */
    var vm: PersonSnippetWrapper? = null
    var listener: FeedSnippetType1Listener? = null
    private val background = itemView.findViewById(ViewIds.itemFeedSnippetType1FollowCardBgLayout) as LinearLayout
    val avatar = itemView.findViewById(ViewIds.itemFeedSnippetType1FollowCardImage) as ZCircularImageView
    val title = itemView.findViewById(ViewIds.itemFeedSnippetType1FollowCardTitle) as ZTextView
    val subtitle = itemView.findViewById(ViewIds.itemFeedSnippetType1FollowCardSubtitle) as ZTextView
    val toggleButton = itemView.findViewById(ViewIds.itemFeedSnippetType1FollowCardToggleButton) as ZButton
    private val closeIcon = itemView.findViewById(ViewIds.itemFeedSnippetType1FollowCardCloseIcon) as ZIconFontTextView
    private val container = itemView.findViewById(ViewIds.container) as FrameLayout

    /**
     * Property initializers run after super(view), so the findViewById fields are already set in
     * this body.
     */
    constructor(view: View) : super(view) {
        // Gives the container a rounded rectangle background using the small corner radius and
        // sushi_grey_200.
        ViewUtils.setRoundedRectBackground(
            container, 0, ResourceUtils.getDimension(DimenRes.corner_radius_small),
            ResourceUtils.getColor(ColorRes.sushi_grey_200),
            ResourceUtils.getDimensionPixelOffset(Dimen.sushi_spacing_pico))
    }

    /**
     * Delegates to the view-only constructor first, so the background is styled before listeners
     * are attached. Holders built with only a view get no click listeners from this class.
     */
    constructor(view: View, vm: PersonSnippetWrapper, listener: FeedSnippetType1Listener?) : this(view) {
        this.vm = vm
        this.listener = listener

        closeIcon.setOnClickListener(FeedSnippetType1CrossClickListener(this))
        toggleButton.setOnClickListener(Type1FollowClickListener(this))
        background.setOnClickListener(Type1ItemClickListener(this))

        // Uses a pixel offset here, while the container radius above comes from getDimension.
        toggleButton.cornerRadius = ResourceUtils.getDimensionPixelOffset(DimenRes.corner_radius_small)
    }
}
