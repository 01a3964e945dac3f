/*
 * Binds a filter container row, colouring its side line and background by whether the user
 * selected it, and showing its title and subtitle. A click listener carrying the holder and the
 * current container is set on each bind.
 */
package com.library.zomato.ordering.searchv14.filterv14.renderers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.resources3.ResourceUtils
import app.ui.extensions.setTextOrHide
import com.library.zomato.ordering.searchv14.filterv14.data.FilterObject
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import ordering.OrderingColorRes
import search.filter.holder.ContainerItemClickListener
import search.filter.holder.ContainerViewHolder

class FilterContainerItemRenderer(val containerListener: ContainerViewHolder.ContainerClickListener? = null) :
	TrackableViewRenderer<FilterContainerItemRenderer.Data, RecyclerView.ViewHolder>(Data::class.java) {
	data class Data(val container: FilterObject.FilterContainer?) : UniversalRvData

	override fun bindView(data: Data, viewHolder: RecyclerView.ViewHolder?) {
		super.bindView(data, viewHolder)
		(viewHolder as ContainerViewHolder?)?.apply {
			val container = data.container

			// A null container or a null flag counts as unselected.
			val isSelected = container?.isSelectedByUser == true
			// Selected gives a red line on white; unselected paints the line and the row the same
			// grey.
			lineBackground?.setBackgroundColor(ResourceUtils.getColorById(if (isSelected) OrderingColorRes.sushi_red_400 else OrderingColorRes.sushi_grey_100))
			itemView.setBackgroundColor(ResourceUtils.getColorById(if (isSelected) OrderingColorRes.sushi_white else OrderingColorRes.sushi_grey_100))

			titleText.setTextOrHide(container?.textData?.text)
			labelText.setTextOrHide(container?.subTitle)
			// Rebinding replaces the listener, so a recycled row's click refers to this container.
			itemView.setOnClickListener(ContainerItemClickListener(this, container))
		}
	}

	override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
		ContainerViewHolder(parent, containerListener)
}
