/*
 * Renders a dish-rating row with a title, a reset button and a rating bar. bindView sets the bar
 * from the item's rating. It passes true to the holder's bindResetButton when a nonzero rating
 * exists and false otherwise. When the user moves the bar, the new value is written back into the
 * same DishRatingSnippetData, bindResetButton gets true, and DishRatingInteraction.onRatingUpdated
 * receives the updated item.
 */
package app.crystal.rider

import android.view.LayoutInflater
import android.view.ViewGroup
import app.R
import app.crystal.snippets.DishRatingViewHolder
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.view.utils.setTextData
import com.library.zomato.ordering.crystalrevolution.data.snippets.RatingData
import com.library.zomato.ordering.crystalrevolution.data.snippets.dishrating.DishRatingSnippetData
import com.zomato.ui.lib.data.text.ZTextData
import kotlinx.android.synthetic.main.layout_crystal_dish_rating.view.*

class DishRatingAdapter(val interaction: DishRatingViewHolder.DishRatingInteraction) : TrackableViewRenderer<DishRatingSnippetData, DishRatingViewHolder>(DishRatingSnippetData::class.java) {

    override fun createViewHolder(parent: ViewGroup): DishRatingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_crystal_dish_rating, parent, false)
        return DishRatingViewHolder(view, interaction)
    }

    override fun bindView(item: DishRatingSnippetData, holder: DishRatingViewHolder?) {
        super.bindView(item, holder)

        holder?.let {
            holder.itemView.title?.setTextData(ZTextData.create(22, item.title, textColorRes = R.color.sushi_grey_700))
            holder.itemView.reset_button.updateVisibility(item.resetButton)

            // A rating of 0 means nothing has been rated yet
            item.rating?.value?.takeIf { it != 0 }?.let {
                // Example: a rating value of 3 passes the filter and binds the reset button with
                // true. A null rating, or a value of 0, falls to the run branch and binds it with
                // false.
                holder.bindResetButton(true, holder.itemView, item)
            } ?: run {
                holder.bindResetButton(false, holder.itemView, item)
            }
            holder.itemView.apply {
                dishRatingBar?.apply {
                    // A missing rating shows as 0 on the bar.
                    this.rating = item.rating?.value ?: 0
                }?.setOnRatingChangeListener { newRating ->
                    item.rating = RatingData(newRating)
                    holder.bindResetButton(true, holder.itemView, item)
                    item.rating?.let { _ ->
                        interaction.onRatingUpdated(item)
                    }
                    true
                }

            }
        }

    }
}
