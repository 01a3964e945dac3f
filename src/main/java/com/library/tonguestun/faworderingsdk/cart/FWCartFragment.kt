/*
 * Shows the cart as a bottom sheet whose list, button and overlay are driven by a cart view model
 * built on first use from cart and payment services. The host activity must implement
 * FwCartCommunicator, which is checked in onAttach and supplies special-instruction and quantity
 * streams. Once the view exists, the fragment binds the layout, wires the adapter and registers
 * its observers on the view lifecycle. It then starts the payment kit and loads the cart items.
 * The companion object holds helpers that observers and renderers call with the fragment, such as
 * removing a cart row, opening the special-instructions sheet and reaching the private view model.
 */
package com.library.tonguestun.faworderingsdk.cart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.library.tonguestun.faworderingsdk.R
import app.cart.counterinfo.rv.CounterInfoDelegate
import app.cart.instruction.rv.SpecialInstructionDelegate
import com.library.tonguestun.faworderingsdk.cart.rv.items.snippetcounterinfo.SnippetCounterInfoData
import com.library.tonguestun.faworderingsdk.cart.rv.items.specialinstruction.SpecialInstructionData
import app.cart.total.rv.CartTotalDelegate
import cart.api.client.CartApiService
import cart.api.client.CartRepository
import com.library.tonguestun.faworderingsdk.cart.ui.specialinstruction.SpecialInstructionsBottomSheet
import app.databinding.layouts.CartViewHolder
import com.library.tonguestun.faworderingsdk.menu.rv.menuitem.MenuItemData
import com.library.tonguestun.faworderingsdk.network.FwRetrofitHelper
import app.payment.request.service.PaymentTokenApi
import app.payment.request.service.TokenFetcherImpl
import app.cart.observers.CartPaymentViewModel as CartPaymentRepository
import app.cart.observers.CartViewModel as FWCartViewModel
import com.library.tonguestun.faworderingsdk.menu.quickorder.renderers.QuickOrderRenderer as CartQuickOrder
import app.ixridor.IxriDorRenderer
import app.separator.SeparatorRenderer2 as SeparatorRenderer
import app.snippet.textwithicon.SnippetTextWithIconRenderer
import app.resources3.ResourceUtils
import analytics.SingleLiveEvent
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.android.helpers.LinearLayoutManager
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import java.util.concurrent.Executors
import unnamed.CartModeObserver
import unnamed.FwCartObserver
import unnamed.SpecialInstructionObserver
import app.cart.observers.CartButtonStateObserver
import app.cart.observers.CartSheetPeekRunnable
import app.cart.observers.CartTotalUpdateObserver
import app.cart.observers.CommunicatorCallbackObserver
import app.cart.observers.PaymentLaunchObserver
import app.cart.observers.SpecialInstructionUpdateObserver
import app.cart.observers.ActivityResultObserver
import app.cart.observers.CartItemsObserver
import app.cart.observers.DismissObserver
import app.cart.observers.PaymentInstrumentListener
import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.paymentszomato.model.DefaultPaymentMethodRequest

class FWCartFragment : BaseBottomSheetProviderFragment() {

    var binding: CartViewHolder? = null
    lateinit var communicator: FwCartCommunicator

