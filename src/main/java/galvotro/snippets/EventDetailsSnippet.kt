/*
 * Renders an event details card in a RecyclerView. createViewHolder inflates the layout, adds a
 * press-scale animator and gives each holder the renderer's optional listener. bindView fills the
 * three texts, shows or hides the two tags and the image, and attaches a click listener that sends
 * the item's click action back through that listener. The tags, image and click listener are set
 * one way or the other on every bind, so a recycled holder keeps none of a previous item's state
 * for them.
 */
package galvotro.snippets

import android.animation.AnimatorInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.ui.util.setImageData
import app.ui.util.setTextData
import com.application.zomato.R
import com.application.zomato.zomaland.v2.data.EventDetailsSnippetData
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTag
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionItemData

class EventDetailsSnippet(
    private val actionListener: EventDetailsActionListener? = null
) : TrackableViewRenderer<EventDetailsSnippetData, EventDetailsSnippet.EventDetailsViewHolder>(EventDetailsSnippetData::class.java) {

    /**
     * Keeps the listener so the click listener built in bindView can reach it through the holder.
     */
    class EventDetailsViewHolder(itemView: View, val actionListener: EventDetailsActionListener?) : RecyclerView.ViewHolder(itemView) {
        val image: ZRoundedImageView? = itemView.findViewById(R.id.image)
        val subtitle1: ZTextView? = itemView.findViewById(R.id.subtitle1)
        val subtitle2: ZTextView? = itemView.findViewById(R.id.subtitle2)
        val title: ZTextView? = itemView.findViewById(R.id.title)
        val tag1: ZTag? = itemView.findViewById(R.id.tag1)
        val tag2: ZTag? = itemView.findViewById(R.id.tag2)
    }

    override fun createViewHolder(parent: ViewGroup): EventDetailsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_event_details_snippet, parent, false)
        // Set once when the view is created, not in bindView, so rebinding does not reload it.
        view.setStateListAnimator(AnimatorInflater.loadStateListAnimator(view.context, R.animator.scale_animator))
        return EventDetailsViewHolder(view, actionListener)
    }

    override fun bindView(data: EventDetailsSnippetData, holder: EventDetailsViewHolder?) {
        super.bindView(data, holder)
        holder?.let { vh ->
            vh.subtitle1.setTextData(data.subtitle1)
            vh.subtitle2.setTextData(data.subtitle2)
            vh.title.setTextData(data.title)
            vh.tag1?.let {
                val tag1 = data.tag1
                // A tag is shown only if it exists and its text has a non-blank character. For
                // example, null data or text "  " hides it with GONE.
                tag1?.takeIf { !it.zTextData.text.isNullOrBlank() }?.let { safeTag ->
                    it.setZTagData(safeTag)
                    it.visibility = View.VISIBLE
                } ?: run {
                    it.visibility = View.GONE
                }
            }
            // Same rule as tag1, applied independently of it.
            vh.tag2?.let {
                val tag2 = data.tag2
                tag2?.takeIf { !it.zTextData.text.isNullOrBlank() }?.let { safeTag ->
                    it.setZTagData(safeTag)
                    it.visibility = View.VISIBLE
                } ?: run {
                    it.visibility = View.GONE
                }
            }
            vh.image?.let {
                val imageData = data.image
                if (imageData != null) {
                    it.visibility = View.VISIBLE
                    it.setImageData(imageData)
                } else {
                    // INVISIBLE rather than GONE, so a missing image still takes up its space in
                    // the layout.
                    it.visibility = View.INVISIBLE
                }
            }
            data.clickAction?.let {
                vh.itemView.setOnClickListener(EventDetailsClickListener(it, vh))
            } ?: run {
                // Clearing the listener stops a recycled view from firing the previous item's
                // action.
                vh.itemView.setOnClickListener(null)
            }
        }
    }

    /**
     * Supplied through the renderer's constructor and receives the click action of a tapped card.
     */
    interface EventDetailsActionListener {
        fun onActionClicked(data: ActionItemData)
    }
}
