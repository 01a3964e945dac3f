/*
 * Loads the bank list for one bank type and exposes it as LiveData, along with loading, error and
 * selection state. Construction wires a BankListState into optionsMediator through
 * BankStateObserver, then starts the request right away. BankListCallback writes the result into
 * that state, and the observer maps it into BankViewItem rows with BankListMapper. selectBank
 * publishes the user's choice separately from the list.
 */
package app.bank

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.api.model.ApiResponse2
import app.bank.adapter.BankViewItem
import app.bank.adapter.BankListMapper
import app.payments.banks.network.BankListResponse
import payments.ui.PaymentsSdk
import app.payments.utils.addIfNotEmpty
import okhttp3.FormBody
import payments.zomato.network.Resource
import com.zomato.library.payments.banks.ZBank
import payments.zomato.paymentkit.banksv2.BankTypes

class BankSelectionViewModel(
  val bankType : BankTypes,
  application : Application
) : AndroidViewModel(application) {

  val optionsMediator : MediatorLiveData<List<BankViewItem>> = MediatorLiveData()

  val options : LiveData<List<BankViewItem>> = optionsMediator

  val selectedBankMutable = MutableLiveData<BankSelection>()

  val selectedBank : LiveData<BankSelection> = selectedBankMutable

  val errorVisible = MutableLiveData<Boolean>()

  val errorVisibleData : LiveData<Boolean> = errorVisible

  val loadingVisible = MutableLiveData<Boolean>()

  val loadingVisibleData : LiveData<Boolean> = loadingVisible

  val optionsProvider : BankListMapper

  val resourceHolder : BankListState

  val resourceLiveData : LiveData<Resource<ApiResponse2<BankListResponse>>>

  init {
    val resources = application.resources
    optionsProvider = BankListMapper(
      bankType = bankType,
      resources = resources
    )
    resourceHolder = BankListState()
    resourceLiveData = resourceHolder.resource
    // The observer writes into optionsMediator and the loading and error flags, so a Resource is
    // only handled while something actively observes options.
    optionsMediator.addSource(
      resourceLiveData,
      BankStateObserver<Resource<ApiResponse2<BankListResponse>>>(this)
    )
    // This call must run last, after resourceHolder and optionsProvider are assigned, because the
    // callback and the observer use both.
    fetchBankOptions()
  }

  fun fetchBankOptions() {
    val formBody = FormBody.Builder().apply {
      when (bankType) {
        BankTypes.NETBANKING -> {
          addIfNotEmpty(
            key = "payment_method_type",
            value = "netbanking"
          )
        }
        BankTypes.BANK_TRANSFER -> {
          addIfNotEmpty(
            key = "payment_method_type",
            value = "bank_transfer"
          )
        }
      }
    }.build()
    // This is posted before enqueueing, so the observer shows loading and clears an earlier error.
    // Calling this method again retries the request.
    resourceHolder.mutableResource.value = Resource.loading()
    val call = PaymentsSdk.getService().getBanks(body = formBody)
    call.enqueue(BankListCallback(resourceHolder))
  }

  fun selectBank(bank : ZBank) {
    // The when is an expression, so it must cover every BankTypes value; adding a value breaks
    // compilation here until it is mapped.
    val selection : BankSelection = when (bankType) {
      BankTypes.NETBANKING -> BankSelection(
        bank = bank,
        bankType = "saved_bank"
      )
      BankTypes.BANK_TRANSFER -> BankSelection(
        bank = bank,
        bankType = "bank_transfer"
      )
    }
    selectedBankMutable.value = selection
  }

}
