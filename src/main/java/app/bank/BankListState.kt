/*
 * Holds the bank list request result; the callback writes the mutable side, and the view model
 * reads the same object as read-only LiveData.
 */
package app.bank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.model.ApiResponse2
import app.payments.banks.network.BankListResponse
import payments.zomato.network.Resource

class BankListState {

  val mutableResource : MutableLiveData<Resource<ApiResponse2<BankListResponse>>> =
    MutableLiveData()

  val resource : LiveData<Resource<ApiResponse2<BankListResponse>>> = mutableResource

}
