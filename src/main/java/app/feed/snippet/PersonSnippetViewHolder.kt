/*
 * Holds the views of a person card (circular image, title, subtitle, follow button, rating, icon)
 * and turns taps into calls on PersonSnippetListener. The three-argument constructor stores the
 * wrapper and listener, then wires the image, follow button and background container to listener
 * classes that read viewModel and listener back from this holder on each tap. performItemClick is
 * the shared fallback used by both the container and the image handler. The one-argument
 * constructor alone wires no clicks.
 */
package app.feed.snippet

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.feed.snippet.wrapper.PersonSnippetWrapper
import app.resources3.ResourceUtils
import app.view.ids.DimenRes
import app.view.ids.ViewIds
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZCircularImageView
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.snippets.RatingSnippetItem
import com.zomato.ui.lib.uitracking.TrackingData

class PersonSnippetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val container: LinearLayout = itemView.findViewById(ViewIds.itemFeedSnippetType3BgLayout)
    val profileImage: ZCircularImageView = itemView.findViewById(ViewIds.feedItemCardPersonImage)
    val titleView: ZTextView = itemView.findViewById(ViewIds.feedItemCardPersonTitle)
    val subtitleView: ZTextView = itemView.findViewById(ViewIds.feedItemCardPersonSubtitle)
    val followButton: ZButton = itemView.findViewById(ViewIds.itemFeedSnippetType3ToggleButton)
    val ratingView: RatingSnippetItem = itemView.findViewById(ViewIds.ratingSnippet)
    val iconView: ZIconFontTextView = itemView.findViewById(ViewIds.icon)

    var viewModel: PersonSnippetWrapper? = null
    var listener: PersonSnippetListener? = null

    constructor(
        itemView: View, viewModel: PersonSnippetWrapper, listener: PersonSnippetListener?
    ) : this(itemView) {
        this.viewModel = viewModel
        this.listener = listener
        profileImage.setOnClickListener(Type3ImageClickListener(this))
        followButton.setOnClickListener(Type3FollowClickListener(this))
        container.setOnClickListener(Type3ItemClickListener(this))
        // Set once at construction, so each bind keeps this radius on the follow button.
        followButton.cornerRadius = ResourceUtils.getDimensionPixelOffset2(DimenRes.corner_radius_small)
    }

    interface PersonSnippetListener {
        fun onFeedSnippetType3PersonDetailsClicked(
            clickAction: ActionItemData?,
            personData: Any?
        )

        fun onFeedSnippetType3FollowClicked(personId: String?, toggleBtnData: ToggleButtonData)
        fun onFeedSnippetType3ItemClicked(
            postId: String,
            trackingDataList: List<TrackingData>?
        )
    }

    companion object {
        /**
         * Person click action wins over the post id. Example: clickAction set and listener present
         * gives person details with null person data; clickAction null and postId "p1" gives
         * onFeedSnippetType3ItemClicked("p1", tracking list); both null does nothing.
         */
        fun performItemClick(holder : PersonSnippetViewHolder){
            val actionData = holder.viewModel?.personData?.clickAction
            // With a null listener this drops to the else branch, where the safe calls do nothing,
            // so no call is made.
            if(actionData!=null && holder.listener!=null){
                holder.listener?.onFeedSnippetType3PersonDetailsClicked(actionData, null)

            }else{
                holder.viewModel?.personData?.postId?.let {
                    holder.listener?.onFeedSnippetType3ItemClicked(it,
                        holder.viewModel?.personData?.feedPostTrackingDataList)
                }
            }
        }
    }
}
