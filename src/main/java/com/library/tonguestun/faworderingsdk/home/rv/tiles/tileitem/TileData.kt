package com.library.tonguestun.faworderingsdk.home.rv.tiles.tileitem

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * One banner of the cafe home's horizontal banner row: the image to load, the banner it stands for
 * (handed back to the tile listener on a tap) and the tile's size in pixels.
 */
class TileData(val imageUrl: String, val payload: Any?, val width: Int?, val height: Int?) : UniversalRvData
