/*
 * Renders type-3 person snippets into PersonSnippetViewHolder, giving each holder its own
 * PersonSnippetWrapper. bindView fills that wrapper and then reads every field back through it. It
 * parses the title from markup with link handling, hides the subtitle and rating when they are
 * absent, and gives the right icon a click listener only when the icon has an action. rebindView
 * handles follow payloads by restyling the follow button and resetting the subtitle text for the
 * matching user.
 */
package app.feed.snippet2

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.feed.action.payload.FollowPersonPayload
import app.feed.snippet.PersonSnippetViewHolder
import app.feed.snippet.Type3PersonClickListener
import app.feed.snippet.wrapper.PersonSnippetWrapper
import app.snippet.support.ToggleButtonStyler
import app.ui.spannable.MarkupParser
import app.ui.toast.SizeNames
import app.util.dimenToPx
import app.util.loadImg
import app.util.setIconData
import app.view.ids.LayoutIds
import com.library.zomato.ordering.feed.snippet.model.FeedSnippetType3Data

class Type3SnippetAdapter(private val callback: PersonSnippetViewHolder.PersonSnippetListener) : TrackableViewRenderer<FeedSnippetType3Data, RecyclerView.ViewHolder>(FeedSnippetType3Data::class.java) {

	override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
		return with(LayoutInflater.from(parent.context).inflate(LayoutIds.item_feed_snippet_type_3, parent, false)) {
			val wrapper = PersonSnippetWrapper()
			PersonSnippetViewHolder(this, wrapper, callback)
		}
	}

	/**
	 * Recycled holders are reset for rating, subtitle and the icon click listener; container
	 * padding is only set when data exists, so earlier values stay otherwise.
	 */
	override fun bindView(data: FeedSnippetType3Data, holder: RecyclerView.ViewHolder?) {
		super.bindView(data, holder as PersonSnippetViewHolder?)
		if (holder == null) return
		with(holder) {
			viewModel?.personData = data
			profileImage.loadImg(viewModel?.personData?.imageData)
			// A link movement method lets clickable spans produced by the markup parser respond to
			// taps.
			titleView.movementMethod = LinkMovementMethod.getInstance()
			titleView.setText(viewModel?.run {
				val context = titleView.context
				// Empty or missing title text skips parsing and passes null to setText, which
				// clears a recycled title.
				personData?.titleData?.text?.takeIf { it.isNotEmpty() }?.let {
					MarkupParser.parseMarkupWithContext(it, true, context)
				}
			})
			titleView.scrollable = false
			val subtitle = viewModel?.buildSubtitle()?.takeIf { it.isNotBlank() }
			if (subtitle != null) {
				subtitleView.visibility = View.VISIBLE
				subtitleView.text = subtitle
			} else {
				subtitleView.visibility = View.GONE
			}

			ToggleButtonStyler.bindToggleButton(followButton, viewModel?.personData?.rightToggleButton)
			// With rating data the view shows a one-item list at size400, and without it the view
			// is hidden; ratingView is nullable, so both branches do nothing when the holder has
			// no rating view.
			viewModel?.personData?.ratingData?.let {
				ratingView?.visibility = View.VISIBLE
				ratingView?.bindRatingData(arrayListOf(it), SizeNames.size400)
			} ?: run { ratingView?.visibility = View.GONE }
			iconView.setIconData(viewModel?.personData?.rightIcon)
			viewModel?.personData?.rightIcon?.clickAction?.let {
				iconView.setOnClickListener(Type3PersonClickListener(it, this))
			} ?: run {
				iconView.setOnClickListener(null)
				// setOnClickListener(null) leaves the icon clickable; taps must reach the row again.
				iconView.isClickable = false
			}

			val config = viewModel?.personData?.layoutConfigData
			config?.let {
				with(container) {
					val left = context.dimenToPx(it.paddingStart)
					val top = context.dimenToPx(it.paddingTop)
					val right = context.dimenToPx(it.paddingEnd)
					val bottom = context.dimenToPx(it.paddingBottom)
					setPaddingRelative(left, top, right, bottom)
				}
			}
		}
	}

	override fun rebindView(data: FeedSnippetType3Data, holder: RecyclerView.ViewHolder?, payloads: List<Any?>) {
		with(holder as PersonSnippetViewHolder) {
			super.rebindView(data, this, payloads)
			payloads.forEach { payload ->
				when (payload) {
					is FollowPersonPayload -> {
						// The follow button is refreshed only for a matching user id while it is
						// visible, using the wrapper's data rather than the payload. The subtitle
						// text is reset, but its visibility stays as bindView left it.
						if (data.id == payload.userId && followButton.visibility == View.VISIBLE) {
							ToggleButtonStyler.bindToggleButton(followButton, viewModel?.personData?.rightToggleButton)
							subtitleView.text = viewModel?.buildSubtitle()
						}
					}
				}
			}
		}
	}
}
