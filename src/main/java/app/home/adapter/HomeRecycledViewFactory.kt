/*
 * Load-more listener for the home adapter that always reports there is nothing more to load. Its
 * holder is a LoadingOverlayViewHolder, and binding does nothing.
 */
package app.home.adapter

import android.content.Context
import app.rv.holder.BindableRvViewHolder
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

open class HomeRecycledViewFactory : UniversalAdapter.LoadMoreListener {
    override fun createViewHolder(context: Context): BindableRvViewHolder = LoadingOverlayViewHolder(context, this)
    override fun canLoadMore() = false
    override fun bindViewHolder(data: Any?) {}
}
