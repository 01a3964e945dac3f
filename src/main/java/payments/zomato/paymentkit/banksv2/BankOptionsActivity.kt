/*
 * Lets the user pick one bank, either for netbanking or for bank transfer, and returns it to the
 * caller as the activity result. onCreate reads the required bank type from the launching intent
 * and builds a BankSelectionViewModel for it. It then wires a grid of bank items whose click
 * listeners pass the chosen ZBank to viewModel.selectBank. Observing selectedBank puts the
 * selection into the result intent and finishes the activity. Search filters locally: it rebuilds
 * items from the last response held in resourceLiveData and writes them to optionsMediator.
 */
package payments.zomato.paymentkit.banksv2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SearchView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import app.payments.databinding2.IdIds
import app.payments.databinding2.LayoutIds
import app.payments.databinding2.StringIds
import app.bank.BankItemStyles
import app.bank.BankSelection
import app.bank.BankSelectionViewModel
import app.bank.adapter.BankViewItem as BankListItem
import app.bank.adapter.BankOptionsAdapter
import app.cardform.ui.BankOptionsBinding2 as PaymentsActivityBankOptionsBinding
import app.sections.imagedescription.ImageWithDescription
import app.sections.imagedescription.ImageWithDescriptionViewHolder
import app.sections.paymentoption.PaymentOption
import app.sections.paymentoption.PaymentOptionViewHolder
import app.textheader.TextHeaderViewHolder
import payments.ui.ViewModelFactory

import com.zomato.library.payments.banks.ZBank
import payments.zomato.paymentkit.base.BaseActivity
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOptionType

class BankOptionsActivity : BaseActivity() {

    /**
     * Set once in onCreate from the "bank_type" extra.
     */
    lateinit var bankType: BankTypes
    private lateinit var viewModel: BankSelectionViewModel
    private lateinit var binding: PaymentsActivityBankOptionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.payments_activity_bank_options)
        val pageTitle = getString(StringIds.payments_bank_page_title)
        setPageTitle(pageTitle)

        // A missing extra, or one that is not a BankTypes, throws, so callers must always pass
        // "bank_type".
        bankType =
            intent.extras?.getSerializable(
                "bank_type"
            ) as? BankTypes
                ?: throw RuntimeException("[CRASH] SDK could not figure out the request is for netbanking or bank transfer")

        // The binding wraps a view that is already inflated, so setContentView must run first.
        binding = PaymentsActivityBankOptionsBinding.bindView(findViewById(IdIds.bank_options_container))
        // The factory lambda runs only when this activity's store holds no BankSelectionViewModel
        // yet, so a recreated activity reuses the existing one with its original bankType.
        viewModel =
            ViewModelProvider(
                this,
                ViewModelFactory {
                    BankSelectionViewModel(
                        bankType,
                        application
                    )
                }
            ).get(BankSelectionViewModel::class.java)
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this

        // The listeners are held in fields, so each style method returns the same instance on
        // every call.
        val adapter = BankOptionsAdapter(object : BankItemStyles {
            val optionListener = object : PaymentOptionViewHolder.PaymentOptionListener {
                // Tapping the row itself does nothing; only the action click selects a bank.
                override fun onItemClick(view: View, item: PaymentOption) {
                }

                // Options whose object is not a ZBank are ignored.
                override fun onActionClick(item: PaymentOption) {
                    (item.optionObject as? ZBank)?.let { bank ->
                        viewModel.selectBank(bank)
                    }
                }
            }

            val imageListener =
                object : ImageWithDescriptionViewHolder.ImageWithDescriptionClickListener {
                    override fun onItemClick(item: ImageWithDescription) {
                        (item.imageObject as? ZBank)?.let { bank ->
                            viewModel.selectBank(bank)
                        }
                    }
                }

            // Header taps are ignored.
            val headerListener = NoOpItemListener()

            override fun headerStyle(): TextHeaderViewHolder.TextHeaderClickListener {
                return headerListener
            }

            override fun imageStyle(): ImageWithDescriptionViewHolder.ImageWithDescriptionClickListener {
                return imageListener
            }

            override fun optionStyle(): PaymentOptionViewHolder.PaymentOptionListener {
                return optionListener
            }
        })

        binding.banksList.adapter = adapter

        // The grid has 5 spans; BankSpanSizeLookup gives view type 4 one span, so those items sit
        // five to a row, and every other item fills the whole row.
        val layoutManager = GridLayoutManager(this, 5)
        val spanSizeLookup =
            BankSpanSizeLookup(
                adapter
            )
        layoutManager.spanSizeLookup = spanSizeLookup
        binding.banksList.layoutManager = layoutManager

        viewModel.options.observe(
            this,
            BankListObserver(
                adapter
            )
        )
        // The cast throws if anything other than a BankSelection is emitted. The bank goes into
        // the result under the key held in bankSelection.bankType, so the caller must read it with
        // that same key.
        viewModel.selectedBank.observe(this, object : Observer<Any?> {
            override fun onChanged(any: Any?) {
                val bankSelection = any as BankSelection
                val intent = Intent()
                intent.putExtra(bankSelection.bankType, bankSelection.bank)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })

        binding.bankSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(query: String?): Boolean {
                // Clearing the query scrolls back to the top of the list.
                if (query.isNullOrBlank()) {
                    (binding.banksList.layoutManager as GridLayoutManager).scrollToPositionWithOffset(0, 0)
                }

                val viewModel = (this@BankOptionsActivity).viewModel

                // If nothing has loaded yet, the value is null and the list stays unchanged.
                viewModel.resourceLiveData.value?.also {
                    if (query.isNullOrBlank()) {
                        // A blank query rebuilds the full item list from the cached response.
                        viewModel.optionsMediator.value =
                            it.data?.data?.let { response ->
                                viewModel.optionsProvider.buildItems(response)
                            }
                    } else {
                        viewModel.optionsMediator.value =
                            it.data?.data?.let { response ->
                                val optionsProvider = viewModel.optionsProvider
                                // addMatchingBanks fills this list with the banks that match the
                                // query.
                                val items = ArrayList<BankListItem>()
                                when (optionsProvider.bankType) {
                                    BankTypes.NETBANKING ->
                                        optionsProvider.addMatchingBanks(response.banks, items, query, PaymentOptionType.BANK)
                                    BankTypes.BANK_TRANSFER -> {
                                        // Bank transfer options wrap their bank; only entries that carry one are searched
                                        val banks = ArrayList<ZBank>()
                                        // A null option list leaves banks empty, so nothing can
                                        // match.
                                        response.bankTransferOptions?.forEach { container ->
                                            container.bank?.let { bank -> banks.add(bank) }
                                        }
                                        optionsProvider.addMatchingBanks(banks, items, query, PaymentOptionType.BANK_TRANSFER)
                                    }
                                }
                                items
                            }
                    }
                }
                // Returning true marks the change as handled; filtering runs on every keystroke.
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submitting does nothing extra, since the list has already been filtered while
                // typing.
                return true
            }
        })

        binding.noContentView.setRetryClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Retry asks the view model to fetch the bank options again.
                viewModel.fetchBankOptions()
            }
        })

    }
}
