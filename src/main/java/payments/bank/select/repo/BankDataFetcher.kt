/*
 * Wraps the two remote calls the repository needs, verifying an account and listing banks, each
 * reporting its result through an ApiCallback.
 */
package payments.bank.select.repo

import app.network.call.ApiCallback
import app.payments.bank.model.BankListResponse
import app.payments.bankaccount.model.BankAccountStatusResponse

interface BankDataFetcher {

    fun verifyAccount(accNumber: String?, accHolderName: String?, bankCode: String?,
                      callback: ApiCallback<BankAccountStatusResponse.Container>)

    fun fetchBanks(callback: ApiCallback<BankListResponse.Container>)
}
