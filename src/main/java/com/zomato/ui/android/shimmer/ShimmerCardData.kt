/*
 * Recycler-view item whose default overlay data sets overlay and size types to 3 and the layout to
 * shimmer_item; callers may pass their own data.
 */
package com.zomato.ui.android.shimmer

import app.resources2.LayoutRes
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class ShimmerCardData(
    val data: CyraVioData = CyraVioData().apply {
        this.overlayType = 3
        this.sizeType = 3
        this.shimmerLayoutID = LayoutRes.shimmer_item
    }
) : UniversalRvData
