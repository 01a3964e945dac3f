/*
 * Binds type 9 feed snippets into a holder that owns a wrapper object and the binder's listener. A
 * full bind puts the item on the holder's view model, fills the subtitle, applies layout-config
 * padding to the background layout and lets the holder draw its right button. A like payload for
 * the same post redraws only that button.
 */
package app.feed.snippet2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.feed.action.payload.LikePostPayload
import app.feed.snippet.FeedSnippetType9ViewHolder
import app.feed.snippet.wrapper.Type9SnippetWrapper
import app.view.utils.ViewUtils2 as ViewUtils
import app.ui.util.CommonUtils
import app.view.ids.LayoutIds
import com.library.zomato.ordering.feed.snippet.model.FeedSnippetType9Data

class FeedSnippetType9Binder(
    private val interactionListener: FeedSnippetType9ViewHolder.Listener
) : TrackableViewRenderer<FeedSnippetType9Data, RecyclerView.ViewHolder>(FeedSnippetType9Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.item_feed_snippet_type_9, parent, false)
        // A new wrapper is created for each holder rather than one held by the binder.
        val wrapper = Type9SnippetWrapper()
        return FeedSnippetType9ViewHolder(view, wrapper, interactionListener)
    }

    override fun bindView(item: FeedSnippetType9Data, holder: RecyclerView.ViewHolder?) {
        super.bindView(item, holder)
        val viewHolder = holder as? FeedSnippetType9ViewHolder ?: return

        // With no view model the item is not stored, layoutConfig below reads as null and the
        // background padding is left unchanged.
        viewHolder.viewModel?.snippetData = item
        app.ui.text.ViewUtils2.setTextData(viewHolder.subtitle, viewHolder.viewModel?.snippetData?.subtitleData)

        val layoutConfig = viewHolder.viewModel?.snippetData?.layoutConfigData
        if (layoutConfig != null) {
            with(viewHolder.bgLayout) {
                val paddingStart = CommonUtils.resolvePaddingStart(context, "context", layoutConfig, context)
                val paddingTop = CommonUtils.resolvePaddingTop(context, "context", layoutConfig, context)
                val paddingEnd = CommonUtils.resolvePaddingEnd(context, "context", layoutConfig, context)
                val paddingBottom = ViewUtils.getDimensionPixelSize(context, layoutConfig.paddingBottom)
                setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)
            }
        }

        viewHolder.bindRightButton()
    }

    override fun rebindView(
        item: FeedSnippetType9Data,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any?>
    ) {
        super.rebindView(item, holder, payloads)

        val viewHolder = holder as? FeedSnippetType9ViewHolder ?: return

        payloads.forEach { payload ->
            when (payload) {
                is LikePostPayload -> {
                    // Payloads about other posts are ignored; return@forEach ends only this
                    // payload's handling, and later payloads are still checked.
                    if (item.arePostsSame(payload.postId)) {
                        viewHolder.bindRightButton()
                        return@forEach
                    }
                }
            }
        }
    }
}
