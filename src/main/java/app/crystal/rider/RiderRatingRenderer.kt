/*
 * Renders the rider rating snippet and gathers the feedback tags chosen under it. One
 * UniversalAdapter per renderer, whose RatingTagAdapter calls back into this renderer, is attached
 * to each new view holder with a wrapping flex layout manager. bindView sets the title, stars and
 * reset button, and installs a RiderRatingListener that updates selectedRating and the adapter
 * items. When tags are toggled, onSelectionChanged joins the selected ones and reports them with
 * selectedRating through SelectionCallback.
 */
package app.crystal.rider

import android.view.LayoutInflater
import android.view.ViewGroup
import app.feature.horizontaloverlay.SimpleViewHolder
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.util.setText
import app.view.ids.LayoutIds
import com.library.zomato.ordering.crystalrevolution.data.snippets.RatingTagData
import com.library.zomato.ordering.crystalrevolution.data.snippets.riderrating.RiderRatingSnippetData
import com.library.zomato.ordering.crystalrevolution.util.FlexBoxManager
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import kotlinx.android.synthetic.main.layout_crystal_rider_rating.view.*

class RiderRatingRenderer(val interaction: SelectionCallback) :
    TrackableViewRenderer<RiderRatingSnippetData, SimpleViewHolder>(RiderRatingSnippetData::class.java), RatingInteraction {

    // The adapter is shared by every view holder this renderer creates, so items set by one
    // listener appear in each holder's tag list.
    val adapter = UniversalAdapter(listOf(
        RatingTagAdapter(this)
    ))

    // Holds 0 when no rating is chosen, and RiderRatingListener updates it on select and reset.
    var selectedRating = 0

    override fun createViewHolder(parent: ViewGroup): SimpleViewHolder {
        return SimpleViewHolder(
            LayoutInflater.from(parent.context).inflate(LayoutIds.layout_crystal_rider_rating, parent, false)
        ).apply {
            val manager = FlexBoxManager(parent.context).apply {
                setFlexDirection(1)
                setFlexWrap(1)
            }
            itemView.riderFeedbackFlexLayout?.layoutManager = manager
            itemView.riderFeedbackFlexLayout?.adapter = adapter
        }
    }

    override fun bindView(data: RiderRatingSnippetData, viewHolder: SimpleViewHolder?) {
        super.bindView(data, viewHolder)
        viewHolder?.let {
            it.itemView?.run {
                title?.setText(ZTextData.create(24, data.title, colorAttr = android.R.attr.textColorPrimary))
                // A missing rating is shown as zero stars.
                rating?.currentRating = (data.rating?.value?: 0).toFloat()
                rating?.setResetButtonData(data.resetButton)
                // A new listener is made on every bind, so its callbacks act on the data for this
                // bind.
                rating?.setDeliveryRatingListener(RiderRatingListener(this, this@RiderRatingRenderer, data))
            }
        }
    }

    // collects the titles and ids of the selected tags and reports them with the current rating
    override fun onSelectionChanged() {
        // For example, selected tags "Polite" with id 4 and "On time" with id 7 give the text
        // "Polite, On time, " and the list [4, 7]. With none selected, the text is sent as null
        // and the list is empty.
        val allTags = StringBuilder()
        val ratingTags: ArrayList<Int> = arrayListOf()
        with(adapter.items) {
            forEach {
                if((it as? RatingTagData)?.isSelected == true) {
                    allTags.append("${(it as? RatingTagData)?.title}, ")
                    (it as? RatingTagData)?.id?.toInt()?.run(ratingTags::add)
                }
            }
        }

        interaction.onSelection(selectedRating, allTags.ifEmpty { null }?.toString(), ratingTags)
    }
}
