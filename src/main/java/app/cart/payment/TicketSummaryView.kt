/*
 * Contract for one ticket's summary: name, quantity, price, discount, location coordinates, status
 * and an observable ticket.
 */
package app.cart.payment

import androidx.lifecycle.LiveData
import com.application.zomato.galvotro.data.tickets.Ticket

interface TicketSummaryView {
    fun getName(): String
    fun getQuantity(): Int
    fun getPrice(): Double

    fun getDiscount(): Double
    fun getTicketLiveData(): LiveData<Ticket>
    fun getLatitude(): Double
    fun getLongitude(): Double
    fun getTicketStatus(): Int
}
