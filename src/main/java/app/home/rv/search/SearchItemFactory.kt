/*
 * Renderer for SearchItemData rows. It inflates the search row layout and wraps the binding in a
 * BindingViewHolder together with a SearchViewHolder that carries the optional search and clear
 * listeners.
 */
package app.home.rv.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.library.tonguestun.faworderingsdk.home.rv.search.SearchItemData

import app.databinding.layouts.SearchRvItemBinding
import app.feature.horizontaloverlay.DataBindingRenderer
import app.ui.adapter.BindingViewHolder

class SearchItemFactory(private val searchListener: SearchViewHolder.SearchListener? = null,
                        private val clearListener: SearchViewHolder.ClearListener? = null)
    : DataBindingRenderer(SearchItemData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Passing false leaves attaching to the RecyclerView, which adds the item view itself.
        val binding = SearchRvItemBinding.inflate(layoutInflater, parent, false)
        val viewHolder = SearchViewHolder(searchListener, clearListener)
        return BindingViewHolder(binding, viewHolder)
    }
}
