/*
 * Renderer for SingleTileData rows. For each new view holder it inflates the single-tile layout,
 * makes a SingleTileViewHolder with the optional tile listener, sets that presenter as the
 * binding's view model, and wraps both in a BindingViewHolder.
 */
package app.home.rv.singletile

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.library.tonguestun.faworderingsdk.home.rv.singletile.SingleTileData

import app.databinding.layouts.SingleTileItemBinding
import app.feature.horizontaloverlay.DataBindingRenderer
import app.home.rv.tiles.TileViewHolder
import app.ui.adapter.BindingViewHolder

class SingleTileItemFactory(private val tileListener: TileViewHolder.TileClickListener? = null)
    : DataBindingRenderer(SingleTileData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = SingleTileItemBinding.inflate(layoutInflater, parent, false)
        val viewHolder = SingleTileViewHolder(tileListener)
        // Set before returning so that the layout's bindings can reach the presenter and its
        // tileListener.
        binding.setViewModel(viewHolder)
        return BindingViewHolder(binding, viewHolder)
    }
}
