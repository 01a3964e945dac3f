/*
 * Sets vertical spacing around RecyclerView items according to their LocationData type, reading
 * each item from a UniversalAdapter.
 */
package address.location.rv

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.order.address.v2.models.AddressField
import com.library.zomato.ordering.order.address.v2.rv.LocationData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

class LocationItemDecoration(
    private val edgeSpacing: Int,
    private val gapSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val params = view.layoutParams as RecyclerView.LayoutParams
        params.viewLayoutPosition
        // Clearing first gives zero offsets in three cases: items whose type matches no branch,
        // items that are not LocationData, and any adapter that is not a UniversalAdapter, since
        // the as? casts then yield null.
        outRect.set(0, 0, 0, 0)
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter as? UniversalAdapter
        val locationData = adapter?.getItemOrNull(position) as? LocationData
        // With edgeSpacing 16 and gapSpacing 8, type 1 gets top 16 and bottom 4, type 2 gets top 2
        // and bottom 0, and type 3 gets top 4 and bottom 16. The divisions are integer, so a
        // gapSpacing of 6 gives a quarter of 1.
        when (locationData?.type) {

            2 -> {
                val field = locationData as? AddressField
                if (field?.identifier == "CompleteAddress") {
                    outRect.top = gapSpacing / 4
                    outRect.bottom = 0
                } else {
                    outRect.top = gapSpacing / 4
                    outRect.bottom = 0
                }
            }
            1 -> {
                outRect.top = edgeSpacing
                outRect.bottom = gapSpacing / 2
            }
            3 -> {
                outRect.top = gapSpacing / 2
                outRect.bottom = edgeSpacing
            }
        }
    }
}
