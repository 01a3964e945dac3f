/*
 * Hides the fragment's shimmer placeholder when its view exists, then fills the fragment's adapter
 * with the given list.
 */
package app.obp.view

import android.view.View
import app.resources5.ViewIds
import com.application.zomato.newRestaurant.obp.ObpBaseFragment
import com.zomato.ui.android.shimmer.ShimmerView
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

internal class ShimmerHideRunnable(
    private val fragment: ObpBaseFragment,
    private val items: List<UniversalRvData?>?
) : Runnable {
    override fun run() {
        val shimmerView =
            fragment.view?.findViewById<ShimmerView>(ViewIds.shimmerLayout)
        if (shimmerView != null) {
            shimmerView.setVisibility(View.GONE)
        }
        // A null list becomes empty and null entries are dropped, so [a, null, b] shows two rows.
        fragment.adapter?.setItems(items.orEmpty().filterNotNull())
    }
}
