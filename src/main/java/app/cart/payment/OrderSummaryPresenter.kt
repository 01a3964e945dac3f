/*
 * Loads the booking details for one order through TicketDetailsApi and keeps parts of the response
 * in fields the summary screen reads. loadOrderSummary sets LOADING, then LOADED or FAILED, and
 * the getters return whatever the last successful load stored. Before a load succeeds they give
 * empty defaults or null.
 */
package app.cart.payment

import androidx.lifecycle.MutableLiveData
import app.callback3.Callback
import app.orders.data.Event2
import app.orders.data.Order2
import app.orders.data.OrderDetail
import app.orders.data.OrderResponse
import app.util.nullIfBlank
import com.application.zomato.galvotro.data.OrderSummaryIM
import com.zomato.commons.network.LoadState
import galvotro.api.TicketDetailsApi

class OrderSummaryPresenter(private val dataFetcher: TicketDetailsApi, private val initModel: OrderSummaryIM) : OrderSummaryView {

    private var title: String? = null
    private var subtitle: String? = null
    /**
     * Starts empty and is replaced only when a response carries an event, so a response without
     * one keeps the previous value.
     */
    private var summaryData: Event2 = Event2()
    private var ticketItems: List<OrderDetail> = emptyList()
    private var summaryDetails: Order2 = Order2()
    override val loadState = MutableLiveData<LoadState>()

    override fun getSummaryData(): Event2 = summaryData

    override fun loadOrderSummary() {
        loadState.value = LoadState.LOADING
        dataFetcher.fetchBookingDetails(initModel.orderId, object : Callback<Any?> {
            override fun onSuccess(result: Any?) {
                val response = result as OrderResponse
                response.event?.let { summaryData = it }
                response.order?.let { summaryDetails = it }
                response.order?.orderDetails?.let { ticketItems = it }
                title = response.image
                subtitle = response.title
                loadState.value = LoadState.LOADED
            }

            // A failed load leaves earlier stored data in place.
            override fun onFailure(throwable: Throwable?) {
                loadState.value = LoadState.FAILED
            }
        })
    }

    /**
     * Filters on every call, keeping only details whose itemType is exactly "ticket".
     */
    override fun getTicketItems(): List<OrderDetail> = ticketItems.filter { it.itemType == "ticket" }

    override fun getTitle(): String? = title.nullIfBlank()

    override fun getSubtitle(): String? = subtitle.nullIfBlank()

    override fun getFooterNote(): String? = summaryDetails.totalFormatted.nullIfBlank()


}
