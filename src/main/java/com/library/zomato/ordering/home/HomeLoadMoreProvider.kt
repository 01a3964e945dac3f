package com.library.zomato.ordering.home

import android.content.Context
import app.rv.holder.BindableRvViewHolder
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

/**
 * Paging of a home list: the row shown at the list's end (createLoadMoreView), what binding that
 * row asks for (onLoadMore, with the row's data) and whether more pages remain (hasMoreData).
 */
abstract class HomeLoadMoreProvider : UniversalAdapter.LoadMoreListener {

    abstract fun createLoadMoreView(context: Context?): BindableRvViewHolder

    abstract fun onLoadMore(data: Any?)

    abstract fun hasMoreData(): Boolean

    override fun createViewHolder(context: Context): BindableRvViewHolder = createLoadMoreView(context)

    override fun bindViewHolder(data: Any?) = onLoadMore(data)

    override fun canLoadMore(): Boolean = hasMoreData()
}
