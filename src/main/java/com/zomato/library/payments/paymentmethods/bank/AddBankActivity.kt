/*
 * Hosts a form where the user enters an account name and number and picks a bank, with all state
 * held in a SelectBankViewModel built over a network-backed BankSelectRepository. onCreate binds
 * the views, hands the activity itself to the text watchers and click listeners, and subscribes
 * small observer objects to the view model's LiveData streams. Each observer class chooses its
 * behaviour by an index, so one class serves several streams. A bank picked in the bottom sheet
 * comes back through onBankSelected into the repository. A true success value sets RESULT_OK and
 * finishes the screen.
 */
package com.zomato.library.payments.paymentmethods.bank

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.resources3.ResourceUtils
import app.library.payments.core.R
import app.library.payments.core.methods.bank.AccountNameWatcher
import app.library.payments.core.methods.bank.AccountNumberWatcher
import app.payments.bank.ui.AddBankButtonListener
import app.payments.bank.ui.SaveBankClickListener
import payments.bank.select.repo.BankSelectRepository
import payments.bank.select.repo.NetworkBankDataFetcher
import payments.bank.select.viewmodel.SelectBankViewModel
import com.zomato.library.payments.paymentmethods.bank.data.AddBankIM
import com.zomato.ui.android.baseClasses.ZToolBarActivity
import com.zomato.ui.android.buttons.ZTextButton
import com.zomato.ui.android.buttons.ZUKButton
import com.zomato.ui.android.nitro.editText.ZEditTextFinal
import com.zomato.ui.android.nitro.textViewNew.NitroTextView
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData

class AddBankActivity : ZToolBarActivity(), SelectBankBottomSheetFragment.Communicator {

    internal lateinit var viewModel: SelectBankViewModel
    internal lateinit var nameET: ZEditTextFinal
    internal lateinit var numberET: ZEditTextFinal
    private lateinit var chooseBankButton: ZTextButton
    internal lateinit var saveButton: ZUKButton
    private lateinit var overlay: CyraVio<CyraVioData>

    /**
     * The index picks the branch in onChanged: isLoading maps to 2 (spinner), formValidity to 1
     * (enabled flag) and isSuccess to 0 (finish).
     */
    private val saveButtonStateObserver = BooleanObserver(2, this)
    /**
     * Index 1 sends this observer to the toast branch, so despite its name it shows errorText as a
     * toast and never touches the choose-bank button.
     */
    private val chooseBankTextObserver = ActionObserver(1, this)
    private val closeObserver = BooleanObserver(0, this)
    private val enabledObserver = BooleanObserver(1, this)
    private val bankNameObserver = ActionObserver(0, this)
    /**
     * Null overlay data is skipped, so the overlay keeps whatever item it last showed.
     */
    private val overlayObserver = object : Observer<CyraVioData?> {
        override fun onChanged(data: CyraVioData?) {
            data?.let { overlay.setItem(it) }
        }
    }

    // index 0: finish on success, 1: save button enabled state, 2: save button loading state
    private class BooleanObserver(
        private val index: Int,
        private val activity: AddBankActivity
    ) :
        Observer<Boolean?> {
        override fun onChanged(value: Boolean?) {
            when (index) {
                // Only an explicit true closes the screen; false or null leaves the form open.
                0 -> if (value == true) {
                    activity.setResult(RESULT_OK)
                    activity.finish()
                }
                // A null validity value leaves the button's enabled state unchanged. For example,
                // false disables saving and true re-enables it.
                1 -> value?.let {
                    getSaveButton(activity).isEnabled = value
                }
                2 -> if (value != null && getSaveButton(activity) != null) {
                    getSaveButton(activity).setLoading(value)
                }
            }
        }
    }

