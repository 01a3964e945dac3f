/*
 * Handles a new rating value for a dish rating snippet. It writes the value into the snippet data,
 * then calls the holder's reset-button binding, reports the data to the holder's interaction, and
 * fills the feedback recycler with items built from that value. The rating is stored first because
 * the later calls read it from data. It always returns true.
 */
package com.library.zomato.ordering.crystalrevolution.view.viewholder

import android.view.View
import app.common.base.utils.view.ext.ViewUtils2
import app.library.ordering.base.R
import app.crystal.snippets.DishRatingViewHolder
import com.library.zomato.ordering.crystalrevolution.data.snippets.RatingData
import com.library.zomato.ordering.crystalrevolution.data.snippets.dishrating.DishRatingSnippetData
import com.library.zomato.ordering.crystalrevolution.util.FlexBoxManager
import com.zomato.ui.lib.atom.ZTouchInterceptRecyclerView

class CrystalDishRatingVHBind4(private val holder: DishRatingViewHolder, private val data: DishRatingSnippetData) : Function1<Int, Boolean> {
	
	override fun invoke(it: Int): Boolean {
		// An existing RatingData keeps its other fields and only its value changes; a new one is
		// made only when rating is null.
		data.rating?.let { it1 ->
			it1.value = it
		} ?: run {
			data.rating=RatingData(it)
		}
		holder.bindResetButton(true, holder.itemView, data)
		holder.interaction.onRatingUpdated(data)
		val dishFeedbackFlexLayout = holder.itemView.findViewById<ZTouchInterceptRecyclerView>(R.id.dishFeedbackFlexLayout)
		dishFeedbackFlexLayout?.setVisibility(View.VISIBLE)
		val flexLayoutManager = FlexBoxManager(holder.itemView.context)
		flexLayoutManager.setFlexDirection(1)
		flexLayoutManager.setFlexWrap(1)
		holder.itemView.findViewById<ZTouchInterceptRecyclerView>(R.id.dishFeedbackFlexLayout)?.layoutManager = flexLayoutManager
		holder.itemView.findViewById<ZTouchInterceptRecyclerView>(R.id.dishFeedbackFlexLayout)?.adapter = holder.adapter
		holder.adapter.updateItems(ViewUtils2.createRatingItems(it, data.rating))
		return true
	}
}
