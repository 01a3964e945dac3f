/*
 * Turns the repository's status and bank selection into LiveData for the bank selection screen.
 * formValidity combines two local field flags with the repository's selection flag. The init block
 * builds formValidity, seeds both field flags false and starts the bank load. The mapped LiveData
 * declared after it still get the resulting status, because Transformations.map reads the source's
 * latest value once observed.
 */
package payments.bank.select.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.databinding.payment.R
import app.resources3.ResourceUtils
import app.utils.ActivityUtils
import com.zomato.ui.android.overlay.CyraVioData
import payments.bank.select.repo.AccountFormValidity
import payments.bank.select.repo.BankRepository
import payments.bank.select.repo.RepoResultType

class SelectBankViewModel(val repo: BankRepository) : ViewModel() {

    //////////////////
    // Public variables

    val formValidity: AccountFormValidity
    /**
     * Public and mutable so they can be updated from outside. formValidity stays false until both
     * are true and the repository reports a selected bank.
     */
    val accountNameValid: MutableLiveData<Boolean> = MutableLiveData()
    val accountNumberValid: MutableLiveData<Boolean> = MutableLiveData()

    init {

        formValidity = AccountFormValidity(
            accountNameValid,
            accountNumberValid,
            repo.isBankSelectedLive
        )

        accountNameValid.value = false
        accountNumberValid.value = false
        repo.loadBanks()
    }

    //////////////////
    // Public LiveData

    val isLoading = Transformations.map(repo.status, IntMatchFunction.equalsOne)
    /**
     * A new CyraVioData is built for each status. Loading banks and a failed bank load get their
     * own overlay settings, the failure one with a retry listener, and every other status sets
     * overlayType 0.
     */
    val overlayData = Transformations.map(repo.status) { status ->
        when (status) {
            RepoResultType.LOADING_BANKS -> {
                CyraVioData().apply {
                    overlayType = 2
                    progressBarType = 1
                    sizeType = 1
                }
            }
            RepoResultType.NETWORK_LOAD_FAILURE -> {
                CyraVioData().apply {
                    overlayType = 1
                    sizeType = 1
                    ncvType = 0
                    ncvRefreshClickListener = OverlayRetryListener(this@SelectBankViewModel)
                }
            }
            else -> CyraVioData().apply { overlayType = 0 }
        }
    }
    val errorText = Transformations.map(repo.status, StatusTextMapper.instance)
    val isSuccess = Transformations.map(repo.status, IntMatchFunction.equalsTwo)

    /**
     * Reads repo.accountName at the moment the selection flag changes. It shows the chosen bank's
     * name, or the choose-bank string when nothing is selected or the flag is null.
     */
    val selectedBankName = Transformations.map(repo.isBankSelectedLive) { isSelected ->
        if (isSelected == true) repo.accountName else ResourceUtils.getString(R.string.payments_choose_bank)
    }

    //////////////////
    // Nested classes

    class StatusTextMapper : Function<Int?, String?> {

        /**
         * Only VALIDATION_FAILURE produces text. Every other status, including the FORM_EDITABLE
         * that follows a failure, maps to an empty string.
         */
        override fun apply(statusType: Int?): String? {
            return when(statusType) {
                RepoResultType.VALIDATION_FAILURE -> ActivityUtils.getStatusText()
                else -> ""
            }
        }

        companion object {
            val instance = StatusTextMapper()
        }
    }

    class IntMatchFunction constructor(private val matchCode: Int) : Function<Int?, Boolean> {

        /**
         * matchCode picks the status to compare against: 0 matches VALIDATION_SUCCESSFUL and 1
         * matches LOADING. A null status always yields false.
         */
        override fun apply(statusType: Int?): Boolean {
            return when(matchCode){
                0 -> statusType != null && statusType == RepoResultType.VALIDATION_SUCCESSFUL
                1 -> statusType != null && statusType == RepoResultType.LOADING
                else -> throw NullPointerException()
            }
        }

        /**
         * Named after the status values they match: equalsTwo compares with VALIDATION_SUCCESSFUL
         * (2), equalsOne with LOADING (1).
         */
        companion object {
            val equalsTwo = IntMatchFunction(0)
            val equalsOne = IntMatchFunction(1)
        }
    }

    class ViewModelFactory(private val repo: BankRepository) : ViewModelProvider.Factory {
        /**
         * Builds a SelectBankViewModel around the given repository whatever modelClass is
         * requested, so it should only be asked for that class.
         */
        override fun <T: ViewModel> create(modelClass: Class<T>): T = SelectBankViewModel(repo) as T
    }
}
