package app.home.rv.singletile

import com.library.tonguestun.faworderingsdk.home.rv.singletile.SingleTileData

import app.home.rv.tiles.TileViewHolder
import app.recyclerview.list.BaseItemPresenter

/**
 * View holder for a single tile, holding an optional [TileViewHolder.TileClickListener].
 */
class SingleTileViewHolder(@JvmField val tileListener: TileViewHolder.TileClickListener? = null) : BaseItemPresenter<SingleTileData>()
