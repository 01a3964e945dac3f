package com.library.zomato.ordering.home

import android.content.Context
import android.view.ViewGroup
import app.home.adapter.OverlayPayload
import app.rv.holder.BaseDataViewHolder
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

/**
 * Load-more row of a home tab list (HomeListFragment.LoadMoreCallback): a progress bar while the
 * next page loads (a shimmer while a filtered list loads) and the error view when loading failed.
 * A tap on the error view asks the listener again: with Action.ApplyFilters when a filtered load
 * failed, else with the failed row's payload (the next page).
 */
class HomeLoadMoreView(
    context: Context?,
    private val listener: UniversalAdapter.LoadMoreListener
) : BaseDataViewHolder(
    CyraVio<CyraVioData>(context!!, 3).also {
        it.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
) {
    /** What a retry of this row asks for. */
    sealed class Action {
        object ApplyFilters : Action()
    }

    @Suppress("UNCHECKED_CAST")
    private val overlay: CyraVio<CyraVioData> = itemView as CyraVio<CyraVioData>

    override fun unbind() {
        overlay.setOverlayClickInterface(null)
        overlay.setItem(CyraVioData().apply {
            sizeType = 3
            progressBarType = 0
            overlayType = 2
        })
    }

    override fun bind(data: Any?) {
        overlay.setOverlayType(1)
        val retryWith = if (data is OverlayPayload.FilterErrorPayload) Action.ApplyFilters else data
        overlay.setOverlayClickInterface(object : CyraVio.OverlayClickListener<CyraVioData?> {
            override fun onOverlayClick(overlayData: CyraVioData?) {
                listener.bindViewHolder(retryWith)
            }
        })
    }

    override fun updatePayload(data: Any?) {
        overlay.setOverlayType(if (data is OverlayPayload.ShimmerPayload) 3 else 2)
    }
}
