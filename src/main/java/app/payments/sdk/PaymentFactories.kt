/*
 * Builds the shared handler objects that PaymentSdk delegates to. These are an instrument router
 * over eleven adapters, an intent router over six intent handlers, and a composite handler over
 * four service objects that PaymentSdk calls for URLs, request building and payment completion.
 * All three are companion properties created when the class is first used, so every PaymentSdk
 * instance shares the same objects. @JvmStatic also exposes them to Java as static getters.
 */
package app.payments.sdk

import app.payment.handler.PaymentIntentRouter
import app.payment.handlers.CompositePaymentHandler
import app.payment.instrument.BankTransferAdapter
import app.payment.instrument.CardAdapter
import app.payment.instrument.NetBankingAdapter
import app.payment.instrument.PayOnDeliveryAdapter
import app.payment.instrument.PaymentInstrumentDispatcher
import app.payment.instrument.PreferredPaymentMapper
import app.payment.instrument.SubtypeAdapter
import app.payment.instrument.VelsaRenAdapter
import app.payment.instrument.UpiPaymentHandler
import app.payment.instrument.WalletAdapter
import app.payment.instrument.WalletPaymentHandler
import app.payment.intents.AppOpenIntentHandler
import app.payment.intents.BankTransferIntentHandler
import app.payment.intents.CyleLorIntentHandler
import app.payment.intents.OtpVerificationIntentHandler
import app.payment.intents.PollingIntentHandler
import app.payment.intents.RedirectionIntentHandler
import okhttp3.FormBody
import payment.service.impl.JsonPayloadBuilder
import payment.service.impl.PaymentDetailsLoader
import payment.service.impl.PaymentResponseFetcher
import payment.service.impl.PaymentSubmitter
import payments.methods.router.PaymentMethodRouter

/**
 * A factory for initializing logic that needs to go inside PaymentSdk.
 */
class PaymentFactories {
    companion object {
        @JvmStatic val instance: PaymentFactories? = null

        /**
         * Arguments are positional, so their order must match PaymentMethodRouter's constructor.
         * PaymentSdk.getPaymentInstrument reaches these adapters through properties such as
         * cardHandler and upiHandler.
         */
        @JvmStatic val instrumentFactories =
            PaymentMethodRouter(
                CardAdapter(),
                NetBankingAdapter(),
                BankTransferAdapter(),
                WalletPaymentHandler(),
                UpiPaymentHandler(),
                VelsaRenAdapter(),
                SubtypeAdapter(),
                WalletAdapter(),
                PreferredPaymentMapper(),
                PaymentInstrumentDispatcher(),
                PayOnDeliveryAdapter()
            )

        @JvmStatic val paymentFactories =
            PaymentIntentRouter(
                CyleLorIntentHandler(),
                RedirectionIntentHandler(),
                PollingIntentHandler(),
                OtpVerificationIntentHandler(),
                BankTransferIntentHandler(),
                AppOpenIntentHandler(),
            )

        @JvmStatic val walletFactories =
            CompositePaymentHandler(
                PaymentDetailsLoader(),
                PaymentSubmitter(),
                JsonPayloadBuilder(),
                PaymentResponseFetcher()
            )


        /**
         * Adds a form field only when both key and value are non-blank. For example, key "city"
         * with value " " is skipped, and so is a null key. The !! operators cannot throw, because
         * the check above already excludes null.
         */
        @JvmStatic
        fun addIfNotEmpty(builder: FormBody.Builder, key: String?, value: String?) {
            if (key.isNullOrBlank().not() && value.isNullOrBlank().not()) {
                builder.add(key!!, value!!)
            }
        }
    }
}
