package com.zomato.ui.lib.utils.rv.data

import app.bglayout.model.BGLayoutModel
import app.snippet.support.BackgroundColorable
import com.zomato.ui.lib.data.ColorData

/**
 * Row model that pairs a background layout with a horizontal list; bgColor defaults to null and
 * listType is free text.
 */
class HorizontalOverlayRvData(
        /**
         *  this will hold the data regarding the background layout of the view
         */
        var bgLayoutModel: BGLayoutModel?,
        var horizontalListItems: List<UniversalRvData>?,
        override var bgColor: ColorData? = null,
        var listType: String? = null
) : UniversalRvData,
        BackgroundColorable
