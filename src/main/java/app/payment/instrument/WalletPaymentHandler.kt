/*
 * Turns a ZWallet into a payment instrument, decides whether the wallet must be recharged before
 * paying, and builds its request parameters. createResult checks the order amount against the
 * wallet balance plus credits. When money is short and recharge is allowed, it returns an
 * unsuccessful result that carries an Intent and dialog text for a recharge screen. Postpaid
 * wallets skip that check and keep their own method type in the parameters.
 */
package app.payment.instrument

import android.content.Context
import android.content.Intent
import android.os.Bundle

import app.payments.kit.R
import app.payments.sdk.IntentWrapper
import app.payments.sdk.PaymentResult
import app.payments.contracts.WalletPaymentContract
import d.k.d.j.e.k.r0

import java.util.HashMap

import payments.zomato.commons.paymentkitutils.PaymentInstrument
import payments.zomato.paymentkit.common.PaymentsFragmentContainerActivity
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity
import payments.zomato.paymentkit.wallets.ZWallet

/**
 * Wallet payment handler implementation.
 */
class WalletPaymentHandler : WalletPaymentContract {
    
    override fun createInstrument(wallet: ZWallet): PaymentInstrument {
        // Postpaid wallets show only their display text, while all others add the balance text in
        // parentheses; for example, displayText Cash with balance_display 120 gives Cash(120).
        val displayName = if (wallet.getmWalletType() == "postpaid_wallet") {
            wallet.displayText
        } else {
            "${wallet.displayText}(${wallet.balance_display})"
        }
        
        return PaymentInstrument(
            displayName,
            wallet.walletImage,
            "wallet",
            "${wallet.wallet_id}",
            wallet.subtitle,
            wallet.subtitleColor,
            wallet.description,
            wallet.descriptionColor,
            "${wallet.status}",
            wallet,
            wallet.type
        )
    }
    
    override fun createResult(
        context: Context,
        wallet: ZWallet,
        request: PaymentRequest
    ): PaymentResult {
        if (wallet.getmWalletType() == "postpaid_wallet") {
            return PaymentResult(true)
        }
        
        // Gives the shortfall after balance and credits. If r0.U4 gives 500 for amount and 100 for
        // credits and balance is 200, then due is 200 and a recharge of 200 is requested. A due of
        // zero or less lets the payment go ahead.
        val due = r0.U4(request.amount) - wallet.balance.toFloat() - r0.U4(request.credits)
        
        // A shortfall with rechargeAvailable other than 1 also falls through to a successful
        // result.
        if (due > 0 && wallet.rechargeAvailable == 1) {
            val bundle = Bundle().apply {
                putString("recharge_method_type", wallet.type)
                putDouble("recharge_amount", due.toDouble())
                putSerializable("wallet", wallet)
            }
            
            val intent: Intent
            // Only topup_wallet opens TopUpWalletActivity; every other wallet type opens the
            // fragment container with a flag.
            if (wallet.type == "topup_wallet") {
                intent = Intent(context, TopUpWalletActivity::class.java).apply {
                    putExtras(bundle)
                }
            } else {
                intent = Intent(context, PaymentsFragmentContainerActivity::class.java).apply {
                    // The flag must be set on the bundle before putExtras, because putExtras
                    // copies the bundle's entries as they are at that moment; a flag added later
                    // would not reach the intent.
                    bundle.putBoolean("ExternalWalletRechargeFragment", true)
                    putExtras(bundle)
                }
            }
            
            val dialogText = context.resources.getString(
                R.string.payments_recharge_wallet
            )
            val intentWrapper = IntentWrapper(intent, dialogText)
            // The unsuccessful result carries the recharge intent and the localized
            // payments_recharge_wallet text.
            return PaymentResult(false, intentWrapper)
        }
        
        return PaymentResult(true)
    }
    
    override fun buildParams(
        request: PaymentRequest,
        wallet: ZWallet
    ): HashMap<String, String> {
        val params = HashMap<String, String>()
        
        // Third-party wallets are sent as plain wallets, postpaid keeps its own type
        var paymentMethodType = when (wallet.getmWalletType()) {
            "third_party_wallet" -> "wallet"
            "postpaid_wallet" -> "postpaid_wallet"
            else -> wallet.type
        }
        
        // Without credits, the mapped type and the raw wallet.type are sent. With credits, the
        // request becomes a self-wallet recharge of amount minus credits, and the mapped type
        // becomes the recharge method.
        if (r0.U4(request.credits) <= 0f) {
            r0.u(params, "payment_method_type", paymentMethodType)
            r0.u(params, "wallet_type", wallet.type)
        } else {
            r0.u(params, "payment_method_type", "wallet")
            r0.u(params, "wallet_type", "self")
            r0.u(params, "recharge", "1")
            r0.u(
                params,
                "recharge_amount",
                "${r0.U4(request.amount) - r0.U4(request.credits)}"
            )
            r0.u(params, "recharge_method_type", paymentMethodType)
        }
        
        // The shared fields follow the branch; order_type and service_type both get
        // request.serviceType.
        r0.u(params, "payment_method_id", "${wallet.wallet_id}")
        r0.u(params, "order_type", request.serviceType)
        r0.u(params, "country_id", request.countryId)
        r0.u(params, "service_type", request.serviceType)
        r0.u(params, "order_id", request.orderId)
        r0.u(params, "amount", request.amount)
        r0.u(params, "payments_hash", request.paymentsHash)
        r0.u(params, "phone", request.phone)
        r0.u(params, "city_id", request.cityId)
        r0.u(params, "city_name", request.cityName)
        r0.u(params, "address", request.address)
        r0.u(params, "promo_code", request.promoCode)
        r0.u(params, "res_cft", request.resCFT)
        r0.u(params, "email", request.email)
        
        return params
    }
}
