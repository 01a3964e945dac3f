/*
 * Implements BankDataFetcher with PaymentApi requests obtained from ApiClients. Each request is
 * queued with enqueue, so the callback receives its result asynchronously.
 */
package payments.bank.select.repo

import app.network.call.ApiCallback
import app.network.call.ApiClients
import app.network.util.NetworkUtils
import app.payments.bank.model.BankListResponse
import app.payments.bankaccount.model.BankAccountStatusResponse
import app.payments.core.viewmodel.PaymentApi

class NetworkBankDataFetcher : BankDataFetcher {

    override fun fetchBanks(callback: ApiCallback<BankListResponse.Container>) {
        // The bank list request carries only the language parameters from NetworkUtils.
        ApiClients.create(PaymentApi::class.java)
            .getBanksForDisbursement(NetworkUtils.getLanguageParams())
            .enqueue(callback)
    }

    override fun verifyAccount(
        accNumber: String?,
        accHolderName: String?,
        bankCode: String?,
        callback: ApiCallback<BankAccountStatusResponse.Container>
    ) {
        // The account check is sent as addBankAccount, which takes the holder name before the
        // account number, the reverse of this method's parameter order.
        ApiClients.create(PaymentApi::class.java)
            .addBankAccount(
                accHolderName,
                accNumber,
                bankCode
            )
            .enqueue(callback)
    }
}
