/*
 * Binds a filter item to a radio-button row with a title, an optional prefix image and one radio,
 * placed right or left by the item's alignment. A RadioCheckedListener on the shown radio and a
 * RadioClickListener on the container both receive the holder and the item. The holder is built
 * with the renderer's selection listener.
 */
package com.library.zomato.ordering.searchv14.filterv14.renderers

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ColorRes
import app.feature.horizontaloverlay.TrackableViewRenderer
import com.sushi.design.view.utils.extensions.loadImage
import shared.tools.view.ext.core.utils.setData
import com.library.zomato.ordering.searchv14.filterv14.data.FilterObject
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import search.filter.contract.SelectionToggleListener
import search.filter.holder.RadioButtonViewHolder
import search.filter.holder.RadioCheckedListener
import search.filter.holder.RadioClickListener

class FilterRadioButtonItemRenderer(
	val itemListener: SelectionToggleListener<FilterObject.FilterItem>,
) : TrackableViewRenderer<FilterRadioButtonItemRenderer.Data, RecyclerView.ViewHolder>(Data::class.java) {
	data class Data(val paramData: FilterObject.FilterItem?) : UniversalRvData

	override fun bindView(data: Data, viewHolder: RecyclerView.ViewHolder?) {
		super.bindView(data, viewHolder)
		(viewHolder as RadioButtonViewHolder?)?.run {
			val itemData = data.paramData

			// Both are cleared so the hidden radio keeps no listener from an earlier bind.
			rightRadio.setOnCheckedChangeListener(null)
			leftRadio.setOnCheckedChangeListener(null)

			titleText.setData(ZTextData.create(type = 24, textData = itemData?.textData, colorId = ColorRes.sushi_grey_700))

			val image = itemData?.prefixImage
			if (itemData != null && image != null) {
				prefixImage.apply {
					visibility = View.VISIBLE
					loadImage(image)
				}
			} else {
				prefixImage.visibility = View.GONE
			}

			// RIGHT's value selects the right radio; any other alignment or a null item uses the
			// left one.
			val radioButton = if (FilterObject.FilterActionAlignment.RIGHT.value == itemData?.alignment) {
				rightRadio.also {
					it.visibility = View.VISIBLE
					leftRadio.visibility = View.GONE
				}
			} else {
				leftRadio.also {
					it.visibility = View.VISIBLE
					rightRadio.visibility = View.GONE
				}
			}

			// The listener is attached before isChecked is set, so a state change made by this
			// bind reaches RadioCheckedListener.
			radioButton.setOnCheckedChangeListener(RadioCheckedListener(this, itemData))
			radioButton.isChecked = itemData?.isApplied ?: false
			radioContainer.setOnClickListener(RadioClickListener(this, itemData))
		}
	}

	override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
		RadioButtonViewHolder(parent, itemListener)
}
