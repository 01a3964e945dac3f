package com.zomato.ui.lib.data.ads.admob

import android.view.LayoutInflater
import android.view.ViewGroup
import app.feature.horizontaloverlay.TrackableViewRenderer
import com.zomato.ui.lib.R
import com.zomato.ui.lib.data.ads.AdDataRVItem

/**
 * Renders an ad item of a snippet list: each holder is an [AdMobVH] on a native-ad container, and
 * every holder reports its ad events to the one [interaction] given here.
 */
class AdMobVR(private val interaction: AdMobUtil.AdDataActionCallback) :
    TrackableViewRenderer<AdDataRVItem, AdMobVH>(AdDataRVItem::class.java) {

    override fun bindView(data: AdDataRVItem, holder: AdMobVH?) {
        super.bindView(data, holder)
        holder?.bind(data)
    }

    override fun createViewHolder(group: ViewGroup): AdMobVH =
        AdMobVH(
            LayoutInflater.from(group.context).inflate(R.layout.layout_admob_snippet, group, false) as ViewGroup,
            interaction
        )
}
