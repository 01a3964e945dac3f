/*
 * Renders AdsIdentifierData as a bare View with no content. createViewHolder builds a full-width
 * view whose height comes from DimenRes.dimen_0, and bindView adds nothing beyond the base
 * renderer's own binding.
 */
package app.menu.adapters

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.feature.horizontaloverlay.TrackableViewRenderer
import app.view.ids.DimenRes
import app.resources3.ResourceUtils
import com.library.zomato.ordering.menucart.rv.data.AdsIdentifierData

class AdsIdentifierRenderer : TrackableViewRenderer<AdsIdentifierData, RecyclerView.ViewHolder>(AdsIdentifierData::class.java) {
    override fun bindView(
        data: AdsIdentifierData,
        holder: RecyclerView.ViewHolder?
    ) {
        super.bindView(data, holder)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = android.view.View(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ResourceUtils.getDimensionPixelOffset(DimenRes.dimen_0)
        )
        // The same view is passed both as the holder's exposed view and as RecyclerView's
        // itemView.
        return AdsIdentifierViewHolder(view, view)
    }

    class AdsIdentifierViewHolder(
        val view: android.view.View,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView)
}
