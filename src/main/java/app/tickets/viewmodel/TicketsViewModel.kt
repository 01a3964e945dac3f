/*
 * Payment-method selection view model that republishes the current payment instrument through a
 * LiveData each time the instruments or subtype change. setInstruments first lets the base class
 * record the selection, then posts the inherited instrument. setSubtype assigns the subtype and
 * posts the instrument again, so observers of ticketItems always receive the latest one.
 */
package app.tickets.viewmodel

import app.payment.verification.PaymentMethodSelection
import app.core.payments.library.data.model.base.PaymentInstrument
import androidx.lifecycle.MutableLiveData
import com.zomato.library.payments.banks.ZBank
import com.zomato.library.payments.cards.ZCard
import com.zomato.library.payments.paymentmethods.model.data.Subtype
import com.zomato.library.payments.paymentmethods.model.data.ZUpi
import com.zomato.library.payments.velsaren.DTO.Model.ZUPICollect
import com.zomato.library.payments.wallets.ZWallet

class TicketsViewModel : PaymentMethodSelection() {

    val ticketItems = MutableLiveData<PaymentInstrument>()

    override fun setInstruments(
        netBankingOption: ZBank?,
        card: ZCard?,
        wallet: ZWallet?,
        upi: ZUpi?,
        bankTransferOption: ZBank?,
        velsaRen: ZUPICollect?
    ) {
        // The base call must run first so that the inherited instrument reflects the new choice
        // before it is published.
        super.setInstruments(netBankingOption, card, wallet, upi, bankTransferOption, velsaRen)
        // LiveData.setValue must be called on the main thread; it delivers the value to every
        // active observer.
        ticketItems.value = instrument
    }

    // Stores the subtype without the base handling and republishes the current instrument
    override fun setSubtype(subtype: Subtype?) {
        this.subtype = subtype
        // Publishes even when the instrument has not changed, so observers are notified again with
        // the same value.
        ticketItems.value = instrument
    }

}
