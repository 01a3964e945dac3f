package unnamed

import androidx.lifecycle.Observer
import com.library.tonguestun.faworderingsdk.home.FWHomeFragment

/**
 * The canteen home's answer to its view model's signal events, by kind: 0 (a rating dismissed)
 * hides the overlay, 1 fetches pending order ratings, 2 (retry) reloads the page from its start,
 * 3 (a load ended) fetches pending order ratings, 4 (edit cafe) opens the cafe picker.
 */
class HomeEventObserver(private val kind: Int, private val fragment: FWHomeFragment) : Observer<Void?> {
    override fun onChanged(value: Void?) {
        when (kind) {
            0 -> fragment.hideOverlay()
            1, 3 -> fragment.fetchOrderRatingHelper()
            2 -> FWHomeFragment.getViewModelOf(fragment).refreshPage()
            4 -> fragment.showHomeDialog()
        }
    }
}
