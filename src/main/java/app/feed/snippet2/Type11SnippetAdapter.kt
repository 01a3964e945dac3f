/*
 * Renders type-11 feed snippets into FeedSnippetType11ViewHolder, which is created with the shared
 * listener. bindView stores the data on the holder and sets padding, title, image, tag, edit
 * state, long press and actions. rebindView applies partial updates from payloads and relies on
 * bindView having run first, because it rebinds edit state from the holder's stored data.
 */
package app.feed.snippet2

import app.feature.horizontaloverlay.TrackableViewRenderer
import app.feed.snippet.FeedSnippetType11ViewHolder
import app.feed.snippet.ItemActionClickListener
import app.feed.snippet.ItemLongClickListener
import app.util.dimenToPx
import app.util.setImageData
import app.util.setTextData
import app.view.ids.LayoutIds
import com.library.zomato.ordering.feed.model.action.payload.EditCommentPayload
import com.library.zomato.ordering.feed.model.action.payload.PostCommentPayload
import com.library.zomato.ordering.feed.snippet.model.FeedSnippetType11Data
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class Type11SnippetAdapter(private val listener: FeedSnippetType11ViewHolder.Listener) : TrackableViewRenderer<FeedSnippetType11Data, RecyclerView.ViewHolder>(FeedSnippetType11Data::class.java) {

	override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
		return FeedSnippetType11ViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.item_feed_snippet_type_11, parent, false), listener)
	}

	override fun bindView(data: FeedSnippetType11Data, holder: RecyclerView.ViewHolder?) {
		// The holder is cast to a nullable type for the base call, so a null holder reaches it
		// before the early return.
		super.bindView(data, holder as FeedSnippetType11ViewHolder?)
		if (holder == null) return
		holder.data = data
		val config = data.layoutConfigData
		with(holder.container) {
			// Layout padding values are converted to pixels and applied relative to layout
			// direction, so start and end swap in right-to-left layouts.
			val left = context.dimenToPx(config.paddingStart)
			val top = context.dimenToPx(config.paddingTop)
			val right = context.dimenToPx(config.paddingEnd)
			val bottom = context.dimenToPx(config.paddingBottom)
			setPaddingRelative(left, top, right, bottom)
		}

		holder.title.setTextData(data.titleData)
		holder.image.setImageData(data.image)
		val clickAction = data.image?.clickAction
		if (clickAction != null) {
			holder.image.setOnClickListener(ItemActionClickListener(clickAction, holder))
		} else {
			holder.image.isClickable = false
		}
		if (data.tagData != null) {
			holder.tag.visibility = View.VISIBLE
			holder.tag.setTagDataWithSize(data.tagData)
		} else {
			holder.tag.visibility = View.GONE
		}

		holder.bindEditState(data)

		// Setup long press
		val longClickAction = data.longClickAction
		if (longClickAction != null) {
			holder.container.setOnLongClickListener(ItemLongClickListener(longClickAction, holder, data))
		} else {
			// setOnLongClickListener makes the view long-clickable even when it is given null, so
			// the flag is cleared on the line after it.
			holder.container.setOnLongClickListener(null)
			holder.container.isLongClickable = false
		}

		holder.bindActions()
	}

	override fun rebindView(data: FeedSnippetType11Data, holder: RecyclerView.ViewHolder?, payloads: List<Any?>) {
		super.rebindView(data, holder as FeedSnippetType11ViewHolder, payloads)
		for (payload in payloads) {
			when (payload) {
				is EditCommentPayload -> {
					// Only the comment whose id matches the payload is refreshed, and its edit
					// state is read from holder.data set in bindView, not from data.
					if (data.commentId == payload.id) {
						holder.data?.let(holder::bindEditState)
					}
				}
				is PostCommentPayload -> {
					// A posted comment with the same comment id rebinds the holder's actions;
					// other payload types are ignored.
					if (data.commentId == payload.commentId) {
						holder.bindActions()
					}
				}
			}
		}
	}
}
