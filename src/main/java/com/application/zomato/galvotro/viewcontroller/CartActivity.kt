/*
 * Hosts the payment step of a booking cart: it builds a payment object, a presenter over it and a
 * view model over the presenter, then renders the view model's live data into a list, an overlay,
 * a cart button and a failure panel. Data flows one way: the view model's LiveData drives the
 * views, and button or row actions call back into the presenter or view model. The activity also
 * serves as the payment object's callback (`this` is passed to it in onCreate) and launches the
 * payment screens that callback asks for, returning every result to the presenter. Every lateinit
 * field is set in onCreate, so the callbacks and helpers need onCreate to have run first.
 */
package com.application.zomato.galvotro.viewcontroller

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.client.main.events.R
import galvotro.api.BookingApiImpl
import app.cart.payment.CartPresenter
import app.cart.payment.CartView
import app.cart.payment.GalvotroCartPaymentViewModel
import app.galvotro.listener.CartListener
import app.galvotro.listener.CartActionListener as GatewayFailureListener
import app.tickets.viewmodel.TicketsViewModel
import galvotro.viewmodel.BookingViewModel2
import app.deeplink.model.DeepLink
import app.utils.ActivityUtils
import app.resources3.ResourceProvider
import app.resources3.ResourceProviderImpl
import app.cart.rvitems.CartActionListener
import app.cart.rvitems.CartItemBinder
import app.cart.rvitems.DualTextBinder
import app.cart.rvitems.NitroTextViewRvItem
import app.cart.rvitems.RestaurantSnippetRvItem
import app.cart.rvitems.SeparatorRvItem
import app.ui.dialog.PermissionDialog
import app.menucart.holders.PaymentFailureHolder
import com.application.zomato.galvotro.data.CartActivityInitModel
import com.application.zomato.galvotro.data.OrderSummaryIM
import com.library.zomato.ordering.data.MakeOnlineOrderResponse
import com.library.zomato.ordering.menucart.rv.data.PaymentFailureData
import com.library.zomato.ordering.nitro.cart.CartButton
import com.library.zomato.ordering.nitro.cart.CartButtonData
import com.zomato.library.payments.banks.ZBank
import com.zomato.library.payments.cards.ZCard
import com.zomato.library.payments.common.PaymentsFragmentContainerActivity
import com.zomato.library.payments.paymentmethods.model.data.Subtype
import com.zomato.library.payments.paymentmethods.model.data.ZUpi
import com.zomato.library.payments.paymentmethods.view.SelectAllPaymentActivity
import com.zomato.library.payments.paymentmethods.view.SelectSavedPaymentMethodsActivity
import com.zomato.library.payments.velsaren.DTO.Model.PollingData
import com.zomato.library.payments.velsaren.DTO.Model.ZUPICollect
import com.zomato.library.payments.verification.data.BankVerificationIM
import com.zomato.library.payments.verification.data.InitModel
import com.zomato.library.payments.verification.view.UPIVerificationActivity
import com.zomato.library.payments.wallets.ZWallet
import com.zomato.library.payments.webview.PaymentWebviewActivity
import com.zomato.ui.android.baseClasses.ZToolBarActivity
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.android.recyclerViews.universalRV.models.ICartRvItem
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Most CartListener callbacks have empty bodies here; the ones with bodies either start a payment
 * screen for a result, drive the failure panel or dialog, or forward a flag to the presenter.
 */
class CartActivity : ZToolBarActivity(), CartListener {
    lateinit var viewModel: BookingViewModel2
    lateinit var recyclerView: RecyclerView
    lateinit var cartButton: CartButton
    lateinit var cyraVio: CyraVio<CyraVioData>
    lateinit var resourceManager: ResourceProvider

    /**
     * The payment object created in onCreate; the activity also calls it directly from onStart and
     * onDestroy.
     */
    lateinit var cartPresenter: GalvotroCartPaymentViewModel
    /**
     * The CartPresenter built in onCreate, typed by the interface the activity uses for processing
     * flags, order id, cart refresh and activity results.
     */
    lateinit var repo: CartView
    lateinit var initModel: CartActivityInitModel
    lateinit var adapter: UniversalAdapter
    /**
     * Wraps the gateway_failure view; nullable, so the `?.` calls are skipped until onCreate sets
     * it.
     */
    var paymentFailureHolder: PaymentFailureHolder? = null

    override fun startPolling(pollInitModel: InitModel, pollingData: PollingData?) {
    }

