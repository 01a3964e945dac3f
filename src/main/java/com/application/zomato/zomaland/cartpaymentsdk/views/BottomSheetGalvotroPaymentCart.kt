/*
 * Shows a bottom-sheet ticket cart that lists cart items, keeps a running total and item count,
 * and drives a payment flow through a view model built from the serialized action data in its
 * arguments. The view model calls back into the sheet through the CartInteraction methods to
 * toggle the checkout button, the overlays, the failure panel and toasts. Item taps arrive through
 * the CartItemListener callbacks, which change the shared cart state and then restart the payment
 * flow. handleNextAction and updateCartButtonState both branch on the view model's resolved next
 * action: the first acts on it and the second redraws the button. Screens launched for a result
 * report back to onActivityResult by request code, and onCreateView must run before the view model
 * is first touched, because its lazy builder reads the lateinit extraData that only onCreateView
 * sets.
 */
package com.application.zomato.zomaland.cartpaymentsdk.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.zomaland.R
import app.cart.viewmodel.PaymentStatusViewModel
import app.galvotro.cartpayment.CartPaymentViewModel as BottomSheetZLPaymentCartVM
import com.application.zomato.zomaland.common.payment.CartInteraction
import galvotro.snippets.CartItemDelegate
import app.galvotro.schedule.analytics.ScheduleAnalytics
import app.menucart.listeners.CancelOrderDialog
import snippet.imagetext.render.ImageTextRenderer
import analytics.ZAnalyticEvent
import app.resources3.ResourceUtils
import app.network.util.NetworkUtils
import app.cart.rvitems.SeparatorRvItem
import app.cart.view.*
import app.ui.color.EmptyStateImages
import app.resources.text.TextConfig
import app.snippet.support.ColorItemDecoration
import app.rv.anim.SpacingItemDecoration
import app.ui.snippets.TextRvRenderer
import app.feature.horizontaloverlay.HorizontalListRenderer

import com.application.zomato.zomaland.v2.cart.GalvotroCartSpacingProvider
import com.application.zomato.galvotro.v2.data.GalvotroCartItemData
import com.library.zomato.ordering.home.data.GalvotroCartActionData
import com.library.zomato.ordering.menucart.GenericCartButton
import com.library.zomato.ordering.menucart.rv.data.cart.CancelDialogData
import com.library.zomato.ordering.menucart.rv.data.cart.NextActionType
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

/**
 * Serves both as the listener for CartItemDelegate rows and as the CartInteraction the view model
 * reports to, so this instance is passed twice when the view model is built.
 */
