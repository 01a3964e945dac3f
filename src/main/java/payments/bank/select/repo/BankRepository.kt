/*
 * The view model uses this contract to start bank loads and account validation, select a bank by
 * code, and read status codes and the current selection.
 */
package payments.bank.select.repo

import androidx.lifecycle.LiveData
import com.zomato.library.payments.paymentmethods.bank.data.SelectBankInitModel

interface BankRepository {

    fun validateBankAccount(accNumber: String?, accHolderName: String?, bankCode: String)

    fun loadBanks()

    fun selectBank(bankCode: String?)

    val status: LiveData<Int>

    val isBankSelectedLive: LiveData<Boolean>

    val initModel: SelectBankInitModel?

    val accountName: String?

    val bankCode: String?
}
