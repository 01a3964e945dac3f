/*
 * Renders the footer row of a universal list. The footer listener builds each view holder from the
 * parent's context. Binding casts the item and holder to the footer types and passes both to the
 * trackable base renderer.
 */
package com.zomato.ui.lib.utils.rv.adapter.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.rv.holder.FooterViewHolder
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter.FooterListener
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class UniversalFooterViewRenderer(val provider: FooterListener?) : TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>(FooterRendererData::class.java) {

    data class FooterRendererData(var payload: Any? = null) : UniversalRvData

    override fun createViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        // The provider must be set before the list creates a footer, because the !! throws on
        // null.
        return provider!!.createFooter(viewGroup.context)
    }

    override fun bindView(universalRvData: UniversalRvData, viewHolder: RecyclerView.ViewHolder?) {
        super.bindView(universalRvData as FooterRendererData, viewHolder as FooterViewHolder)
    }
}
