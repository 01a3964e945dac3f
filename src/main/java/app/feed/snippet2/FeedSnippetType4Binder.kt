package app.feed.snippet2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.action.listener.ToggleInteractionListener
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.feed.snippet.FeedSnippetType4ViewHolder
import app.snippet.support.ToggleButtonStyler
import app.view.utils.ViewUtils2 as ViewUtils
import app.ui.models.ToastPayload
import d.b.b.a.q.toggle.TogglePayload
import app.ui.toast.ToastViewAttacher
import app.ui.toast.ToastViewHolder
import app.ui.spannable.MarkupParser
import app.ui.util.CommonUtils
import app.view.ids.LayoutIds
import com.library.zomato.ordering.feed.snippet.model.FeedSnippetType4Data

/**
 * Binds FeedSnippetType4Data into FeedSnippetType4ViewHolder; the same listener is handed to every
 * holder and is also used for toast actions.
 */
class FeedSnippetType4Binder(
    private val interactionListener: FeedSnippetType4ViewHolder.FeedSnippetType4Listener
) : TrackableViewRenderer<FeedSnippetType4Data, RecyclerView.ViewHolder>(FeedSnippetType4Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.item_feed_snippet_type_4, parent, false)
        return FeedSnippetType4ViewHolder(view, interactionListener)
    }

    override fun bindView(item: FeedSnippetType4Data, holder: RecyclerView.ViewHolder?) {
        super.bindView(item, holder)
        // A holder of any other type is left untouched, after the base class has already run its
        // bind.
        val viewHolder = holder as? FeedSnippetType4ViewHolder ?: return

        // Stored first because every later step reads from snippetData rather than from item.
        viewHolder.snippetData = item

        // bind image
        ViewUtils.loadImage(viewHolder.imageView, item.imageData)

        // bind title
        val titleText = viewHolder.snippetData?.titleData?.text.takeIf { !it.isNullOrBlank() }
        // A null, empty or whitespace-only title hides the view, so a recycled row never shows the
        // previous title.
        if (titleText != null) {
            viewHolder.titleView.visibility = View.VISIBLE
            viewHolder.titleView.text = MarkupParser.parseMarkup(titleText)
        } else {
            viewHolder.titleView.visibility = View.GONE
        }

        // bind subtitle
        app.ui.text.ViewUtils2.setTextData(viewHolder.subtitleView, viewHolder.snippetData?.subtitleData)

        // bind subtitle2
        app.ui.text.ViewUtils2.setTextData(viewHolder.subtitle2View, viewHolder.snippetData?.subtitle2Data)

        // bind tag
        viewHolder.tagView.setTagData(viewHolder.snippetData?.tagData)

        // Layout config
        val layoutConfig = viewHolder.snippetData?.layoutConfigData
        // With no layout config, padding is not reset, so a recycled container keeps whatever
        // padding it last had.
        if (layoutConfig != null) {
            with(viewHolder.container) {
                val paddingStart = CommonUtils.resolvePaddingStart(context, "context", layoutConfig, context)
                val paddingTop = CommonUtils.resolvePaddingTop(context, "context", layoutConfig, context)
                val paddingEnd = CommonUtils.resolvePaddingEnd(context, "context", layoutConfig, context)
                val paddingBottom = ViewUtils.getDimensionPixelSize(context, layoutConfig.paddingBottom)
                setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)
            }
        }

        // single right toggle button
        viewHolder.snippetData?.rightToggleButton?.let { toggleButton ->
            ToggleButtonStyler.bindToggleButton(
                button = viewHolder.actionButton,
                data = toggleButton,
                interactionListener = viewHolder.listener as? ToggleInteractionListener,
                id = toggleButton.uniqueId.orEmpty()
            )
        }
    }

    override fun rebindView(
        item: FeedSnippetType4Data,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any?>
    ) {
        // The base class sees the payloads before the per-payload handling below.
        super.rebindView(item, holder, payloads)
        val viewHolder = holder as? FeedSnippetType4ViewHolder ?: return

        // Payloads are handled one by one, so a list holding both a toggle and a toast payload
        // does both.
        payloads.forEach { payload ->
            when (payload) {
                is TogglePayload -> {
                    // Only the bookmark icon is refreshed from the stored data's isSelected;
                    // nothing else in the row is rebound.
                    viewHolder.snippetData?.rightToggleButton?.let { toggleButton ->
                        ToggleButtonStyler.updateBookmarkIcon(
                                 viewHolder.actionButton,
                                 toggleButton.isSelected,
                                 toggleButton.toggleType.orEmpty()
                             )
                    }
                }
                is ToastPayload -> {
                    // The toast attaches to the whole item view; a listener that is not a
                    // ToastActionListener is passed as null.
                    ToastViewAttacher.attachToast(
                        viewHolder.itemView,
                        payload.toastData,
                        interactionListener as? ToastViewHolder.ToastActionListener
                    )
                }
            }
        }
    }
}
