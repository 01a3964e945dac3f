package payments.methods.router

import app.payments.contracts.BankInstrumentContract
import app.payments.contracts.BankPaymentContract
import app.payments.contracts.CardPaymentContract
import app.payments.contracts.CreditsPaymentContract
import app.payments.contracts.DefaultPaymentContract
import app.payments.contracts.InstrumentPaymentContract
import app.payments.contracts.PayOnDeliveryContract
import app.payments.contracts.SubtypePaymentContract
import app.payments.contracts.UpiPaymentContract
import app.payments.contracts.VelsaRenContract
import app.payments.contracts.WalletPaymentContract

/**
 * Implements every instrument contract by forwarding each call to the handler of that kind (the
 * instrument side of PaymentIntentRouter); the handlers stay reachable by name.
 */
class PaymentMethodRouter(
    val cardHandler: CardPaymentContract,
    val bankHandler: BankPaymentContract,
    val bankTransferHandler: BankInstrumentContract,
    val walletHandler: WalletPaymentContract,
    val upiHandler: UpiPaymentContract,
    val velsaRenHandler: VelsaRenContract,
    val genericHandler: SubtypePaymentContract,
    val creditHandler: CreditsPaymentContract,
    val defaultHandler: DefaultPaymentContract,
    val instrumentHandler: InstrumentPaymentContract,
    val payOnDeliveryHandler: PayOnDeliveryContract
) : CardPaymentContract by cardHandler,
    BankPaymentContract by bankHandler,
    BankInstrumentContract by bankTransferHandler,
    WalletPaymentContract by walletHandler,
    UpiPaymentContract by upiHandler,
    VelsaRenContract by velsaRenHandler,
    SubtypePaymentContract by genericHandler,
    CreditsPaymentContract by creditHandler,
    DefaultPaymentContract by defaultHandler,
    InstrumentPaymentContract by instrumentHandler,
    PayOnDeliveryContract by payOnDeliveryHandler
