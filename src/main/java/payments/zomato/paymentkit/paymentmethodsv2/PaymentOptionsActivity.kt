package payments.zomato.paymentkit.paymentmethodsv2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.mapper.PaymentKitClient
import app.layouts.binding.dialog.ConfirmationDialog
import app.payments.model.PaymentTokenRequest
import app.paymentoptions.BankMenuListener
import app.paymentoptions.CardMenuListener
import app.paymentoptions.ConsentDialogListener
import app.paymentoptions.ModuleProvider
import app.paymentoptions.PaymentMethodsViewModel
import app.paymentoptions.UpiMenuListener
import app.sectionfooter.FooterViewHolder
import app.sectionfooter.SectionFooterData2
import app.sections.header.ImageHeader
import app.sections.header.ImageHeaderViewHolder
import app.sections.paymentoption.PaymentOption
import app.sections.paymentoption.PaymentOptionViewHolder
import app.textheader.TextHeaderData
import app.textheader.TextHeaderViewHolder
import com.library.zomato.zcardkit.views.activities.ZomatoAddCardActivity
import j5.a.d.x.action.ActionBinding
import j5.a.d.x.adapter.PaymentMethodsAdapter
import paysdk.core.kit.R
import payments.ui.PaymentsSdk
import payments.ui.ViewModelFactory
import payments.zomato.paymentkit.base.BaseActivity
import payments.zomato.paymentkit.paymentmethodsv2.Utils.Actions
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOptionType
import payments.zomato.paymentkit.velsaren.view.AddVPAActivity
import java.io.Serializable

/**
 * The payment options page: lists the user's saved and available methods (PaymentMethodsViewModel
 * fetches them), lets a saved one be removed from its row's menu, and on the SELECT page returns the
 * chosen option to the caller under the extra key that PaymentSdk.getPaymentInstrument reads.
 * Extras: "page_option_page_type" (PaymentOptionsPageTypes) and "payment_method_request".
 */
class PaymentOptionsActivity : BaseActivity() {

    /** Holds the activity for the listeners that outlive a single call (the consent dialog's). */
    class Owner(val activity: PaymentOptionsActivity)

