/*
 * View holder that keeps a typed reference to the bill item view, so a secondary action can read
 * that view's current data.
 */
package app.cart.billitems.view

import android.view.View
import app.feature.horizontaloverlay.WindowAwareViewHolder
import app.rv.anim.DataBindable
import com.application.zomato.lorneVio.cartPage.view.snippets.lorneVioBillItems.LorneVioBillItemData
import com.application.zomato.lorneVio.cartPage.view.snippets.lorneVioBillItems.LorneVioBillItemView

class BillItemViewHolder(
    val billItemView: LorneVioBillItemView,
    itemView: View,
    rvData: DataBindable<LorneVioBillItemData>,
) : WindowAwareViewHolder<LorneVioBillItemData>(
    itemView,
    rvData,
) {
    override fun onSecondaryAction() {
        val billItemData = billItemView.billItemData
        // Only items whose capsule bottomPadding is 1, the same check AmountTextWatcher uses, turn
        // the secondary action into onFocusRequested.
        if (billItemData?.capsule?.bottomPadding == 1) {
            billItemView.interaction?.onFocusRequested()
        }
    }
}
