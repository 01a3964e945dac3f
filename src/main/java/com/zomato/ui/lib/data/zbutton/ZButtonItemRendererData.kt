/*
 * Wraps a ZButtonItemData so it can sit in a UniversalRvData list as BaseSnippetData, with an
 * overriding background colour and tracking list, and marks it BackgroundColorable and
 * LayoutMarker.
 */
package com.zomato.ui.lib.data.zbutton

import app.snippet.support.BackgroundColorable
import app.snippet.support.LayoutMarker
import d.b.b.a.q.zbutton.ZButtonItemData
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.uitracking.TrackingData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class ZButtonItemRendererData(val zButtonItemData: ZButtonItemData,
                      override var bgColor: ColorData? = null,
                      override var trackingDataList: List<TrackingData>? = null): BaseSnippetData(), UniversalRvData,
    BackgroundColorable, LayoutMarker
