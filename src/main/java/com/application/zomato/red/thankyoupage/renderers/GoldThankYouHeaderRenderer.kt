/*
 * Renders the header row of the gold thank-you list. createViewHolder makes a HeaderViewHolder,
 * and bindView loads Data.url into its headerImage with icon_ads_place_holder as the fallback
 * drawable.
 */
package com.application.zomato.red.thankyoupage.renderers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import d.c.a.o0.goldthankyou.viewholder.HeaderViewHolder
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.resources2.DrawableRes
import app.ui.binding.ViewBindings
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class GoldThankYouHeaderRenderer : TrackableViewRenderer<GoldThankYouHeaderRenderer.Data, RecyclerView.ViewHolder>(GoldThankYouHeaderRenderer.Data::class.java) {


    override fun bindView(data: Data, holder: RecyclerView.ViewHolder?) {
        // A holder of another type throws ClassCastException, while a null holder only skips the
        // image load.
        holder as HeaderViewHolder?
        super.bindView(data, holder)
        if (holder != null) {
            ViewBindings.loadImage(holder.headerImage, data.url, DrawableRes.icon_ads_place_holder)
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            HeaderViewHolder(parent)

    data class Data(val url: String) : UniversalRvData {
    }
}
