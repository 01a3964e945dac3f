/*
 * Combines three boolean LiveData sources, for account name, account number and bank selection,
 * into one LiveData that is true only while all three last reported true. Each source gets its own
 * FieldValidityObserver tagged with an index. That observer writes the matching flag on the owner
 * and then republishes the AND of all three flags.
 */
package payments.bank.select.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * This class combines the various individual elements of account information form into a single
 * LiveData available for subscription.
 */
class AccountFormValidity : MediatorLiveData<Boolean> {

    /**
     * Last known value for each field. All start false, so the combined value cannot turn true
     * until every source has reported true.
     */
    private var accountNameOk: Boolean = false
    private var accountNumberOk: Boolean = false
    private var bankSelectedOk: Boolean = false

    constructor(
        accNameLD: LiveData<Boolean>,
        accNumberLD: LiveData<Boolean>,
        bankSelectedLD: LiveData<Boolean>
    ) {
        // MediatorLiveData rejects adding the same LiveData twice with a different observer, so
        // the three sources must be distinct objects.
        addSource(accNameLD, FieldValidityObserver(0, this))
        addSource(accNumberLD, FieldValidityObserver(1, this))
        addSource(bankSelectedLD, FieldValidityObserver(2, this))

        value = false
    }

    class FieldValidityObserver constructor(
        private val index: Int,
        private val owner: AccountFormValidity
    ) : Observer<Any?> {

        override fun onChanged(inputData: Any?) {

            when(index) {

                // Null values are skipped and leave the stored flag unchanged. Example: name true,
                // number true and bank false gives false; a later bank true makes the combined
                // value true.
                0 -> {
                    (inputData as Boolean?)?.let {
                        owner.accountNameOk = it
                        owner.value = owner.accountNameOk &&
                                owner.accountNumberOk &&
                                owner.bankSelectedOk
                    }
                }

                1 -> {
                    (inputData as Boolean?)?.let {
                        owner.accountNumberOk = it
                        owner.value = owner.accountNameOk &&
                                owner.accountNumberOk &&
                                owner.bankSelectedOk
                    }
                }

                2 -> {
                    (inputData as Boolean?)?.let {
                        owner.bankSelectedOk = it
                        owner.value = owner.accountNameOk &&
                                owner.accountNumberOk &&
                                owner.bankSelectedOk
                    }
                }

                else -> throw NullPointerException()
            }

        }
    }
}
