/*
 * Header click listener that ignores every click, so text headers in the bank list do nothing.
 */
package payments.zomato.paymentkit.banksv2

import app.textheader.TextHeaderData
import app.textheader.TextHeaderViewHolder

class NoOpItemListener : TextHeaderViewHolder.TextHeaderClickListener {
    override fun onHeaderClick(item: TextHeaderData) {
    }
}