    // index 0: selected bank name on the choose button, otherwise: message shown as a toast
    private class ActionObserver(
        private val index: Int,
        private val activity: AddBankActivity
    ) :
        Observer<String?> {
        override fun onChanged(value: String?) {
            if (index == 0) {
                value?.let {
                    activity.chooseBankButton.setButtonText(value)
                }
            } else {
                // isEmpty covers both null and "", so clearing the error text never pops an empty
                // toast.
                if (!TextUtils.isEmpty(value)) {
                    Toast.makeText(activity, value, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Called by the bottom sheet through its Communicator interface. The chosen code goes into the
     * repository rather than straight onto the button; the label changes only when
     * selectedBankName emits.
     */
    override fun onBankSelected(bankCode: String) {
        viewModel.repo.selectBank(bankCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_bank)
        setEmptyToolbar()
        // The provider scopes the view model to this activity, so it survives configuration
        // changes. The factory is needed because the view model's constructor takes the
        // repository.
        viewModel = ViewModelProvider(
            this,
            SelectBankViewModel.ViewModelFactory(
                BankSelectRepository(
                    NetworkBankDataFetcher()
                )
            )
        ).get(SelectBankViewModel::class.java)

        findViewById<ImageView>(R.id.image).setVisibility(View.GONE)
        findViewById<NitroTextView>(R.id.page_header_title).text = ResourceUtils.getString(R.string.payments_add_bank)
        findViewById<NitroTextView>(R.id.page_header_subtitle).text = ResourceUtils.getString(R.string.payments_add_bank_desc)
        overlay = findViewById(R.id.add_bank_overlay)
        viewModel.overlayData.observe(this, overlayObserver)

        nameET = findViewById(R.id.add_bank_add_acc_name)
        numberET = findViewById(R.id.add_bank_add_acc_number)
        nameET.hint = ResourceUtils.getString(R.string.payments_account_name)
        // The watchers receive the activity, not the field, so they can reach it through the
        // companion helpers below.
        nameET.setTextWatcher(AccountNameWatcher(this))
        numberET.hint = ResourceUtils.getString(R.string.payments_account_number)
        numberET.setTextWatcher(AccountNumberWatcher(this))
        chooseBankButton = findViewById(R.id.add_bank_choose_bank)

        viewModel.selectedBankName.observe(this, bankNameObserver)

        // Tapping "choose bank" is handled by a listener given this activity; showSelectBankSheet
        // below is the companion helper that opens the sheet.
        chooseBankButton.setOnClickListener(AddBankButtonListener(this))
        saveButton = findViewById(R.id.add_bank_add_button)
        saveButton.setButtonPrimaryText(ResourceUtils.getString(R.string.save))
        viewModel.isLoading.observe(this, saveButtonStateObserver)
        viewModel.errorText.observe(this, chooseBankTextObserver)
        viewModel.isSuccess.observe(this, closeObserver)
        viewModel.formValidity.observe(this, enabledObserver)
        // The save listener also gets the activity, so the button and view model it works with are
        // those bound above.
        saveButton.setOnClickListener(SaveBankClickListener(this))
    }

    companion object {
        @JvmStatic
        fun launch(activity: android.app.Activity, requestCode: Int, im: AddBankIM?) {
            val intent = Intent(activity, AddBankActivity::class.java)
            intent.putExtra("init_model", im)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * These helpers give classes that only hold the activity access to its internal button and
         * view model.
         */
        internal fun getSaveButton(activity: AddBankActivity): ZUKButton {
            return activity.saveButton
        }

        internal fun getViewModel(activity: AddBankActivity): SelectBankViewModel {
            return activity.viewModel
        }

        internal fun showSelectBankSheet(activity: AddBankActivity) {
            // The repository's init model is passed on under "init_model", the key
            // SelectBankBottomSheetFragment reads back in onViewCreated. A fresh sheet is built on
            // each call.
            val initModel = activity.viewModel.repo.initModel
            val bottomSheet = SelectBankBottomSheetFragment()
            val args = Bundle()
            args.putSerializable("init_model", initModel)
            bottomSheet.arguments = args
            bottomSheet.show(activity.supportFragmentManager, "SelectBankBottomSheetFragment")
        }
    }
}
