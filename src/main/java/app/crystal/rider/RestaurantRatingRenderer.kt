/*
 * Renders the restaurant rating snippet by inflating the rating layout into a RatingSnippetHolder
 * tied to the given interaction, then filling its title, two subtitles, reset button and rating
 * bar from RestaurantRatingSnippetData. Star changes are written back into data.rating.value, so
 * the data object carries the user's current rating into later binds. Each time the rating
 * changes, the holder decides again whether subtitle2 shows, based on whether the rating is
 * non-zero. Reset clicks go to a RatingResetClickListener built with the same view, holder and
 * data.
 */
package app.crystal.rider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.crystal.snippets.RatingResetClickListener
import app.crystal.snippets.RatingSnippetHolder
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.util.setText
import app.view.ids.ColorRes
import app.view.ids.LayoutIds
import com.library.zomato.ordering.crystalrevolution.data.snippets.resrating.RestaurantRatingSnippetData
import com.zomato.ui.lib.data.text.ZTextData
import kotlinx.android.synthetic.main.layout_crystal_res_rating.view.*

class RestaurantRatingRenderer(
    val interaction: RatingSnippetHolder.RatingInteraction
) : TrackableViewRenderer<RestaurantRatingSnippetData, RatingSnippetHolder>(RestaurantRatingSnippetData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RatingSnippetHolder {
        return RatingSnippetHolder(
                LayoutInflater.from(parent.context).inflate(LayoutIds.layout_crystal_res_rating, parent, false),
                interaction
        )
    }

    override fun bindView(data: RestaurantRatingSnippetData, viewHolder: RatingSnippetHolder?) {
        super.bindView(data, viewHolder)
        viewHolder?.let {
            with(it.itemView) {
                if(data.title != null) {
                    title?.setText(ZTextData.create(24, data.title, colorAttr = android.R.attr.textColorPrimary))
                } else {
                    title?.visibility = View.GONE
                }
                if(data.subtitle1 != null) {
                    subtitle1?.setText(ZTextData.create(11, data.subtitle1, colorRes = ColorRes.sushi_grey_400)) ?: run {
                        subtitle1.visibility = View.GONE
                    }
                } else {
                    subtitle1.visibility = View.GONE
                }
                if(data.subtitle2 != null) {
                    subtitle2?.setText(ZTextData.create(11, data.subtitle2, colorRes = ColorRes.sushi_grey_400)) ?: run {
                        subtitle2.visibility = View.GONE
                    }
                } else {
                    subtitle2.visibility = View.GONE
                }

                // The reset button shows only when the data has reset button data and a non-zero
                // rating, so the VISIBLE set just below is overridden by the rating check. For
                // example, a null rating counts as 0 and hides the button, while a rating of 3
                // shows it.
                data.resetButton?.let {
                    reset_button.visibility = View.VISIBLE
                    reset_button.setButtonData(it)
                    reset_button.setOnClickListener(RatingResetClickListener(it, this, viewHolder, data))

                    // the reset button stays hidden until a non-zero rating is present
                    if ((data.rating?.value ?: 0) != 0) {
                        reset_button.visibility = View.VISIBLE
                    } else {
                        reset_button.visibility = View.GONE
                    }

                }?: run {
                    reset_button.visibility = View.GONE
                }

                resRatingBar?.visibility = View.VISIBLE
                // A missing rating is shown as zero stars.
                resRatingBar?.rating = data.rating?.value ?: 0
                // The rating bar value is read back so that subtitle2 follows what the bar
                // actually shows.
                viewHolder.setSubtitle2Visibility(data, this, resRatingBar?.rating != 0)

                // The new value is stored only when data.rating already exists, but subtitle2
                // visibility is updated in either case.
                resRatingBar?.setOnRatingChangeListener {
                    data.rating?.value = it
                    viewHolder.setSubtitle2Visibility(data, this, it != 0)
                    true
                }

            }
        }
    }

}
