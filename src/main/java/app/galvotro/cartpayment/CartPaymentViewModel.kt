/*
 * Drives a cart-and-payment screen by turning the cart, purchase and payment-status results held
 * by repo into list rows and screen actions through three mapped LiveData, while keeping totals,
 * the chosen instrument and request objects in cartState. A cart load builds the rows, totals the
 * priced tickets, creates the payment kit client, and then either asks for a phone or opens the
 * default payment selection. Selecting an instrument stores it, and sendPaymentDetails then builds
 * the pre-order request and posts a purchase. A successful purchase prepares the payment and runs
 * the post-order step, which hands outcomes to status polling. Ticket counts live in ticketCounts
 * and survive cart rebuilds, and the mapping side effects run only while the mapped LiveData are
 * observed.
 */
package app.galvotro.cartpayment

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import app.R
import com.application.zomato.zomaland.common.payment.CartInteraction
import app.payment.model.CartPaymentResponse
import app.payment.model.CartSection
import app.payment.model.CartSectionItems
import app.payment.model.PaymentPlaceOrderResponse
import app.payment.model.PaymentStatusResponse
import app.payment.model.PromoListSection
import app.payment.model.TicketSection
import app.cart.delegate.CartPaymentsDelegate
import app.cart.model.CartPaymentsState
import app.cart.viewmodel.CartFetchCallback
import app.cart.viewmodel.PaymentStatusViewModel
import app.cart.viewmodel.PurchaseCallback

import app.databinding.mapper.PaymentKitClient
import app.payments.model.PaymentTokenRequest
import app.resources3.ResourceUtils

import app.cart.payments.NextActionResolver
import app.cart.payments.PersonalDetailsNavigator
import app.location.LocationController

import payments.zomato.commons.paymentkitutils.PaymentCompleteStatus
import app.payments.result.PaymentCompleteResult
import app.payments.result.PaymentListener
import app.payments.result.PaymentResultListener
import app.payments.selection.PaymentSelection

import com.application.zomato.galvotro.cartpaymentsdk.viewmodels.SnippetSpacingConfiguration
import com.application.zomato.galvotro.v2.data.GalvotroCartItemData
import com.library.zomato.ordering.data.OrderPromo
import com.library.zomato.ordering.data.TextObject
import com.library.zomato.ordering.menucart.rv.data.MenuPromoData
import com.library.zomato.ordering.menucart.rv.data.cart.NextActionType
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.data.text.ZTextRvData
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import org.json.JSONArray
import org.json.JSONObject

import payments.zomato.commons.paymentkitutils.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.DefaultPaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PostOrderPaymentRequest
import payments.zomato.paymentkit.paymentszomato.model.PreOrderPaymentRequest

/**
 * Uses repo for network calls and the result LiveData it maps, and interaction for every call back
 * into the screen.
 */
