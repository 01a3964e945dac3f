/*
 * Runs after MenuResourceObserver's 700 ms delay. It hides the shimmer placeholder if the fragment
 * still has a view, then gives the list to the fragment's adapter.
 */
package app.obp.view

import android.view.View
import app.resources5.ViewIds
import com.zomato.ui.android.shimmer.ShimmerView
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

internal class ShimmerHideAndNotifyRunnable(
    private val items: List<UniversalRvData?>?,
    private val handler: MenuResourceObserver<*>
) : Runnable {
    override fun run() {
        val shimmerView =
            handler.fragment.view?.findViewById<ShimmerView>(ViewIds.shimmerLayout)
        if (shimmerView != null) {
            shimmerView.setVisibility(View.GONE)
        }
        // Null entries reach the adapter as they are, unlike in ShimmerHideRunnable.
        handler.fragment.adapter?.setItems(items as List<UniversalRvData>)
    }
}
