/*
 * Recycler delegate for FwPromoData rows. Each row gets a new FwPromoVH built from the parent's
 * context and the optional action listener, wrapped in a DelegatingViewHolder.
 */
package promo.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.library.tonguestun.faworderingsdk.fawpromo.view.rv.fwpromo.FwPromoData
import com.library.tonguestun.faworderingsdk.fawpromo.view.rv.fwpromo.FwPromoVH

class PromoAdapter(private val listener: FwPromoVH.PromoActionListener? = null) : ViewWidthDelegate<FwPromoData>(FwPromoData::class.java) {

    override fun createViewHolder(parent: ViewGroup): DelegatingViewHolder<FwPromoData> {
        val vh: FwPromoVH = FwPromoVH(parent.context, null, 0, listener)
        // The same FwPromoVH instance is passed as both constructor arguments of
        // DelegatingViewHolder.
        return DelegatingViewHolder(vh, vh)
    }
}