    lateinit var viewModel: PaymentMethodsViewModel
    private lateinit var adapter: PaymentMethodsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.payments_activity_payment_options)

        val pageType = intent.getSerializableExtra("page_option_page_type") as? PaymentOptionsPageTypes
            ?: PaymentOptionsPageTypes.MANAGE
        val request = intent.getSerializableExtra("payment_method_request") as? PaymentMethodRequest
            ?: PaymentMethodRequest()
        // The manage page opens from a link (zomato://payment_settings), not from a cart that set up the kit: it sets it up.
        if (pageType == PaymentOptionsPageTypes.MANAGE) PaymentKitClient(this, PaymentTokenRequest("ORDER", "1"))
        val factory = ViewModelFactory { PaymentMethodsViewModel(pageType, request, application) }
        viewModel = ViewModelProvider(this, factory).get(PaymentMethodsViewModel::class.java)

        adapter = PaymentMethodsAdapter(ClickProvider())
        val list = findViewById<RecyclerView>(R.id.payment_options_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter

        val progress = findViewById<ProgressBar>(R.id.payment_options_progress)
        val error = findViewById<TextView>(R.id.payment_options_error)
        error.setOnClickListener { viewModel.fetchOptions() }

        viewModel.optionsListLive.observe(this, Observer { adapter.submitList(it) })
        viewModel.isLoadingLive.observe(this, Observer {
            // showError leaves loading on: the error view takes the spinner's place then.
            progress.visibility = if (it == true && viewModel.hasErrorLive.value != true) View.VISIBLE else View.GONE
        })
        viewModel.hasErrorLive.observe(this, Observer {
            error.visibility = if (it == true) View.VISIBLE else View.GONE
            list.visibility = if (it == true) View.GONE else View.VISIBLE
        })
        viewModel.toastMessageLive.observe(this, Observer {
            if (!it.isNullOrEmpty()) Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })
        viewModel.infoMessageLive.observe(this, Observer { message ->
            if (message == null) return@Observer
            ConfirmationDialog.Builder(this).apply {
                cancelText = message
                yesText = getString(R.string.payments_consent_allow)
                noText = getString(R.string.payments_consent_deny)
                callback = ConsentDialogListener(Owner(this@PaymentOptionsActivity))
            }.build().setCancelable(false)
        })
        viewModel.actionLive.observe(this, Observer { it?.let { action -> handleAction(action) } })
    }

    private fun handleAction(binding: ActionBinding) {
        when (binding.actions) {
            Actions.SELECT -> (binding.data as? PaymentOption)?.let { selectOption(it) }
            Actions.ADD_VPA -> startActivityForResult(Intent(this, AddVPAActivity::class.java), REQUEST_ADD_VPA)
            Actions.ADD_CARD -> startActivityForResult(Intent(this, ZomatoAddCardActivity::class.java)
                .putExtra("service_type", PaymentsSdk.globalServiceType).putExtra("country_id", PaymentsSdk.globalCountryId), REQUEST_ADD_CARD)
            // The other actions open screens that are not part of this page.
            else -> {}
        }
    }

    /** Returns the option under the key of its type; a type without a key is not selectable. */
    private fun selectOption(option: PaymentOption) {
        val key = when (option.optionType) {
            PaymentOptionType.CARD -> "saved_card"
            PaymentOptionType.BANK -> "saved_bank"
            PaymentOptionType.BANK_TRANSFER -> "bank_transfer"
            PaymentOptionType.WALLET -> "linked_wallet"
            PaymentOptionType.UPI -> "upi_data"
            PaymentOptionType.UPI_COLLECT -> "upi_collect"
            PaymentOptionType.PAYMENT_METHOD_OBJECT -> "generic_payment_method"
            PaymentOptionType.PAY_ON_DELIVERY -> "saved_pay_on_delivery"
        }
        val data = Intent().putExtra(key, option.optionObject as Serializable?)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A screen opened from here changed the saved methods (a VPA added, a card renamed, a wallet
        // recharged): the list is fetched again.
        if (resultCode == Activity.RESULT_OK) viewModel.fetchOptions()
    }

    private inner class ClickProvider : ModuleProvider,
        TextHeaderViewHolder.TextHeaderClickListener,
        FooterViewHolder.FooterClickListener,
        PaymentOptionViewHolder.PaymentOptionListener,
        ImageHeaderViewHolder.ImageHeaderClickListener {

        override fun getPrimaryComponent(): TextHeaderViewHolder.TextHeaderClickListener? = this
        override fun getSecondaryComponent(): FooterViewHolder.FooterClickListener = this
        override fun getTertiaryComponent(): PaymentOptionViewHolder.PaymentOptionListener = this
        override fun getQuaternaryComponent(): ImageHeaderViewHolder.ImageHeaderClickListener = this

        override fun onHeaderClick(item: TextHeaderData) {}

        override fun onHeaderClick(header: ImageHeader) {}

        /**
         * The payment-apps access row (id 1000, shown after consent was denied) gives the consent;
         * a section's "more" text expands that section in place.
         */
        override fun onFooterClick(sectionFooter: SectionFooterData2) {
            if (sectionFooter.id == 1000L) viewModel.giveConsent() else viewModel.expandItem(sectionFooter.id)
        }

        override fun onActionClick(item: PaymentOption) {
            viewModel.handleAction(item)
        }

        /** The row's icon opens the saved method's menu. */
        override fun onItemClick(itemView: View, item: PaymentOption) {
            val popup = PopupMenu(itemView.context, itemView, Gravity.END)
            when (item.optionType) {
                PaymentOptionType.UPI, PaymentOptionType.UPI_COLLECT -> {
                    popup.inflate(R.menu.payment_option_menu_upi)
                    popup.setOnMenuItemClickListener(UpiMenuListener(this@PaymentOptionsActivity, item))
                }
                PaymentOptionType.BANK, PaymentOptionType.BANK_TRANSFER -> {
                    popup.inflate(R.menu.payments_option_menu_bank)
                    popup.setOnMenuItemClickListener(BankMenuListener(this@PaymentOptionsActivity, item))
                }
                PaymentOptionType.CARD -> {
                    popup.inflate(R.menu.payments_option_menu_card)
                    popup.setOnMenuItemClickListener(CardMenuListener(this@PaymentOptionsActivity, item))
                }
                else -> return
            }
            popup.show()
        }
    }

    companion object {
        const val REQUEST_ADD_VPA = 3
        const val REQUEST_ADD_CARD = 4
    }
}
