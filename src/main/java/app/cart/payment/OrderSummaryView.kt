/*
 * Contract for the order summary screen: load by order, watch the load state, then read event
 * data, ticket lines, title, subtitle and footer note.
 */
package app.cart.payment

import androidx.lifecycle.LiveData
import app.orders.data.Event2
import app.orders.data.OrderDetail
import com.zomato.commons.network.LoadState

interface OrderSummaryView {
    fun getSummaryData(): Event2
    fun loadOrderSummary()
    fun getTicketItems(): List<OrderDetail>
    fun getTitle() : String?
    fun getSubtitle() : String?
    fun getFooterNote() : String?
    val loadState : LiveData<LoadState>
}
