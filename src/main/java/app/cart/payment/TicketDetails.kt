package app.cart.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.application.zomato.galvotro.data.TicketActivityIM
import com.application.zomato.galvotro.data.tickets.Ticket

/**
 * One booked ticket (TicketActivity): the ticket that the tickets list handed over in the screen's init model.
 */
class TicketDetails(private val initModel: TicketActivityIM) : TicketSummaryView {

    private val ticketLiveData = MutableLiveData<Ticket>(initModel.ticket)

    /** What the ticket's QR code encodes (the ticket view model hands it to the QR row). */
    override fun getName(): String = initModel.ticket.qrCode.orEmpty()

    override fun getQuantity(): Int = initModel.ticket.quantity

    override fun getPrice(): Double = initModel.ticket.totalCost.toDouble()

    /** A booked ticket carries no discount of its own. */
    override fun getDiscount(): Double = 0.0

    override fun getTicketLiveData(): LiveData<Ticket> = ticketLiveData

    override fun getLatitude(): Double = initModel.ticket.latitude

    override fun getLongitude(): Double = initModel.ticket.longitude

    override fun getTicketStatus(): Int = initModel.ticket.status
}