class BottomSheetGalvotroPaymentCart :
    BaseBottomSheetProviderFragment(),
    CartItemDelegate.CartItemListener,
    CartInteraction {

    /**
     * Returns the hosting activity only while isAdded is true and null otherwise, in place of the
     * fragment's usual context lookup.
     */
    override fun getContext(): Context? = if (isAdded) activity else null

    /**
     * Fraction of the screen used by sheetHeight; 0.80 on a 2000-pixel-tall screen gives 1600.
     */
    val heightRatio = 0.80f
    /**
     * Assigned in onViewCreated; showErrorOverlay clears it, so reaching that method before the
     * view exists throws for an uninitialized lateinit.
     */
    lateinit var adapter: UniversalAdapter
    /**
     * Filled from the "extra_data" argument in onCreateView; it supplies the view model's event id
     * and postback params and is passed to the add-to-cart analytics.
     */
    lateinit var extraData: GalvotroCartActionData
    /**
     * Read from the "is_fullscreen" argument; when false, the dialog dim is set and a height
     * update is posted after the view is created.
     */
    var isFullscreen = false

    /**
     * Built on first access, with event id 0 when extraData has none; that single instance then
     * serves the fragment's lifetime, so every callback below reads and writes the same cartState.
     */
    val viewModel: BottomSheetZLPaymentCartVM by lazy {
        BottomSheetZLPaymentCartVM(
            PaymentStatusViewModel(
                this,
                extraData.eventId ?: 0,
                extraData.postbackParams,
            ),
            this,
        )
    }

    /**
     * Taken from the host in onAttach only when the host implements DismissListener, and cleared
     * again in onDetach.
     */
    var dismissListener: DismissListener? = null

    // Views
    lateinit var cyraVio: CyraVio<CyraVioData>
    /**
     * Failure panel shown by setFailureVisible; its texts and button listeners are set up in
     * onViewCreated.
     */
    var failureLayout: ConstraintLayout? = null
    var successThumb: ImageView? = null
    /**
     * Checkout button whose payment and checkout sections are redrawn by updateCartButtonState and
     * by the item callbacks; the setters below touch it only while isAdded is true.
     */
    var cartButton: GenericCartButton? = null
    var successMessage: ZTextView? = null

    /**
     * Host-side callback interface that onAttach detects with a type check on the context.
     */
    interface DismissListener {
        fun onDismiss()
    }

    /**
     * Asks for confirmation before paying: the positive action sends payment details and the
     * negative action does nothing. The amount falls back to 2.50 when the payment state has no
     * total and is truncated by toInt, so 2.50 becomes 2 and 149.99 becomes 149.
     */
    override fun showMakePaymentCancelDialog() {
        // Nothing is shown while the fragment has no activity.
        activity?.let { a ->

            val amount = viewModel.cartState.paymentState.totalAmount?.toDouble() ?: 2.50

            val cancelDialog = CancelOrderDialog(a)
            val cancelDialogData = CancelDialogData(
                amount.toInt(),
                viewModel.cartState.postbackParams,
            )
            // The last argument is the pay-using label, a space, and the instrument's name and
            // subtitle merged by joinNonEmpty, so an instrument without texts leaves only the
            // label and a trailing space.
            cancelDialog.setCancelData(
                cancelDialogData,
                {
                    viewModel.sendPaymentDetails()
                },
                {
                },
                "${getString(R.string.pay_using)} ${ joinNonEmpty(
                    viewModel.cartState.paymentState.instrument?.displayText ?: "",
                    viewModel.cartState.paymentState.instrument?.subtitle ?: "",
                ) }",
            )
            cancelDialog.show()
        }
    }

    /**
     * Adds " - " only when both sides have visible text and drops a null or blank side: ("Card", "
     * ") gives "Card", (null, null) gives "", and ("Card", "1234") gives "Card - 1234".
     */
    fun joinNonEmpty(first: String?, second: String?): String {
        return when {
            first.isNullOrBlank() -> second ?: ""
            second.isNullOrBlank() -> first ?: ""
            else -> first + " - " + second
        }
    }

    /**
     * Shows the loader container with overlay type 2, the same type onViewCreated uses for the
     * first loading state.
     */
    fun showLoadingOverlay() {
        view?.findViewById<FrameLayout>(R.id.loader_container)?.visibility = View.VISIBLE
        cyraVio.setOverlayType(2)
    }

    /**
     * Clears the list, then reconfigures the overlay's existing data object with a try-again
     * description. With no network the style is 0; with network and an empty message it is 1; with
     * network and a message it is -1, with the empty-cart image and the message as subtitle.
     */
    fun showErrorOverlay(message: String?) {
        adapter.clearItems()
        view?.findViewById<FrameLayout>(R.id.loader_container)?.visibility = View.VISIBLE
        // When the overlay holds no data yet, no configuration is built, and setItem below still
        // receives that null data.
        cyraVio.data?.let {
            it.setOverlayType(1)
            val config = TextConfig().apply {
                description = getString(R.string.data_kit_try_again)
                if (NetworkUtils.isNetworkAvailable()) {
                    if (TextUtils.isEmpty(message)) {
                        styleValue = 1
                    } else {
                        styleValue = -1
                        titleStyle = EmptyStateImages.emptyCartImage
                        subtitle = message ?: ""
                    }
                } else {
                    styleValue = 0
                }
            }
            it.setNoContentViewData(config)
        }
        // Passes the same data object back so that the overlay redraws with the new configuration.
        cyraVio.setItem(cyraVio.data)
    }

    /**
     * Undoes both overlay helpers above by setting overlay type 0 and hiding the loader container.
     */
    fun hideOverlay() {
        cyraVio.setOverlayType(0)
        view?.findViewById<FrameLayout>(R.id.loader_container)?.visibility = View.GONE
    }

    /**
     * PLACE_ORDER sends payment details directly, while SHOW_CANCEL_AND_PLACE_ORDER first asks for
     * confirmation; both act only when isPaymentReady is true. ADD_PAYMENT_METHOD and
     * LAUNCH_PAYMENT_METHOD_INTENT both open the payment method picker, and any other value is
     * ignored.
     */
    fun handleNextAction() {
        when (viewModel.resolveNextAction()) {
            NextActionType.PLACE_ORDER -> {
                if (viewModel.isPaymentReady()) {
                    viewModel.sendPaymentDetails()
                }
            }

            NextActionType.SHOW_CANCEL_AND_PLACE_ORDER -> {
                if (viewModel.isPaymentReady()) {
                    viewModel.cartInteraction.showMakePaymentCancelDialog()
                }
            }

            NextActionType.OPEN_PAYMENT_INTERACTOR -> {
                // retryCount is passed on as the country code; when it is null, nothing is
                // launched and a toast asks for a country code.
                val countryCode = viewModel.cartState.retryCount
                // status is parsed as the mobile value: a null status gives 0, and a non-numeric
                // one such as "abc" is caught, printed and also gives 0.
                val mobile = try {
                    viewModel.cartState.status?.toInt() ?: 0
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                    0
                }
                val postback = viewModel.cartState.paymentMethodId

                if (countryCode != null) {
                    // Request code 1899 has to match the branch in onActivityResult that reloads
                    // the cart after a successful return.
                    viewModel.paymentInteractor.launchPersonalDetails(
                        this,
                        1899,
                        "bottom_sheet_galvotro_payment_cart",
                        countryCode,
                        mobile,
                        postback ?: "",
                        null,
                    )
                } else {
                    Toast.makeText(activity, R.string.select_country_code, Toast.LENGTH_SHORT).show()
                }
            }

            NextActionType.ADD_PAYMENT_METHOD, NextActionType.LAUNCH_PAYMENT_METHOD_INTENT -> {
                viewModel.launchPaymentMethodIntent()
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Forwards the flag to the button's setPaymentHidden; updateCartButtonState passes false only
     * when a payment instrument is present.
     */
    fun setCartButtonEnabled(enable: Boolean) {
        if (isAdded) cartButton?.setPaymentHidden(enable)
    }

    /**
     * Set CheckOut section
     */
    fun setCheckoutSection(title: String, subTitle: String?, actionText: String?) {
        // Ignored once the fragment is detached; each call builds a fresh data object and hands it
        // to the button.
        if (isAdded) {
            val checkoutData = GenericCartButton.GenericCheckoutData()
            checkoutData.checkoutTitle = title
            checkoutData.checkoutSubTitle = subTitle
            checkoutData.checkoutActionText = actionText
            cartButton?.setCheckoutSection(checkoutData)
        }
    }

    /**
     * Set Payment section
     */
    fun setPaymentSection(title: String?, subTitle: String?, iconUrl: String?) {
        // The section's subtitle is the merged title and subtitle, so an instrument with a name
        // but a blank subtitle shows only the name.
        if (isAdded) {
            cartButton?.setPaymentSection(
                GenericCartButton.GenericPaymentData(
                    iconUrl,
                    getString(R.string.pay_using),
                    joinNonEmpty(title, subTitle),
                ),
            )
        }
    }

    /**
     * Redraws the button for the resolved next action. In the place-order branches, an instrument
     * makes checkout show the total from postbackParams with the buy label. Without one, the
     * button prompts to add a payment method and disables checkout.
     */
    override fun updateCartButtonState() {
        if (isAdded) {
            when (viewModel.resolveNextAction()) {

                NextActionType.OPEN_PAYMENT_INTERACTOR -> {
                    setCheckoutEnabled(true)
                    setCartButtonEnabled(true)
                    setCheckoutSection("", "", getString(R.string.verify_phone_number_string))
                }

                NextActionType.ADD_PAYMENT_METHOD -> {
                    setCartButtonEnabled(true)
                    setCheckoutEnabled(true)
                    setCheckoutSection("", "", getString(R.string.payment_add_payment))
                }

                NextActionType.LAUNCH_PAYMENT_METHOD_INTENT -> {
                    setCheckoutEnabled(true)
                    // With an instrument, loading stops and its name, subtitle and image fill the
                    // payment section; without one, only setCartButtonEnabled(true) runs, and the
                    // change-method prompt below is set in both cases.
                    viewModel.cartState.paymentState.instrument?.let {
                        setCartButtonEnabled(false)
                        cartButton?.setPaymentLoading(false)
                        setPaymentSection(
                            it.displayText ?: "",
                            it.subtitle ?: "",
                            it.imageURL ?: "",
                        )
                    } ?: setCartButtonEnabled(true)

                    setCheckoutSection("", "", getString(R.string.change_payment_method))
                }

                NextActionType.SHOW_CANCEL_AND_PLACE_ORDER, NextActionType.PLACE_ORDER -> {
                    cartButton?.setPaymentLoading(false)
                    viewModel.cartState.paymentState.instrument?.let {
                        setCartButtonEnabled(false)
                        setPaymentSection(
                            it.displayText ?: "",
                            it.subtitle ?: "",
                            it.imageURL ?: "",
                        )
                        setCheckoutSection(
                            viewModel.cartState.postbackParams,
                            getString(R.string.total),
                            getString(R.string.buy_tickets),
                        )
                    } ?: run {
                        setCheckoutSection("", "", getString(R.string.payment_add_payment))
                        setCheckoutEnabled(false)
                        setCartButtonEnabled(true)
                    }

                    // Runs after either branch above, so eventId alone decides the final checkout
                    // state: a cart with eventId 2 and no instrument still ends enabled, and 0
                    // ends disabled.
                    if (viewModel.cartState.eventId > 0) {
                        setCheckoutEnabled(true)
                    } else {
                        setCheckoutEnabled(false)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Shows or clears the checkout spinner; onActivityResult turns it on before a refresh.
     */
    override fun setCartButtonLoading(loading: Boolean) {
        if (isAdded) cartButton?.setCheckoutLoading(loading)
    }

    /**
     * true shows the error overlay with the message, and false hides any overlay.
     */
    override fun showError(show: Boolean, message: String?) {
        if (isAdded) {
            if (show) {
                showErrorOverlay(message)
            } else {
                hideOverlay()
            }
        }
    }

    /**
     * Swaps between the list and the loading overlay and toggles the cart button separately;
     * (false, true) hides the list, shows the loader and keeps the button.
     */
    override fun setContentVisibility(show: Boolean, showCartButton: Boolean) {
        if (!isAdded) return
        val recyclerView = view?.findViewById<RecyclerView>(R.id.recyclerView)
        if (show) {
            recyclerView?.visibility = View.VISIBLE
            hideOverlay()
        } else {
            recyclerView?.visibility = View.GONE
            showLoadingOverlay()
        }
        cartButton?.visibility = if (showCartButton) View.VISIBLE else View.GONE
    }

    /**
     * Showing the panel first calls setContentVisibility(true, false), which shows the list, hides
     * the overlay and removes the cart button. A blank message keeps the subtitle text set in
     * onViewCreated.
     */
    override fun setFailureVisible(show: Boolean, message: String) {
        if (!isAdded) return
        if (show) {
            setContentVisibility(true, false)
            failureLayout?.visibility = View.VISIBLE

            failureLayout
                ?.findViewById<ZTextView>(R.id.tv_fail_subtitle)
                ?.apply {
                    if (message.isNotBlank()) text = message
                }

        } else {
            failureLayout?.visibility = View.GONE
        }
    }

    /**
     * Silently skipped once the fragment is detached.
     */
    override fun showToast(message: String) {
        if (isAdded) Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Sends an add-to-cart analytics event, then adds the item's price to the running amount and
     * increments eventId, which serves as the item count here. With amount 20.0, a price of "12.5"
     * gives 32.5, and a missing or non-numeric price adds 0.0. A ticket id that is not a Number
     * skips the per-ticket count update.
     */
    override fun onCartItemAdded(data: GalvotroCartItemData) {
        val extra = extraData
        val eventBuilder = ZAnalyticEvent.newBuilder()
        eventBuilder.eventName = "ticket_add_to_cart"
        eventBuilder.appsFlyerEnabled = true
        val addToCartEvent = eventBuilder.build()
        ScheduleAnalytics.trackCartAdded(addToCartEvent, data, extra)
        viewModel.cartState.amount += data.cartItem.price?.toDoubleOrNull() ?: 0.0
        viewModel.cartState.eventId += 1
        (data.cartItem.ticketId as? Number)?.let { ticketId ->
            viewModel.updateTicketCount(ticketId.toInt(), true)
        }
        // Rebuilt as the currency text followed by the amount, so "INR" and 32.5 give "INR32.5";
        // the place-order states show this as the checkout title.
        viewModel.cartState.postbackParams =
            viewModel.cartResponse?.user?.currency + viewModel.cartState.amount.toString()

        // show the updated total on the checkout button
        if (viewModel.resolveNextAction() == NextActionType.PLACE_ORDER || viewModel.resolveNextAction() == NextActionType.SHOW_CANCEL_AND_PLACE_ORDER) {
            // Only the place-order states show the total, so the other states keep their prompt
            // text.
            setCheckoutSection(
                viewModel.cartState.postbackParams,
                getString(R.string.total),
                getString(R.string.buy_tickets),
            )
        }
        // While a retry is in progress, the checkout state is left as it was.
        if (!viewModel.cartState.isRetrying) {
            setCheckoutEnabled(true)
        }
        // Restarts the payment flow so that the view model works with the new cart contents.
        viewModel.startPaymentFlow()
    }

    /**
     * Mirrors onCartItemAdded without analytics: the price is subtracted, eventId goes down by
     * one, and the total text is rebuilt.
     */
    override fun onCartItemRemoved(data: GalvotroCartItemData) {
        viewModel.cartState.amount -= data.cartItem.price?.toDoubleOrNull() ?: 0.0
        viewModel.cartState.eventId -= 1
        (data.cartItem.ticketId as? Number)?.let { ticketId ->
            viewModel.updateTicketCount(ticketId.toInt(), false)
        }
        viewModel.cartState.postbackParams =
            viewModel.cartResponse?.user?.currency + viewModel.cartState.amount.toString()
        // show the updated total on the checkout button
        if (viewModel.resolveNextAction() == NextActionType.PLACE_ORDER || viewModel.resolveNextAction() == NextActionType.SHOW_CANCEL_AND_PLACE_ORDER) {
            setCheckoutSection(
                viewModel.cartState.postbackParams,
                getString(R.string.total),
                getString(R.string.buy_tickets),
            )
        }
        // Removing the last item brings eventId to 0 and disables checkout; above 0, the enabled
        // state is left unchanged.
        if (viewModel.cartState.eventId == 0) {
            setCheckoutEnabled(false)
        }
        viewModel.startPaymentFlow()
    }

    override fun setCheckoutEnabled(enabled: Boolean) {
        if (isAdded) cartButton?.setCheckoutEnabled(enabled)
    }

    /**
     * Used by the view model to start screens whose results return to onActivityResult under the
     * same request code.
     */
    override fun launchIntent(intent: Intent, requestCode: Int) {
        startActivityForResult(intent, requestCode)
    }

    /**
     * Restores the list and the cart button before handling any result, so a request code without
     * a branch gets only that reset.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        setContentVisibility(true, true)
        when (requestCode) {
            // Result of launchPersonalDetails, which is started with this same request code in
            // handleNextAction; on success the cart is reloaded with the checkout button busy and
            // disabled until the refresh completes.
            1899 -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.cartInteraction.setCartButtonLoading(true)
                    viewModel.cartInteraction.setCheckoutEnabled(false)
                    viewModel.resetCart("refresh")
                }
            }

            // 900 carries the chosen payment instrument, which is stored before the cart is
            // reloaded; when no instrument can be read, the state stays as it was.
            900 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    viewModel.paymentKit?.getPaymentInstrument(data)?.let { instrument ->
                        viewModel.cartState.paymentState.instrument = instrument
                        viewModel.resetCart("refresh")
                    }
                }
            }
            // 901 continues payment after the pre-order step only when the instrument and both
            // order requests are present; otherwise a toast asks to proceed for payment.
            901 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val paymentState = viewModel.cartState.paymentState
                    val preOrder = paymentState.preOrderRequest
                    val instrument = paymentState.instrument
                    val postOrder = paymentState.postOrderRequest

                    if (instrument != null && preOrder != null && postOrder != null) {
                        viewModel.startPostOrderPayment(instrument, preOrder, postOrder)
                    } else {
                        viewModel.cartInteraction.showToast(ResourceUtils.getString(R.string.proceed_for_payment))
                    }
                }
            }
            // 902 reads the gateway result and starts status polling for the post-order request's
            // order id. A cancel shows the content again, which the first step of this method has
            // already done.
            902 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val postOrder = viewModel.cartState.paymentState.postOrderRequest
                    if (postOrder != null && data != null) {
                        val mapData = viewModel.paymentKit?.getPaymentResult(data)
                        if (mapData != null) {
                            viewModel.repo.startPaymentStatusPolling(
                                postOrder.orderId,
                                mapData.status.toString(),
                                viewModel.cartState.paymentState.paymentType,
                            )
                        }
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    viewModel.cartInteraction.setContentVisibility(true, true)
                }
            }
        }
    }

    /**
     * The host becomes the dismiss listener only if it implements DismissListener; other hosts
     * leave it null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DismissListener) {
            dismissListener = context
        }
    }

    /**
     * Inflates the layout, keeps the views and reads the arguments. A missing or wrongly typed
     * "extra_data" throws, and newInstance is the factory shown that sets both argument keys.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = LayoutInflater.from(activity).inflate(R.layout.bottom_sheet_galvotro_payment_cart, container, false)

        cyraVio = view.findViewById(R.id.galvotroCyraVio)
        failureLayout = view.findViewById(R.id.pgFailure)
        successThumb = view.findViewById(R.id.iv_thumb_success)
        successMessage = view.findViewById(R.id.tv_success_message)
        cartButton = view.findViewById(R.id.cartButton)

        extraData = arguments?.getSerializable("extra_data") as? GalvotroCartActionData
            ?: throw RuntimeException("Unable to retrieve starter")
        isFullscreen = arguments?.getBoolean("is_fullscreen", false) ?: false

        // Only the non-fullscreen sheet sets a dim of 0.7 on its dialog window.
        if (!isFullscreen) {
            dialog?.window?.apply {
                val params = attributes
                params.dimAmount = 0.7f
                attributes = params
            }
        }
        return view
    }

    /**
     * Drops the host reference taken in onAttach once the fragment is detached.
     */
    override fun onDetach() {
        super.onDetach()
        dismissListener = null
    }

    /**
     * The adapter is created here, before any view-model callback can reach showErrorOverlay.
     * LiveData hands an already-set value to a new observer, so results posted by submitPreOrder
     * before the observe calls still arrive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Posted to the view's message queue, so the height update runs after this method returns.
        if (!isFullscreen) view.post(LayoutHeightUpdater(this, view))

        requireView().findViewById<ZIconFontTextView>(R.id.closeButton).setOnClickListener(DismissClickListener(this))

        // Renderers cover horizontal image-text lists, text rows, separators and cart items, and
        // the cart item rows report back to this fragment.
        adapter = UniversalAdapter(
            listOf(
                HorizontalListRenderer(listOf(ImageTextRenderer())),
                TextRvRenderer(),
                SeparatorRvItem(),
                CartItemDelegate(this),
            ),
        )

        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            SpacingItemDecoration(GalvotroCartSpacingProvider()),
        )
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            ColorItemDecoration(
                CartColorProvider(this),
            ),
        )

        // The button starts with default data and checkout disabled until updateCartButtonState or
        // an item callback enables it.
        cartButton?.run {
            bindData(getDefaultCartButtonData())
            setCheckoutEnabled(false)
            setListeners(CartButtonListener(this@BottomSheetGalvotroPaymentCart))
        }
        // Starts in the loading state: loader visible and overlay type 2, the same as
        // showLoadingOverlay.
        requireView().findViewById<FrameLayout>(R.id.loader_container)?.visibility = View.VISIBLE
        val data = CyraVioData()

        data.setOverlayType(2)
        data.setSizeType(1)
        data.setProgressBarType(1)
        cyraVio.setItem(data)
        cyraVio.setOverlayClickInterface(RefreshOverlayListener<CyraVioData>(this))

        // Texts and listeners are set only when all four views exist. The retry button gets
        // CheckoutClickListener and the change-method button gets RetryClickListener.
        failureLayout?.let { failure ->
            val failTitle = failure.findViewById<ZTextView>(R.id.tv_fail_title)
            val failSubtitle = failure.findViewById<ZTextView>(R.id.tv_fail_subtitle)
            val btnRetry = failure.findViewById<ZButton>(R.id.btn_retry)
            val btnChange = failure.findViewById<ZButton>(R.id.btn_change)
            failTitle?.let {
                failSubtitle?.let {
                    btnRetry?.let {
                        btnChange?.let {
                            failTitle.text = getString(R.string.order_payment_failed)
                            failSubtitle.text = getString(R.string.payment_gateway_failure_message)
                            btnRetry.text = getString(R.string.retry)
                            btnChange.text = getString(R.string.change_payment_method)
                            btnRetry.setOnClickListener(CheckoutClickListener(this))
                            btnChange.setOnClickListener(RetryClickListener(this))
                        }
                    }
                }
            }
        }

        viewModel.submitPreOrder()
        viewModel.itemsLiveData.observe(this, CartItemsObserver(this))
        viewModel.paymentLiveData.observe(this, PurchaseResultObserver(this))
        viewModel.statusLiveData.observe(this, PaymentStatusObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Builds the sheet with the two argument keys that onCreateView reads back.
     */
    companion object Factory {
        fun newInstance(data: GalvotroCartActionData, isFullscreen: Boolean): BottomSheetGalvotroPaymentCart {
            val instance = BottomSheetGalvotroPaymentCart()
            val bundle = Bundle()
            bundle.putSerializable("extra_data", data)
            bundle.putBoolean("is_fullscreen", isFullscreen)
            instance.arguments = bundle
            return instance
        }
    }

    /**
     * Screen height times heightRatio, truncated to whole pixels, so a 2340-pixel screen gives
     * 1872.
     */
    val sheetHeight: Int get() = (ViewUtils.getScreenHeight() * heightRatio).toInt()
}
