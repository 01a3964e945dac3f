/*
 * Renders type-1 person follow cards. Each holder gets its own PersonSnippetWrapper. bindView
 * stores the data in that wrapper and shows the avatar, title, subtitle and follow toggle from it.
 * rebindView refreshes the toggle and subtitle when a follow payload arrives for the same user.
 */
package app.feed.snippet2

import app.Dimen
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.feed.action.payload.FollowPersonPayload
import app.feed.snippet.FeedSnippetType1ViewHolder
import app.feed.snippet.wrapper.PersonSnippetWrapper
import app.snippet.support.ToggleButtonStyler
import app.util.loadImg
import app.util.setItemWidth
import app.util.setTextData
import app.view.ids.LayoutIds
import com.library.zomato.ordering.feed.snippet.model.FeedSnippetType1Data
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class Type1SnippetAdapter(private val callback: FeedSnippetType1ViewHolder.FeedSnippetType1Listener) : TrackableViewRenderer<FeedSnippetType1Data, RecyclerView.ViewHolder>(FeedSnippetType1Data::class.java) {

	override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
		return LayoutInflater.from(parent.context).inflate(LayoutIds.item_feed_snippet_type_1_card_follow, parent, false).apply {
			// The item width is set from a dimension resource and 2 before the view is wrapped in
			// its holder.
			setItemWidth(Dimen.items_per_screen_image_text_type_9, 2)
		}.let { itemView ->
			FeedSnippetType1ViewHolder(itemView, PersonSnippetWrapper(), callback)
		}
	}

	override fun bindView(data: FeedSnippetType1Data, holder: RecyclerView.ViewHolder?) {
		super.bindView(data, holder as FeedSnippetType1ViewHolder?)
		if (holder == null) return
		with(holder) {
			vm?.personData = data
			avatar.loadImg(vm?.personData?.imageData)
			title.setTextData(vm?.personData?.titleData)
			// The subtitle is the wrapper's subtitle text or its joined counts; a blank result
			// hides the view instead of leaving empty space.
			val subtitle = vm?.buildSubtitle()?.takeIf { it.isNotBlank() }
			if (subtitle != null) {
				this.subtitle.visibility = View.VISIBLE
				this.subtitle.text = subtitle
			} else {
				this.subtitle.visibility = View.GONE
			}

			ToggleButtonStyler.bindToggleButton(toggleButton, vm?.personData?.rightToggleButton)
		}
	}

	override fun rebindView(data: FeedSnippetType1Data, holder: RecyclerView.ViewHolder?, payloads: List<Any?>) {
		with(holder as FeedSnippetType1ViewHolder) {
			super.rebindView(data, this, payloads)

			payloads.forEach { payload ->
				when (payload) {
					is FollowPersonPayload -> {
					    // The card is refreshed only while its toggle is visible and only for the
					    // same user id, and both values are read from the wrapper's stored data.
					    // The subtitle text is set without changing its visibility, so a hidden
					    // subtitle stays hidden.
					    if (data.id == payload.userId && toggleButton.visibility == View.VISIBLE) {
                            ToggleButtonStyler.bindToggleButton(toggleButton, vm?.personData?.rightToggleButton)
                            this.subtitle.text = vm?.buildSubtitle()
                        }
					}
				}
			}
		}
	}
}
