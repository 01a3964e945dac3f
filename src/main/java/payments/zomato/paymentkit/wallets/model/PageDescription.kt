/*
 * Holds one description string as a recycler row with view type 1.
 */
package payments.zomato.paymentkit.wallets.model

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData

class PageDescription(val description: String) : CustomRecyclerViewData() {
    init {
        type = 1
    }
}
