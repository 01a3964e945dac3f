package app.payment.handler

import android.content.Context
import android.content.Intent
import payments.checkout.model.transaction.TransactionData
import app.payment.intents.contract.AppOpenIntentFactory
import app.payment.intents.contract.BankTransferIntentFactory
import app.payment.intents.contract.CyleLorIntentFactory
import app.payment.intents.contract.OtpVerificationIntentFactory
import app.payment.intents.contract.PollingIntentFactory
import app.payment.intents.contract.RedirectionIntentFactory
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest

/**
 * Implements every intent factory by forwarding each call unchanged to the injected factory of
 * that kind. Callers can depend on this one object for all payment flows, and each flow's
 * implementation can be swapped separately. The router adds no logic, checks or fallbacks of its
 * own. The injected factories decide the target screens and extras.
 */
class PaymentIntentRouter(
    val cyleLorHandler: CyleLorIntentFactory,
    val redirectionHandler: RedirectionIntentFactory,
    val directPollingHandler: PollingIntentFactory,
    val otpVerificationHandler: OtpVerificationIntentFactory,
    val bankTransferPollingHandler: BankTransferIntentFactory,
    val intentHandler: AppOpenIntentFactory
) : CyleLorIntentFactory,
    RedirectionIntentFactory,
    PollingIntentFactory,
    OtpVerificationIntentFactory,
    BankTransferIntentFactory,
    AppOpenIntentFactory {

    /**
     * Goes to intentHandler.
     */
    override fun createAppOpenIntent(context: Context, transactionData: TransactionData): Intent {
        return intentHandler.createAppOpenIntent(context, transactionData)
    }

    override fun createRedirectionIntent(
        context: Context,
        paymentRequest: PaymentRequest,
        transactionData: TransactionData
    ): Intent {
        return redirectionHandler.createRedirectionIntent(context, paymentRequest, transactionData)
    }

    override fun createOtpVerificationIntent(
        context: Context,
        paymentRequest: PaymentRequest,
        transactionData: TransactionData
    ): Intent {
        return otpVerificationHandler.createOtpVerificationIntent(
            context,
            paymentRequest,
            transactionData
        )
    }

    /**
     * Uses the bank transfer factory, not the direct polling one.
     */
    override fun createBankTransferIntent(context: Context, transactionData: TransactionData): Intent {
        return bankTransferPollingHandler.createBankTransferIntent(context, transactionData)
    }

    /**
     * Uses directPollingHandler.
     */
    override fun createPollingIntent(context: Context, transactionData: TransactionData): Intent {
        return directPollingHandler.createPollingIntent(context, transactionData)
    }

    override fun createCyleLorIntent(
        context: Context,
        paymentRequest: PaymentRequest,
        transactionData: TransactionData
    ): Intent {
        return cyleLorHandler.createCyleLorIntent(context, paymentRequest, transactionData)
    }
}
