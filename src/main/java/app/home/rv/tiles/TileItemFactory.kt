/*
 * Renderer for TileData rows. It inflates the tile layout, creates a TileViewHolder around the
 * given listener, hands it to the binding, and wraps both in a BindingViewHolder.
 */
package app.home.rv.tiles

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.library.tonguestun.faworderingsdk.home.rv.tiles.tileitem.TileData

import app.databinding.layouts.TileItemBinding
import app.feature.horizontaloverlay.DataBindingRenderer
import app.ui.adapter.BindingViewHolder

class TileItemFactory(private val listener: TileViewHolder.TileClickListener?)
    : DataBindingRenderer(TileData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = TileItemBinding.inflate(layoutInflater, parent, false)
        val viewHolder = TileViewHolder(listener)
        // Here the layout's data variable receives the presenter, not the TileData itself.
        binding.setData(viewHolder)
        return BindingViewHolder(binding, viewHolder)
    }
}
