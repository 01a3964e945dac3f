/*
 * Holds the loaded bank list and the chosen bank, and reports progress as RepoResultType codes on
 * a status LiveData. loadBanks and validateBankAccount each set a loading code and hand a callback
 * to the BankDataFetcher. That callback then replaces the code with a success or failure code.
 * selectBank only finds codes present in the current list, so it needs a completed load; its
 * result is published on bankSelectedLive.
 */
package payments.bank.select.repo

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.call.ApiCallback
import app.payments.bank.model.BankListResponse
import app.payments.bank.model.DisbursementBank
import app.payments.bankaccount.model.BankAccountStatusResponse
import app.resources3.ListUtils
import com.zomato.library.payments.paymentmethods.bank.data.SelectBankInitModel
import payments.bank.select.repo.RepoResultType.FORM_EDITABLE
import payments.bank.select.repo.RepoResultType.LOADING
import payments.bank.select.repo.RepoResultType.LOADING_BANKS
import payments.bank.select.repo.RepoResultType.LOADING_BANKS_COMPLETE
import payments.bank.select.repo.RepoResultType.NETWORK_LOAD_FAILURE
import payments.bank.select.repo.RepoResultType.VALIDATION_FAILURE
import payments.bank.select.repo.RepoResultType.VALIDATION_SUCCESSFUL
import retrofit2.Call
import retrofit2.Response

class BankSelectRepository constructor(
        private val dataFetcher: BankDataFetcher
) : BankRepository {

    //////////////////
    // Private members

    private val statusLive = MutableLiveData<Int>()
    private val bankSelectedLive = MutableLiveData<Boolean>()
    /**
     * Replaced, not mutated, on every load outcome. It stays empty until a load succeeds with a
     * non-empty list.
     */
    private var banks: List<DisbursementBank> = ArrayList()
    private var selectedBank: DisbursementBank? = null


    //////////////////
    // Public members

    init {
        // Seeded here so observers get a value at once: the form starts editable with no bank
        // selected.
        statusLive.value = FORM_EDITABLE
        bankSelectedLive.value = false
    }

    override val status: LiveData<Int>
        get() = statusLive
    override val isBankSelectedLive: LiveData<Boolean>
        get() = bankSelectedLive
    /**
     * Built fresh on every read from the current list, with an empty code when no bank is
     * selected.
     */
    override val initModel
        get() = SelectBankInitModel(
            banks,
            selectedBank?.code ?: ""
        )
    /**
     * Null only while no bank is selected. A selected bank with a null or empty name yields an
     * empty string.
     */
    override val accountName
        get()= when(selectedBank) {
            null -> null
            else -> selectedBank!!.name.takeIf { !TextUtils.isEmpty(it) } ?: ""
        }
    override val bankCode: String?
        get() = selectedBank?.code


    ///////////////////////
    // Public methods

    override fun validateBankAccount(accountNumber: String?, accountName: String?, bankCode: String) {

        // A failed call ends with VALIDATION_FAILURE followed by FORM_EDITABLE, while a successful
        // one stays at VALIDATION_SUCCESSFUL.
        statusLive.value = LOADING
        dataFetcher.verifyAccount(
            accountNumber,
            accountName,
            bankCode,
            object : ApiCallback<BankAccountStatusResponse.Container>() {

                override fun onFailureImpl(call: Call<BankAccountStatusResponse.Container?>, t: Throwable?) {
                    // setValue dispatches synchronously, so active observers see the failure code
                    // before the status returns to FORM_EDITABLE.
                    statusLive.value = VALIDATION_FAILURE
                    statusLive.value = FORM_EDITABLE
                }

                override fun onResponseImpl(call: Call<BankAccountStatusResponse.Container?>, response: Response<BankAccountStatusResponse.Container?>) {

                    // Only a body with a success status object is accepted as success
                    if(!response.isSuccessful
                        || response.body()?.response == null
                        || !("success".equals(response.body()!!.response?.status))) {
                        // Invalid responses reuse the failure path, so both cases publish the same
                        // codes.
                        onFailureImpl(call, Throwable("Invalid API data"))
                        return
                    }

                    statusLive.value = VALIDATION_SUCCESSFUL
                }
            })
    }

    override fun loadBanks() {

        // The view model turns this code into its loading overlay, and NETWORK_LOAD_FAILURE into a
        // retry overlay.
        statusLive.value = LOADING_BANKS
        dataFetcher
            .fetchBanks(object: ApiCallback<BankListResponse.Container>() {

                override fun onFailureImpl(
                    call: Call<BankListResponse.Container?>,
                    t: Throwable?
                ) {
                    // A failed load clears any earlier list, so selectBank finds nothing until a
                    // retry succeeds.
                    banks = ArrayList()
                    statusLive.value = NETWORK_LOAD_FAILURE
                }

                override fun onResponseImpl(
                    call: Call<BankListResponse.Container?>,
                    response: Response<BankListResponse.Container?>
                ) {

                    // A response is accepted only with HTTP success, a non-null response object
                    // and a status equal to "success". The literal-first comparison also treats a
                    // null status as failure.
                    if(!response.isSuccessful
                        || response.body()?.response == null
                        || !("success".equals(response.body()!!.response?.status))) {
                        onFailureImpl(call, Throwable("Invalid API response"))
                        return
                    }

                    // Keeps disbursementBanks only when it is non-empty. A null or empty list
                    // becomes an empty ArrayList, so banks is never null.
                    banks = response.body()
                        ?.response
                        .takeIf { it == null || !ListUtils.isNullOrEmpty(it.disbursementBanks) }
                        ?.let { it.disbursementBanks }
                        ?: ArrayList()
                    statusLive.value = LOADING_BANKS_COMPLETE
                }
            })
    }

    override fun selectBank(bankCode: String?) {
        // Matches on code and takes the first match if codes repeat. A null or unknown code clears
        // the selection and publishes false.
        selectedBank = banks.firstOrNull { it.code == bankCode }
        bankSelectedLive.value = selectedBank != null
    }
}