    /**
     * Built on first read; every renderer that takes a view model gets this fragment's own one
     * through viewModelOf, so creating the adapter also creates the view model.
     */
    private val adapter: UniversalAdapter by lazy { createAdapter(this) }
    /**
     * Public read-only access to the same lazy adapter; reading it creates the adapter if it does
     * not exist yet.
     */
    val cartAdapter: UniversalAdapter get() = adapter
    /**
     * ViewModelProvider scoped to this fragment returns a stored cart view model if there is one
     * and calls the factory only when there is none, so the repository wiring below reaches a view
     * model only when it is first created.
     */
    private val viewModel: FWCartViewModel by lazy {
        val executor = Executors.newSingleThreadExecutor()
        val tokenFetcher = TokenFetcherImpl(FwRetrofitHelper.createService(PaymentTokenApi::class.java))
        val cartRepository = CartRepository(FwRetrofitHelper.createService(CartApiService::class.java))
        val paymentRepository = CartPaymentRepository(executor, tokenFetcher, cartRepository)
        ViewModelProvider(this, FWCartViewModel.CartViewModelFactory(paymentRepository)).get(FWCartViewModel::class.java)
    }
    /**
     * Cleared by the first onResume, so the repository check below runs only on later resumes.
     */
    private var firstResume = true

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed on whatever its request code, so the view model decides which
        // requests it handles.
        viewModel.onActivityResult(context, requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement FwCartCommunicator fails here, before any view exists;
        // onViewCreated relies on communicator being set.
        if (context !is FwCartCommunicator) {
            throw Exception("FwCartCommunicator not attached or inherited.")
        }
        this.communicator = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to container here; the returned root is added by the fragment framework.
        binding = CartViewHolder.inflateCartFragment(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // From the second resume on, a view model without a repository ends in a
        // NullPointerException instead of running on.
        if (!firstResume && viewModel.repository == null) {
            throw NullPointerException()
        }
        firstResume = false
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Posted to the view's message queue, so the runnable runs after onViewCreated returns
        // rather than during it.
        view.post(CartSheetPeekRunnable(this, view))
        binding?.apply {
            // Needed for LiveData used in the layout's bindings to update the views.
            lifecycleOwner = viewLifecycleOwner
            setOverlayData(viewModel.overlayData)
            // cartButton and recyclerView are nullable on the binding, so a missing one is skipped
            // rather than throwing.
            cartButton?.let {
                it.setClickListener(viewModel)
            }
            recyclerView?.let {
                it.layoutManager = LinearLayoutManager(context)
                it.adapter = adapter
            }
        }
        // Every observer here is tied to viewLifecycleOwner, so it stops with the view and is
        // registered again for a recreated view; FwCartObserver, CartModeObserver and
        // SpecialInstructionObserver are given a different number for each stream they observe.
        viewModel.items.observe(viewLifecycleOwner, CartItemsObserver(this))
        viewModel.itemRemovedEvent.observe(
            viewLifecycleOwner, FwCartObserver(1, this)
        )
        viewModel.cartTotal.observe(viewLifecycleOwner, CartTotalUpdateObserver(this))
        viewModel.cartCleared
            .observe(viewLifecycleOwner, DismissObserver(this))
        viewModel.totalAmountEvent.observe(viewLifecycleOwner, PaymentLaunchObserver(this))
        viewModel.isProcessing.observe(
            viewLifecycleOwner, CartModeObserver(2, this)
        )
        viewModel.paymentIdEvent.observe(
            viewLifecycleOwner, FwCartObserver(2, this)
        )
        viewModel.paymentError.observe(
            viewLifecycleOwner, FwCartObserver(3, this)
        )
        viewModel.suggestionEvent.observe(
            viewLifecycleOwner, SpecialInstructionObserver(1, this)
        )
        viewModel.specialInstructionEvent.observe(
            viewLifecycleOwner, SpecialInstructionUpdateObserver(this)
        )
        viewModel.paymentInProgress.observe(
            viewLifecycleOwner,
            CartModeObserver(0, this)
        )
        viewModel.isEnabled.observe(
            viewLifecycleOwner,
            CartModeObserver(1, this)
        )
        viewModel.cartButtonState.observe(
            viewLifecycleOwner,
            CartButtonStateObserver(this)
        )
        viewModel.countChangedEvent.observe(
            viewLifecycleOwner,
            CommunicatorCallbackObserver(this)
        )
        // Bound to the view's lifecycle, so this observer is removed with a destroyed view and
        // re-added for each new one.
        viewModel.searchText.observe(
            viewLifecycleOwner, FwCartObserver(0, this)
        )
        // The host's special-instruction stream, reached through the communicator set in onAttach,
        // is observed with the same view lifecycle.
        communicator.getSpecialInstructionsLiveData()
            .observe(
                viewLifecycleOwner, SpecialInstructionObserver(0, this@FWCartFragment)
            )
        viewModel.intentEvent.observe(viewLifecycleOwner, ActivityResultObserver(this))
        // A created order is paid through the payment kit (its payment hash as the order's payment token).
        viewModel.repository.createOrderResponse.observe(viewLifecycleOwner) { created ->
            val order = created?.data?.data?.attributes
            // Any other status, or a success without a payment id, leaves the order unpaid here; a
            // missing order id or payment hash is sent as an empty string.
            if (created?.status == Resource.Status.SUCCESS && order?.paymentId != null) {
                context?.let { viewModel.repository.postOrderPayment(it, viewModel.repository.getOrderId() ?: "", order.paymentHash ?: "") }
            }
        }
        // Started before the default-payment request below, which goes through paymentClient and
        // is skipped when that client is null.
        context?.let { viewModel.repository.initPaymentSdk(it) }
        // The payment kit's default method comes back to the cart as its selected instrument (or none).
        viewModel.repository.paymentClient?.launchDefaultPayment(PaymentInstrumentListener(viewModel.repository), DefaultPaymentMethodRequest())
        // Runs after every observer above is registered, so results of the load find them in
        // place.
        viewModel.repository.loadCartItems()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment keeps no reference to a destroyed view; binding stays null until
        // the next onCreateView.
        binding = null
    }

    /**
     * Contract the host activity must meet; onAttach rejects any other context.
     */
    interface FwCartCommunicator {
        fun getSpecialInstructionsLiveData(): MutableLiveData<Pair<String, String>>
        fun updateQuantity(id: String, quantity: Int)
        fun getQuantityEvents(): SingleLiveEvent<Pair<String, Int>>
    }

    companion object {
        /** The cart sheet, opened from the page that the source tag names (kept as "source"). */
        fun newInstance(sourceTag: String?) = FWCartFragment().apply {
            // A null tag is stored as a null "source" string.
            arguments = Bundle().apply { putString("source", sourceTag) }
        }

        // Removes the matching menu item, together with its counter header and instruction rows where they belong to it.
        fun removeCartItem(
            fragment: FWCartFragment,
            uniqueIdentifier: String?
        ) {
            // Scans rows in order and acts only on the first menu row whose itemId equals
            // uniqueIdentifier; the break and return end the scan right after a removal, so
            // shifted indices are never read.
            fragment.adapter.let {
                val size = it.itemCount
                for (index in 0 until size) {
                    val item = it.getItemOrNull(index)
                    if ((item as? MenuItemData)?.itemId == uniqueIdentifier) {
                        when {
                            // With a counter header directly above the match, the row after the
                            // match decides how many rows go.
                            index - 1 >= 0 && it.getItemOrNull(index - 1) is SnippetCounterInfoData -> {
                                when (it.getItemOrNull(index + 1)) {
                                    is SpecialInstructionData -> {
                                        // Header, item and its instruction row go together: for
                                        // example, a match at 5 removes rows 4, 5 and 6.
                                        it.removeRange(index - 1, 3)
                                    }
                                    is MenuItemData -> {
                                        // A following promoted row with quantity 0 is removed
                                        // along with the group; any other following menu row
                                        // stays, and then only the match itself is removed, unless
                                        // it is promoted.
                                        if ((it.getItemOrNull(index + 1) as? MenuItemData)?.isPromotedItem == true &&
                                            (it.getItemOrNull(index + 1) as? MenuItemData)?.quantity == 0
                                        ) {
                                            // Counts menu rows directly above the match, stopping
                                            // at the first non-menu row, so index - amount points
                                            // at that row.
                                            var amount = 1
                                            while (it.getItemOrNull(index - amount) is MenuItemData) {
                                                ++amount
                                            }
                                            // Starts at the header and removes amount + 2 rows,
                                            // covering the trailing promoted row too; for example,
                                            // a match at index 4 with a header at 3 removes 3..5.
                                            it.removeRange(index - amount, amount + 2)
                                            return
                                        } else {
                                            // A promoted match is never removed on its own.
                                            if ((it.getItemOrNull(index) as? MenuItemData)?.isPromotedItem != true) {
                                                it.removeAt(index)
                                            }
                                        }
                                    }
                                    else -> {
                                        if ((it.getItemOrNull(index) as? MenuItemData)?.isPromotedItem != true) {
                                            it.removeAt(index)
                                        }
                                    }
                                }
                            }
                            (it.getItemOrNull(index) as? MenuItemData)?.isPromotedItem != true -> {
                                // Without a header above, a non-promoted match is removed alone; a
                                // promoted match stays, and the scan still ends.
                                it.removeAt(index)
                            }
                        }
                        // Only the first match is handled, even if more rows share the identifier.
                        break
                    }
                }
            }
        }

        /**
         * Ignores the fragment and returns 80% of the screen height, truncated: a 2400 px screen
         * gives 1920, and a 1001 px screen gives 800.
         */
        fun getMaxSheetHeight(fragment: FWCartFragment): Int = (ViewUtils.getScreenHeight() * 0.8f).toInt()

        /**
         * Four of the seven renderers share the fragment's cart view model; the separator, the
         * IxriDor renderer (given null) and the total renderer take none.
         */
        private fun createAdapter(fragment: FWCartFragment): UniversalAdapter =
            UniversalAdapter(
                listOf(
                    SnippetTextWithIconRenderer(viewModelOf(fragment)),
                    SeparatorRenderer(),
                    CounterInfoDelegate(viewModelOf(fragment)),
                    CartQuickOrder(viewModelOf(fragment)),
                    IxriDorRenderer(null),
                    SpecialInstructionDelegate(viewModelOf(fragment)),
                    CartTotalDelegate()
                )
            )

        @JvmStatic
        fun viewModelOf(fragment: FWCartFragment): FWCartViewModel {
            // Lets companion helpers and observers outside the class reach the private lazy view
            // model, creating it on the first call.
            return fragment.viewModel
        }

        @JvmStatic
        fun showSpecialInstructions(
            fragment: FWCartFragment,
            event: Pair<String, String>?
        ) {
            // A null event opens nothing; first is the row identifier and second the existing
            // instruction text.
            event?.let {
                val hint = ResourceUtils.getString(R.string.special_cooking_instructions)
                val subtext = ResourceUtils.getString(R.string.special_instructions_subtext)
                val message = it.second
                val specificId = it.first
                SpecialInstructionsBottomSheet().apply {
                    arguments = Bundle().apply {
                        putString("title", hint)
                        // The edit text always starts empty; an earlier instruction is passed only
                        // as "specialinstruction", and only when it is not empty.
                        putString("edittext", "")
                        putString("edittextsubtitle", subtext)
                        if (!TextUtils.isEmpty(message)) {
                            putString("specialinstruction", message)
                        }
                        putString("unique_identifier", specificId)
                    }
                }.show(fragment.activity!!.supportFragmentManager, "special_instruction_fragment")
            }
        }
    }
}