    override fun handleDialogResult(deepLink: DeepLink?) {
        ActivityUtils.openDeepLink(this, deepLink?.getUri(), null)
    }

    companion object {
        /**
         * Stores the model under "init_model", the same key onCreate reads back as a Serializable
         * CartActivityInitModel.
         */
        fun createIntent(context: Activity?, initModel: CartActivityInitModel?): Intent {
            return Intent(context, CartActivity::class.java).apply {
                putExtra("init_model", initModel)
            }
        }
    }

    /**
     * The failure panel's visibility follows the loading flag directly, so true shows the panel
     * and false hides it.
     */
    override fun setLoading2(loading: Boolean) {
        paymentFailureHolder?.setViewVisible(loading)
    }

    /**
     * Launches the container screen with the CardCVVFragment flag added to the given bundle; its
     * result comes back with request code 132.
     */
    override fun restoreState(data: Bundle?) {
        val intent = Intent(this, PaymentsFragmentContainerActivity::class.java)
        data?.putBoolean("CardCVVFragment", true)
        intent.putExtras(data)
        startActivityForResult(intent, 132)
    }

    override fun showVerificationStep(model: InitModel?, step: Int) {
        if (model != null) UPIVerificationActivity.start(this, model, step)
    }

    /**
     * A toast is shown only while the failure panel is GONE; if the panel is VISIBLE or INVISIBLE
     * the message is dropped.
     */
    override fun showMessage(message: String?) {
        val failure = findViewById<View>(R.id.gateway_failure)
        if (failure.visibility == View.GONE) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun setLoading(loading: Boolean) {
        // no op
    }

    /**
     * Same container screen as restoreState but without the CVV flag, and with request code 133 so
     * the presenter can tell the two results apart.
     */
    override fun onSubmitBundle(data: Bundle?) {
        val intent = Intent(this, PaymentsFragmentContainerActivity::class.java)
        intent.putExtras(data)
        startActivityForResult(intent, 133)
    }

    /**
     * This and saveState both use request code 1709, so a result from either screen reaches the
     * presenter under the same code.
     */
    override fun handleArguments(data: Bundle?) {
        val intent = Intent(this, SelectSavedPaymentMethodsActivity::class.java)
        intent.putExtras(data)
        startActivityForResult(intent, 1709)
    }

    override fun saveState(data: Bundle?) {
        val intent = Intent(this, SelectAllPaymentActivity::class.java)
        intent.putExtras(data)
        startActivityForResult(intent, 1709)
    }

    /**
     * Fills the failure panel with the four texts and shows it; the payment-result observer in
     * onCreate also calls this when a payment fails.
     */
    override fun showRedirect(
        title: String?,
        message: String?,
        action: String?,
        tryAgainText: String?
    ) {
        paymentFailureHolder?.bind(
            PaymentFailureData(
                title,
                message,
                action,
                tryAgainText
            )
        )
        paymentFailureHolder?.setViewVisible(true)
    }

    override fun dismissDialog() {
        // no op
    }

    override fun showPopup(title: String?, message: String?) {
        // no op
    }

    /**
     * Turns the presenter's processing flag on for a retry; onCloseClicked turns it off.
     */
    override fun onRetryRequested() {
        repo.setProcessing(true)
    }

    override fun showVelsaRen(
        velsaRen: ZUPICollect?,
        negative: Boolean,
        isSrc: Boolean
    ) {
        // no op
    }

    override fun selectSubtype(
        actionItem: Subtype?,
        sendEvent: Boolean,
        isSrc: Boolean
    ) {
        // no op
    }

    override fun showBankVerification(item: BankVerificationIM?, version: Int) {
    }

    override fun onCloseClicked() {
        repo.setProcessing(false)
    }

    override fun selectUpi(zUpi: ZUpi?, toggleVpaList: Boolean, isSrc: Boolean) {
        // no op
    }


    override fun confirmBank(zBank: ZBank?, sendEvent: Boolean, isSrc: Boolean) {
        // no op
    }

    override fun selectBank(zBank: ZBank?, sendEvent: Boolean, isSrc: Boolean) {
        // no op
    }

    override fun selectCard(zCard: ZCard?, sendEvent: Boolean, isSrc: Boolean) {
        // no op
    }

    override fun showError2(message: String?) {
        // no op
    }

    override fun setSubmitEnabled(isEnabled: Boolean) {
        // no op
    }

    override fun handleResultBundle(data: Bundle?) {
        // no op
    }

    /**
     * Opens the payment web view; its result comes back under request code 910.
     */
    override fun readArguments(data: Bundle?) {
        val intent = Intent(this, PaymentWebviewActivity::class.java)
        intent.putExtras(data)
        startActivityForResult(intent, 910)
    }

    /**
     * Forwards to the view model's repository rather than toggling any view here.
     */
    override fun setProgressVisible(visible: Boolean) {
        viewModel.repository.setLoading(visible)
    }

    /**
     * Always passes required = false, so this dialog is built with setCancelable(false).
     */
    override fun startVerification(
        title: String?,
        message: String?,
        positiveText: String?,
        negativeText: String?,
        listener: PermissionDialog.DialogClickListener?
    ) {
        showUpiDialog(title, message, positiveText, negativeText, listener, false)
    }

    /**
     * The response argument is not read; the summary screen gets only the presenter's current
     * orderId. finish() removes the cart from the back stack, so going back from the summary skips
     * it.
     */
    override fun onOrderPlaced(result: MakeOnlineOrderResponse?) {
        startActivity(Intent(this, OrderSummaryActivity::class.java).apply {
            putExtra("init_model", OrderSummaryIM(repo.orderId))
        })
        finish()
    }

    /**
     * Every request code (132, 133, 910, 1709) goes to the presenter, which decides what each
     * result means.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        repo.onActivityResult(requestCode, resultCode, data)
    }

    override fun setButtonEnabled(enabled: Boolean) {
        // no op
    }

    override fun selectWallet(wallet: ZWallet?, isSelected: Boolean, enabled: Boolean) {
        // no op
    }

    /**
     * `required` is passed straight to setCancelable, so true makes the dialog cancelable; for
     * example, row updates pass true and startVerification passes false.
     */
    override fun showUpiDialog(
        title: String?,
        message: String?,
        positiveText: String?,
        negativeText: String?,
        listener: PermissionDialog.DialogClickListener?,
        required: Boolean
    ) {
        val builder = PermissionDialog.Builder(this)
        builder.message = message
        // A null or empty positive label falls back to the ok string, so the dialog always has a
        // positive button.
        builder.positiveText = if (positiveText.isNullOrEmpty()) resourceManager.getString(R.string.ok) else positiveText
        // Without a caller listener, the positive button dismisses the dialog and the negative
        // button does nothing.
        builder.clickListener = listener ?: object : PermissionDialog.DialogClickListener {
            override fun onNegative(dialog: PermissionDialog) {
                // no op
            }

            override fun onPositive(dialog: PermissionDialog) {
                dialog.dismiss()
            }
        }
        // The negative button and the title are set only when their text is non-empty, so empty
        // strings leave them off the dialog.
        if (!negativeText.isNullOrEmpty()) {
            builder.negativeText = negativeText
        }
        if (!title.isNullOrEmpty()) {
            builder.title = title
        }
        builder.show().apply {
            setCancelable(required)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_galvotro_cart)
        resourceManager = ResourceProviderImpl()
        setToolbarTitle(resourceManager.getString(R.string.complete_payment))
        val intentVar = intent
        // finish() only schedules the close; the rest of onCreate still runs, so the fallback
        // below keeps initModel set.
        if (intentVar != null && intentVar.extras?.getSerializable("init_model") !is CartActivityInitModel) {
            finish()
        }

        // A missing or wrongly typed extra yields CartActivityInitModel(0) instead of leaving the
        // lateinit unset.
        initModel =
            (intent.extras?.getSerializable("init_model") as? CartActivityInitModel) ?: CartActivityInitModel(0)

        // The activity is passed as the callback, so the payment object calls back into the
        // overrides above.
        val cartPaymentRepository = GalvotroCartPaymentViewModel(TicketsViewModel(), BookingApiImpl(), this, resourceManager)

        cartPresenter = cartPaymentRepository

        val presenter = CartPresenter(initModel, cartPresenter, resourceManager)
        repo = presenter
        // Each activity instance builds its own BookingViewModel2 from the factory, so viewModel
        // always wraps the presenter built just above.
        val factory =
            BookingViewModel2.BookingViewModelFactory(presenter, resourceManager)
                .also {
                    viewModel = it.create(BookingViewModel2::class.java)
                }

        // The adapter gets one binder per row type: text, separator, cart item, restaurant snippet
        // and dual text.
        adapter = UniversalAdapter(
            listOf(
                NitroTextViewRvItem(),
                SeparatorRvItem(),
                CartItemBinder(object : CartActionListener {
                    // An add or remove redraws the row and then resubmits the cart; `also` only
                    // chains the two calls, in that order.
                    override fun onItemAdded(item: ICartRvItem, position: Int) {
                        adapterOf().notifyItemChanged(position).also {
                            viewModelOf().submitCart()
                        }
                    }

                    override fun onItemUpdated(position: Int, title: String?, message: String?) {
                        showUpiDialog(title, message, null, null, null, true)
                    }

                    override fun onItemRemoved(item: ICartRvItem, position: Int) {
                        adapterOf().notifyItemChanged(position).also {
                            viewModelOf().submitCart()
                        }
                    }

                    // A click only redraws the row and sends nothing to the view model.
                    override fun onItemClicked(item: ICartRvItem, position: Int) {
                        adapterOf().notifyItemChanged(position)
                    }
                }),
                RestaurantSnippetRvItem(),
                DualTextBinder()
            )
        )

        // The failure panel reports its buttons through a listener built around this activity.
        paymentFailureHolder =
            findViewById<View>(R.id.gateway_failure)
                .let { PaymentFailureHolder(it, GatewayFailureListener(this)) }

        recyclerView = findViewById(R.id.zl_cart_rv)
        cartButton = findViewById(R.id.zl_cart_btn_next)
        // Place Order always refreshes the cart. Payment submits the adapter's current rows only
        // if the presenter already has a payment method; otherwise it also refreshes the cart.
        cartButton.setCartButtonListener(object : CartButton.CartButtonListener {
            override fun onPlaceOrderClick() = repoOf().refreshCart()

            override fun onAddressClick() {
                // no op
            }

            override fun onPaymentClick() {
                if (repoOf().hasPaymentMethod()) {
                    viewModelOf().submitCartItems(adapterOf().items)
                } else {
                    repoOf().refreshCart()
                }
            }
        })
        cyraVio = findViewById(R.id.zl_cart_overlay)
        recyclerView.adapter = adapter
        // A null list clears the adapter instead of keeping stale rows.
        viewModel.rvItemsLiveData.observe(this, object : Observer<List<UniversalRvData>?> {
            override fun onChanged(value: List<UniversalRvData>?) {
                if(value!=null)
                    adapterOf().setItems(value)
                else
                    adapterOf().clearItems()
            }
        })
        viewModel.overlayDataLiveData.observe(this, object : Observer<CyraVioData?> {
            override fun onChanged(value: CyraVioData?) {
                if(value!=null)
                    cyraVio.setItem(value)
            }
        })
        // Only an explicit true shows the cart button; false or null hides it.
        viewModel.hasItems.observe(this, object : Observer<Boolean?> {
            override fun onChanged(value: Boolean?) {
                cartButton.visibility = if (value == true) View.VISIBLE else View.GONE
            }
        })
        viewModel.cartSummary.observe(this, object : Observer<CartButtonData?> {
            override fun onChanged(value: CartButtonData?) {
                if(value!=null)
                    cartButton.setCartButtonData(value)
            }
        })
        // The status object is marked once handled, so it is not acted on again if the same object
        // is delivered twice (LiveData resends its last value to an observer attached after
        // recreation). Without the mark, the summary screen or the failure panel could open again
        // for one payment.
        viewModel.repository.paymentResult.observe(this, object : Observer<CartPresenter.PaymentStatus?> {
            override fun onChanged(status: CartPresenter.PaymentStatus?) {
                if(status == null || status.isDismissable)
                    return
                // each result is handled only once
                status.isDismissable = true
                // success is nullable: true opens the summary, false shows the failure panel, and
                // null does nothing beyond marking the status handled.
                val success = status.success
                if (success == true) {
                    onOrderPlaced(null)
                } else if (success == false) {
                    showRedirect(
                        status.title,
                        status.msg,
                        status.buttonText,
                        status.tryAgainText
                    )
                }
            }
        })
    }

    /**
     * The payment object is released before the platform teardown in super.onDestroy.
     */
    override fun onDestroy() {
        cartPresenter.onDestroy()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // The payments setup is called with null on every start, including returns from the
        // payment screens launched above.
        cartPresenter.initPaymentsSdk(null)
    }

    /**
     * These accessors let the anonymous listeners read the lateinit fields at event time; calling
     * them before onCreate assigns the fields throws.
     */
    private fun adapterOf() = this.adapter

    private fun repoOf() = this.repo

    private fun viewModelOf() = this.viewModel

}