class CartPaymentViewModel(
    val repo: PaymentStatusViewModel,
    private val interaction: CartInteraction
) : ViewModel() {

    /**
     * Selected quantity per ticket id. It is seeded from a ticket's own quantity the first time
     * that ticket is built, changed by updateTicketCount, and preferred by buildRvData over the
     * server quantity, so local choices survive a cart refetch; resetCart does not clear it.
     */
    private val ticketCounts = mutableMapOf<Int, Int>()

    /** The screen this view model drives, as the screen itself reads it. */
    val cartInteraction: CartInteraction get() = interaction
    /**
     * Ticket rows from the latest buildRvData call; cleared before each rebuild and used only to
     * compute the totals.
     */
    private val cartItems = mutableListOf<GalvotroCartItemData>()
    /**
     * Shared mutable state: totals, copied user fields, and paymentState holding the instrument
     * and request objects that later steps depend on.
     */
    val cartState = CartPaymentsState()
    var cartResponse: CartPaymentResponse? = null
    /**
     * Created on a successful cart load that has sections, a user phoneCountryId and a context;
     * every kit call goes through a safe call, so before that they do nothing.
     */
    var paymentKit: PaymentKitClient? = null

    val paymentInteractor = CartPaymentsDelegate(
        delegateCart = PersonalDetailsNavigator(),
        delegatePayments = NextActionResolver()
    )

    /**
     * On success, non-null response fields are copied into cartState, and null ones keep their
     * earlier values, except totalAmount, which falls back to a fixed 2.5. The rows and totals are
     * then rebuilt and payment is set up.
     */
    val itemsLiveData: LiveData<Resource<List<UniversalRvData>>> = Transformations.map(repo.cartResource) { res ->
        when (res.status) {
            Resource.Status.SUCCESS -> {
                res.data?.let { resp ->
                    cartResponse = resp

                    resp.orderId?.let { orderId -> cartState.paymentState.orderId = orderId }
                    resp.paymentType?.let { type -> cartState.paymentState.paymentType = type }
                    resp.transactionId?.let { txId -> cartState.paymentState.transactionId = txId }
                    cartState.paymentState.totalAmount = resp.totalAmount ?: 2.5
                    resp.polling?.let { polling -> cartState.isPolling = polling }

                    // User fields are stored under the cartState names shown: phoneCountryId goes
                    // to retryCount and phone to paymentMethodId, which later becomes the phone in
                    // every payment request.
                    resp.user?.let { s ->
                        s.phoneCountryId?.let { retry -> cartState.retryCount = retry.toInt() }
                        s.status?.let { status -> cartState.status = status }
                        s.phone?.let { methodId -> cartState.paymentMethodId = methodId }
                        s.message?.let { msg -> cartState.message = msg }
                    }
                }

                // A success with no data, or with null or empty sections, skips this block and
                // ends in Resource.error() below instead of a list.
                res.data?.sections
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { sections ->
                        cartItems.clear()
                        val rvData = buildRvData(sections)

                        // Only items whose price parses as a number count towards the totals
                        var amount = 0.0
                        var eventId = 0
                        cartItems.forEach { item ->
                            item
                                .cartItem
                                .price
                                ?.toDoubleOrNull()
                                ?.let { price ->
                                    amount += price * item.count
                                    eventId += item.count
                                }
                        }
                        cartState.amount = amount
                        cartState.eventId = eventId

                        // Initialize payment instrument
                        cartResponse?.user?.phoneCountryId?.let { userId ->
                            val userIdString = userId.toString()

                            // Without a context, neither the kit nor the payment flow is set up on
                            // this load.
                            interaction.getContext()?.let { context ->
                                paymentKit = PaymentKitClient(
                                    context = context,
                                    paymentKitConfig = PaymentTokenRequest(
                                        serviceType = "GALVOTRO",
                                        countryID = userIdString
                                    )
                                )

                                // ADD_PHONE only refreshes the button so the user can add a phone;
                                // any other result opens the default payment selection at once.
                                when (resolveNextAction()) {
                                    NextActionType.ADD_PHONE -> interaction.updateCartButtonState()
                                    else -> startPaymentFlow()
                                }
                            }
                        }

                        // Returns from the map lambda, so the error below is reached only when
                        // there are no sections.
                        return@map Resource.success(rvData)
                    }

                Resource.error()

            }
            Resource.Status.ERROR -> {Resource.error(res.message)}
            Resource.Status.LOADING -> {
                Resource.loading()
            }
        }
    }

    /**
     * On success, the screen actions need both the instrument from payment selection and the
     * preOrderRequest built in sendPaymentDetails. The data itself is returned as success whether
     * or not they are set.
     */
    val paymentLiveData: LiveData<Resource<PaymentPlaceOrderResponse>> = Transformations.map(repo.purchaseResource) { result ->
        when (result.status) {
            Resource.Status.SUCCESS -> {
                result.data?.let { data ->
                    val preOrderRequest = cartState.paymentState.preOrderRequest
                    val instrument = cartState.paymentState.instrument

                    if (instrument != null && preOrderRequest != null) {
                        // Statuses other than success, pending and failed trigger no screen
                        // action.
                        when (data.status) {
                            "success", "pending" -> {
                                cartState.message = data.message.orEmpty()

                                val orderId = data.orderId
                                val txId = data.transactionId
                                // The post-order request is stored before preparing, so it stays
                                // in cartState for later steps.
                                if (orderId != null && txId != null) {
                                    val postOrderRequest = PostOrderPaymentRequest(orderId, txId)
                                    cartState.paymentState.postOrderRequest = postOrderRequest

                                    interaction.getContext()?.let { ctx ->
                                        val result = paymentKit?.preparePayment(
                                            businessActivityContext = ctx,
                                            paymentInstrument = instrument,
                                            preOrderPaymentRequest = preOrderRequest
                                        )

                                        // A prepared payment goes straight to the post-order step.
                                        // Otherwise an intent from the kit is launched with code
                                        // 901, and with no intent the content is shown again with
                                        // a prompt.
                                        if (result?.succeeded == true) {
                                            startPostOrderPayment(instrument, preOrderRequest, postOrderRequest)
                                        } else {
                                            val intent = result?.payload?.intent

                                            intent?.let { interaction.launchIntent(it, REQUEST_CODE_PAYMENT_START) }
                                                ?: run {
                                                    interaction.showToast(ResourceUtils.getString(R.string.proceed_for_payment))
                                                    interaction.setContentVisibility(true, true)
                                                }
                                        }
                                    }
                                } else {
                                    interaction.setContentVisibility(true, true)
                                    interaction.showToast(ResourceUtils.getString(R.string.error_generic))
                                }
                            }

                            "failed" -> {
                                // A missing error message is shown as an empty string.
                                interaction.setFailureVisible(true, data.errorMessage.orEmpty())
                            }
                        }
                    } else {
                        interaction.showToast(ResourceUtils.getString(R.string.proceed_for_payment))
                    }


                    Resource.success(data)
                } ?: Resource.error()

            }
            Resource.Status.ERROR -> {
                Resource.error(result.message)

            }
            Resource.Status.LOADING -> {
                Resource.loading()

            }
        }
    }

    /**
     * Passes status poll results through, turning a success without data into an error.
     */
    val statusLiveData: LiveData<Resource<PaymentStatusResponse>> = Transformations.map(repo.paymentStatusResource) { result ->

        when (result.status) {
            Resource.Status.SUCCESS -> {
                result.data?.let { data ->
                    Resource.success(data)
                } ?: Resource.error()
            }
            Resource.Status.ERROR -> {
                // The error message is the one the status poll put in the error. It is empty when
                // there is none.
                val message = result.message.orEmpty()

                Resource.error(message)
            }
            Resource.Status.LOADING -> {
                Resource.loading()
            }
        }
    }

    /**
     * Converts sections in order. A promo section becomes one horizontal row, each ticket with an
     * id becomes a cart item row (tickets without an id are skipped), and each text of a
     * CartSectionItems becomes one grey-background text row; other section types add nothing.
     */
    private fun buildRvData(sections: List<CartSection>): ArrayList<UniversalRvData> {
        val rvData = arrayListOf<UniversalRvData>()

        sections.forEach { section ->
            when (val data = section.data) {
                is PromoListSection -> {
                    // Null promos still add a horizontal row, with an empty list.
                    val promoData = data
                        .promos
                        ?.mapIndexed { index, item ->
                            val promoModel = OrderPromo().apply {
                                promoImage = item.image
                                    ?.url.orEmpty()
                                subtitleData = TextObject().apply {
                                    text = item
                                        .subtitle
                                        ?.text
                                }
                            }
                            MenuPromoData(promoModel, index)
                        }
                        ?: listOf()

                    rvData.add(HorizontalRvData(promoData))
                }

                is TicketSection -> {
                    data
                        .tickets
                        ?.forEach { ticket ->
                            ticket.ticketId?.let { ticketId ->
                                val count = ticketCounts[ticketId] ?: ticket.quantity ?: 0
                                // The count comes from ticketCounts first, then the ticket's
                                // quantity, then 0; writing it back below seeds ticketCounts for
                                // tickets seen for the first time.
                                val cartItem = GalvotroCartItemData(
                                    ticket,
                                    ZTextData.create(12, ticket.title),
                                    count
                                )
                                rvData.add(cartItem)
                                ticketCounts[ticketId] = count
                                cartItems.add(cartItem)
                            }
                        }
                }

                is CartSectionItems ->{
                    data
                        .texts
                        ?.forEachIndexed { index, it ->
                            val rvItem = ZTextRvData(
                                ZTextData.create(
                                    type = 13,
                                    text = it.text,
                                    textColor = R.color.sushi_grey_600
                                )
                            ).apply {
                                // The spacing configuration receives the text, its index, the
                                // section, this view model and the list still being built.
                                spacingConfiguration = SnippetSpacingConfiguration(it, index, section, this@CartPaymentViewModel, rvData)
                                bgColor = ColorData("grey", "100")
                            }
                            rvData.add(rvItem)
                        }
                }

            }
        }

        return rvData
    }

    /**
     * Sets cartResource to loading, then fetches the cart with the selected instrument's method id
     * and type, sending empty strings when none is chosen; the response is handed to
     * CartFetchCallback with repo.
     */
    fun submitPreOrder(paymentType: String? = null) {
        val methodId = cartState.paymentState.instrument?.paymentMethodId
        val methodType = cartState.paymentState.instrument?.paymentMethodType

        repo.cartResource.value = Resource.loading()
        repo.api.fetchCart(
            repo.pollInterval,
            repo.cartSource.orEmpty(),
            methodId.orEmpty(),
            methodType.orEmpty()
        ).enqueue(CartFetchCallback(repo))
    }

    /**
     * Returns ADD_PHONE when the user's phoneStatus is null or 0. Otherwise the delegate decides
     * from the instrument and isSuccess, and NONE is returned when it gives null.
     */
    fun resolveNextAction(): NextActionType {
        val methodType = cartResponse?.user?.phoneStatus ?: 0

        return if (methodType == 0) NextActionType.ADD_PHONE
        else paymentInteractor.resolveNextAction(
            cartState.paymentState.instrument,
            cartState.paymentState.isSuccess
        ) ?: NextActionType.NONE
    }

    /**
     * Opens the kit's default payment selection for the current amount; it returns early without a
     * context and does nothing while paymentKit is null.
     */
    fun startPaymentFlow() {
        val context = interaction.getContext() ?: return

        val customerId = LocationController.getCityId()
        val paymentListener = object : PaymentListener {
            // Stores the chosen instrument, which isPaymentReady, sendPaymentDetails and the
            // purchase mapping all need.
            override fun onSelected(selection: PaymentSelection) {
                cartState.paymentState.apply {
                    this.instrument = selection.instrument
                    this.isSuccess = selection.creditsApplied
                }

                cartState.isRetrying = false

                interaction.setCartButtonLoading(false)
                interaction.updateCartButtonState()
                interaction.setContentVisibility(true, true)
            }

            override fun onError(message: String) {
                interaction.setCartButtonLoading(false)
                cartState.isRetrying = false
                interaction.setContentVisibility(true, true)
                interaction.showError(true, message)
            }

            // Shows the button spinner unless the user still has to add a phone.
            override fun onStart() {
                cartState.isRetrying = true

                when (resolveNextAction()) {
                    NextActionType.ADD_PHONE -> {}
                    else -> interaction.setCartButtonLoading(true)
                }

            }
        }

        // A city id of 0 is sent as null rather than "0".
        paymentKit?.launchDefaultPayment(
            listener = paymentListener,
            defaultPaymentMethodRequest = DefaultPaymentMethodRequest(
                amount = cartState.amount.toString(),
                paymentMethodId = cartState.paymentState.instrument?.paymentMethodId,
                paymentMethodType = cartState.paymentState.instrument?.paymentMethodType,
                phone = cartState.paymentMethodId,
                cityId = customerId.takeIf { it != 0 }?.toString()
            )
        )
    }

    /**
     * Runs the post-order payment. Final outcomes are reported through repo.startPaymentStatusPolling.
     * b's orderId is the order these updates refer to.
     */
    fun startPostOrderPayment(
        instrument: PaymentInstrument,
        request: PreOrderPaymentRequest,
        b: PostOrderPaymentRequest
    ) {
        val context = interaction.getContext() ?: return

        paymentKit?.startPostOrderPayment(
            businessActivityContext = context,
            paymentInstrument = instrument,
            preOrderPaymentRequest = request,
            postOrderPaymentRequest = b,
            listener = object : PaymentResultListener {
                override fun onStart() {
                    interaction.setContentVisibility(false, false)
                }

                // Success, failed and pending all start status polling for b's order. Unknown
                // launches the returned intent with code 902, or polls when there is no intent;
                // any other status is ignored.
                override fun onResult(result: PaymentCompleteResult) {
                    when (result.status) {
                        PaymentCompleteStatus.success,
                        PaymentCompleteStatus.failed,
                        PaymentCompleteStatus.pending -> {
                            repo.startPaymentStatusPolling(
                                orderID = b.orderId,
                                status = result.status.toString(),
                                paymentType = cartState.paymentState.paymentType
                            )
                        }

                        PaymentCompleteStatus.unknown -> {
                            result.intent?.let {
                                interaction.launchIntent(it, REQUEST_CODE_CONFIRM_PAYMENT)
                            } ?: run {
                                repo.startPaymentStatusPolling(
                                    orderID = b.orderId,
                                    status = result.status.toString(),
                                    paymentType = cartState.paymentState.paymentType
                                )
                            }
                        }

                        else -> {}
                    }
                }
            }
        )
    }

    /**
     * Builds the purchase form and posts it. With an instrument, it builds and stores
     * preOrderRequest, which the purchase mapping needs later, and asks the kit for payment_info;
     * without one, it prompts and sends an empty payment_info.
     */
    fun sendPaymentDetails() {
        val currentCityId = LocationController.getCityId()
        val details = hashMapOf<String, String>().apply {
            val amount = cartState.amount
            val paymentInfo = cartState.paymentState.instrument?.let { instrument ->
                val request = PreOrderPaymentRequest(
                    amount = amount.toString(),
                    phone = cartState.paymentMethodId,
                    cityId = currentCityId.takeIf { it != 0 }?.toString(),
                    cityName = LocationController.getCity()?.name
                )
                cartState.paymentState.preOrderRequest = request

                paymentKit?.getPaymentInfo(instrument, request).orEmpty()
            } ?: run {
                interaction.showToast(ResourceUtils.getString(R.string.proceed_for_payment))

                ""
            }

            this["payment_info"] = paymentInfo
            cartState.paymentState.instrument?.paymentMethodType?.let {
                this["payment_method_type"] = it
            }
            cartState.paymentState.instrument?.paymentMethodId?.let {
                this["payment_method_id"] = it
            }
            // event_id carries repo.pollInterval as text.
            this["event_id"] = repo.pollInterval.toString()
            cartResponse?.user?.let { userPhoneData ->
                this["phone"] = userPhoneData.phone.orEmpty()

                this["phone_country_id"] = userPhoneData.phoneCountryId?.toString().orEmpty()
            }
            // Only positive counts are sent; for ticketCounts {5=2, 7=0} the value is
            // [{"ticket_id":5,"count":2}].
            this["selected_ticket_items"] = JSONArray().also { array ->
                ticketCounts
                    .forEach { (id, count) ->
                        if (count > 0) {
                            array.put(JSONObject().apply {
                                put("ticket_id", id)
                                put("count", count)
                            })
                        }
                    }
            }.toString()
        }

        // Loading is set before the call is enqueued, so paymentLiveData observers see it first.
        repo.purchaseResource.value = Resource.loading()
        repo.api.purchase(details).enqueue(PurchaseCallback(repo))
    }

    /**
     * Clears the cart response, rows and totals but keeps ticketCounts and the chosen instrument,
     * then refetches the cart.
     */
    fun resetCart(preorderType: String?) {
        cartResponse = null
        cartItems.clear()
        cartState.amount = 0.0
        cartState.eventId = 0

        submitPreOrder(preorderType)
    }

    /**
     * Adds or subtracts one with no lower limit, so removing at 0 stores -1. The cartState totals
     * do not change until the next cart build reads the new count.
     */
    fun updateTicketCount(id: Int, added: Boolean) {
        var count = ticketCounts[id] ?: 0

        count = if (added) count + 1 else count - 1

        ticketCounts[id] = count
    }

    /**
     * Not ready when the last cart build counted no priced tickets, which fails silently, or when
     * no instrument is chosen, which also shows a prompt.
     */
    fun isPaymentReady(): Boolean {
        return when {
            cartState.eventId == 0 -> false
            cartState.paymentState.instrument == null -> {
                interaction.showToast(ResourceUtils.getString(R.string.proceed_for_payment))
                false
            }

            else -> true
        }
    }

    /**
     * Stops the payment status poller, if one exists, when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()

        repo.poller?.explicitStop()
    }

    /**
     * Opens the kit's payment options screen with code 900, passing cartState.postbackParams, and
     * prompts when no intent is returned.
     */
    fun launchPaymentMethodIntent() {
        val context = interaction.getContext() ?: return
        val cityId = LocationController.getCityId()

        val intent = paymentKit?.createPaymentOptionsIntent(
            businessActivityContext = context,
            paymentMethodRequest = PaymentMethodRequest(
                amount = cartState.amount.toString(),
                cityId = cityId.takeIf { it != 0 }?.toString(),
                phone = cartState.paymentMethodId,
                additionalParams = cartState.postbackParams
            )
        )

        intent?.let {
            interaction.launchIntent(it, REQUEST_CODE_PAYMENT_METHOD)

        } ?: run {
            interaction.showToast(ResourceUtils.getString(R.string.proceed_for_payment))
        }
    }

    /**
     * Request codes passed to launchIntent so results can be told apart: 900 for payment options,
     * 901 for payment start and 902 for payment confirmation.
     */
    companion object {
        private const val REQUEST_CODE_PAYMENT_METHOD = 900
        private const val REQUEST_CODE_PAYMENT_START = 901
        private const val REQUEST_CODE_CONFIRM_PAYMENT = 902
    }
}
