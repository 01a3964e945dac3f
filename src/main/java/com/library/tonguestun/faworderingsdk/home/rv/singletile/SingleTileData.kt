package com.library.tonguestun.faworderingsdk.home.rv.singletile

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * The cafe home's one banner shown full width: the image to load and the banner it stands for,
 * handed back to the tile listener on a tap.
 */
class SingleTileData(val imageUrl: String, val payload: Any?) : UniversalRvData
