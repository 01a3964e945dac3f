package app.home.rv.tiles

import com.library.tonguestun.faworderingsdk.home.rv.tiles.tileitem.TileData

import app.recyclerview.list.BaseItemPresenter

/**
 * View holder for a tile, holding an optional [TileClickListener].
 */
class TileViewHolder(@JvmField val listener: TileClickListener? = null) : BaseItemPresenter<TileData>() {

    /**
     * Receives the clicked tile's data, typed as Any? so callers must check its type.
     */
    interface TileClickListener {
        fun onTileClicked(tileData : Any?)
    }
}
