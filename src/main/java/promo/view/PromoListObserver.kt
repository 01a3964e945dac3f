/*
 * Observes the promo row list: each non-null list shows the list layout, hides the overlay and
 * hands the rows to the fragment's adapter.
 */
package promo.view

import androidx.lifecycle.Observer as s
import android.view.View
import com.library.tonguestun.faworderingsdk.fawpromo.view.FawPromoFragment
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class PromoListObserver<T>(private val fragment: FawPromoFragment) : s<List<UniversalRvData>?> {
    override fun onChanged(dataList: List<UniversalRvData>?) {
        // Null emissions are ignored, which leaves the current visibility and rows unchanged.
        if (dataList == null) {
            return
        }

        fragment.binding?.linearLayout?.visibility = View.VISIBLE
        fragment.binding?.overlay?.visibility = View.GONE
        (fragment.adapter.setItems(dataList))
    }
}
