/*
 * Renders the load-more row. The listener builds the holder from the parent's context. Each bind
 * runs the base tracking bind first, then resets the holder and refills it according to the
 * request state.
 */
package com.zomato.ui.lib.utils.rv.adapter.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.rv.holder.LoadMoreViewHolder
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter.LoadMoreListener
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter.LoadMoreRequestState
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class UniversalLoadMoreRenderer(val provider: LoadMoreListener?) : TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>(LoadMoreRendererData::class.java) {

    data class LoadMoreRendererData(var state: LoadMoreRequestState, var payload: Any? = null) : UniversalRvData

    override fun createViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        return provider!!.createViewHolder(viewGroup.context)
    }

    override fun bindView(universalRvData: UniversalRvData, viewHolder: RecyclerView.ViewHolder?) {
        val loadMoreRendererData = universalRvData as LoadMoreRendererData
        val vh = viewHolder as LoadMoreViewHolder?
        super.bindView(loadMoreRendererData, vh)
        // Unbind runs before either branch, so every bind starts with the same reset call; a null
        // holder skips it.
        vh?.unbind()

        // Only ERROR calls bind with the payload; any other state only calls updatePayload, and a
        // null holder skips both.
        when (loadMoreRendererData.state) {
            LoadMoreRequestState.ERROR -> vh?.bind(loadMoreRendererData.payload)
            else -> vh?.updatePayload(loadMoreRendererData.payload)
        }
    }
}
