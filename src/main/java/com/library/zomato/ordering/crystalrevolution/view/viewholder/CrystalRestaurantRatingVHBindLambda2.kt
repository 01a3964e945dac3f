/*
 * Handles a star selection on a restaurant rating snippet. It stores the chosen value in the
 * item's rating, then shows a title picked for that value, the subtitle, and the reset button when
 * the item has one. It reports the selection and the item's click action to the holder's
 * interaction, records the value in holder.resId, and refreshes the tag list and adapter items. It
 * always returns true.
 */
package com.library.zomato.ordering.crystalrevolution.view.viewholder

import android.view.View
import app.common.base.utils.view.ext.ViewUtils2
import app.library.ordering.base.R
import app.crystal.snippets.RatingSnippetHolder
import com.library.zomato.ordering.crystalrevolution.data.snippets.RatingData
import com.library.zomato.ordering.crystalrevolution.data.snippets.resrating.RestaurantRatingSnippetData
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.lib.data.text.ZTextData

class CrystalRestaurantRatingVHBindLambda2(private val view: View, private val holder: RatingSnippetHolder, private val item: RestaurantRatingSnippetData) : Function1<Int, Boolean> {
	
	override fun invoke(it: Int): Boolean {
		item.rating?.let { it1 -> it1.value = it } ?: run {
			item.rating = RatingData(it)
		}
		ViewUtils2.setTextData(
			view.findViewById<ZTextView>(R.id.rating_title), ZTextData
			.Companion
			.create(
				23,
				when (it) {
					1 -> {
						item.rating?.titleMap?.ratingTitle1
					}
					2 -> {
						item.rating?.titleMap?.ratingTitle2
					}
					3 -> {
						item.rating?.titleMap?.ratingTitle3
					}
					4 -> {
						item.rating?.titleMap?.ratingTitle4
					}
					5 -> {
						item.rating?.titleMap?.ratingTitle5
					}
					else -> null
				},
				textColor = R.color.sushi_black
		), 0, 2)
		view.findViewById<ZTextView>(R.id.rating_title).visibility=View.VISIBLE
		holder.bindSubtitle2(item,this.view,true)
		// Only the value is passed here, with an empty string and an empty list beside it.
		holder.interaction.onRatingSelected(it, "", ArrayList())
		holder.interaction.onClickAction(item.clickAction,item)
		holder.resId=it
		// This code only ever shows the button and never hides it, so an item without a
		// resetButton leaves the button's current visibility unchanged.
		if (item.resetButton != null) {
			view.findViewById<ZButton>(R.id.reset_button).visibility = View.VISIBLE
		}
		holder.updateTagsVisibility(view.findViewById<ZTouchInterceptRecyclerView>(R.id.resFeedbackFlexLayout),true,item)
		holder.adapter.updateItems(ViewUtils2.createRatingItems(it, item.rating))
		return true
	}
}
