/*
 * Holds the results of the credit line and wallet requests. Callbacks write to the mutable fields,
 * while observers read the same objects through the read-only LiveData views.
 */
package app.creditline.callback

import androidx.lifecycle.LiveData
import payments.api.service.PaymentApi
import app.creditline.model.CreditLineInfo
import androidx.lifecycle.MutableLiveData as r
import payments.zomato.network.Resource
import payments.zomato.paymentkit.wallets.GSONGenericAddWalletResponse

class CreditLineRepository(val service: PaymentApi) {

    val creditLineResult = r<Resource<CreditLineInfo>>()

    val creditLineData: LiveData<Resource<CreditLineInfo>> = creditLineResult

    val walletResult = r<Resource<GSONGenericAddWalletResponse>>()

    val walletData: LiveData<Resource<GSONGenericAddWalletResponse>> = walletResult
}
