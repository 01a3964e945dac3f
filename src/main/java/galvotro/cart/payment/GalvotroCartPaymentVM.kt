/*
 * Turns the repository's payment-init and order-status streams into recycler rows and
 * checkout-button state for a ticket cart, and builds the order submission. When init succeeds,
 * the cartRvData mapping stores the response and pushes payment details into paymentModel. It then
 * converts the cart sections into rows, seeding ticketCounts and cartItems, sums the totals and
 * calls refreshPayButton. refreshPayButton picks the CTA text and click listener from phone
 * verification, payment-method presence and state.status, while submitPayment posts the selected
 * tickets and marks statusLiveData as loading. orderStatusData then maps the server's status
 * string to order creation, a failure dialog, a UPI app or a payment webview, and reset and
 * onActivityResult clear state between attempts.
 */
package galvotro.cart.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.databinding2.R_Color
import app.databinding2.R_String
import com.application.zomato.galvotro.v2.cart.CartCallbacks as GalvotroCartCallbacks
import app.client.android.main.zomaland.cart.PaymentModel
import app.client.android.main.zomaland.cart.model.CartInitResponse
import app.payment.model.CartSection
import app.payment.model.CartSectionItems
import app.payment.model.GalvotroPlaceOrderResponse as PlaceOrderResponse
import app.payment.model.PromoListSection
import app.payment.model.TicketSection
import app.client.android.main.zomaland.cart.repository.OrderStatusCallback
import app.client.android.main.zomaland.cart.repository.ZomalandCartRepository
import app.view.ids.StringRes
import app.cart.adapter.BasePaymentPresenter
import app.resources3.ResourceUtils
import app.resources3.SharedPrefs
import app.payments.common.PaymentConfig as PaymentsSDK
import com.application.zomato.galvotro.v2.data.GalvotroCartItemData
import com.library.zomato.ordering.data.MakeOnlineOrderResponse
import com.library.zomato.ordering.data.OrderPromo
import com.library.zomato.ordering.data.TextObject
import com.library.zomato.ordering.menucart.NewCartButton.CartButtonData
import com.library.zomato.ordering.menucart.rv.data.MenuPromoData
import com.library.zomato.ordering.menucart.rv.data.cart.NextActionType
import com.library.zomato.ordering.nitro.menu.MenuSingleton
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.commons.network.Resource
import com.zomato.commons.network.Resource.Status
import com.zomato.library.payments.verification.data.InitModel
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.data.text.ZTextRvData
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import okhttp3.FormBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * ViewModel for the Galvotro ticket cart.
 *
 * Handles logic for:
 * - Fetching and displaying cart items.
 * - Processing payment.
 * - Updating Order Status.
 */
class GalvotroCartPaymentVM(
        val repository: ZomalandCartRepository,
        interaction: GalvotroCartCallbacks,
        val paymentModel: PaymentModel
) : BasePaymentPresenter<GalvotroCartCallbacks, PaymentModel>(paymentModel, interaction) {

    // Store init response for payment flow
    var initResponse: CartInitResponse? = null

    // Store order status response
    var statusResponse: PlaceOrderResponse? = null

    // Cart State
    var totalAmount: Double = 0.0
    /**
     * Both totals are recomputed from cartItems only when an init success with sections is mapped,
     * and reset zeroes them. They feed the button label, the ₹ strings and
     * getPayableAmount/getOrderTotal.
     */
    var totalItemCount: Int = 0

    // Track ticket IDs and their quantities (Map<TicketId, Count>)
    val ticketCounts = mutableMapOf<Int, Int>()

    // Store local data for items to show in cart summary
    val cartItems = mutableListOf<GalvotroCartItemData>()

    /**
     * Starts with empty checkout strings and NextActionType.NONE. The init mapping fills its
     * payment data only when a preferred method and its nested default object are both present.
     */
    var cartButtonData: CartButtonData? =
        CartButtonData(
            CartButtonData.CartButtonCheckoutData("", "", "", false),
            NextActionType.NONE
        )

    // Expose the combined cart data
    val cartRvData: LiveData<Resource<List<UniversalRvData>>> = Transformations.map(repository.paymentInit) { res ->
        when (res.status) {
            // Payment-state side effects run before the sections are curated, so initResponse and
            // the button are updated even when the sections turn out empty and the result becomes
            // an error.
            Status.SUCCESS -> {
                // A success with null data skips every side effect and falls through to
                // Resource.error() below.
                res.data?.let { initModel ->
                    initResponse = initModel
                    // setDetails runs here with the raw details; if no usable preferred payment
                    // follows, this is the only call for this response.
                    initModel.paymentMethodsDetails?.let { paymentDetails ->
                        paymentModel.setDetails(paymentDetails)
                        initModel.paymentMethodsDetails?.userPreferredPayment?.let { preferredPayment ->
                            // Map API payment category to CartButtonData type keys
                            var mappedPaymentType = preferredPayment.paymentMethodType
                            // Only the category string is checked. For example, category
                            // third_party_wallets yields "wallet" whatever paymentMethodType was,
                            // and any other category keeps paymentMethodType, which may be null.
                            if ("third_party_wallets" == preferredPayment.paymentCategory) {
                                mappedPaymentType = "wallet"
                            }

                            // The default object sits two levels deep, and both it and the mapped
                            // type must be non-null before any button or model payment data is
                            // changed.
                            preferredPayment.defaultPaymentObject?.defaultPaymentObject?.let { defaultPaymentObj ->
                                if (mappedPaymentType != null && defaultPaymentObj != null) {
                                    val buttonPaymentData =
                                        CartButtonData.CartButtonPaymentData(
                                            mappedPaymentType,
                                            defaultPaymentObj
                                        )
                                    // Only the payment part of the existing button data is
                                    // replaced; its checkout data and action type stay as they
                                    // were.
                                    cartButtonData?.cartButtonPaymentData = buttonPaymentData
                                    paymentModel.paymentType = mappedPaymentType
                                    paymentModel.setDetails(initModel.paymentMethodsDetails)
                                }
                            }
                        }
                        // This refresh happens only when paymentMethodsDetails is present; a
                        // second refresh follows once the totals are recomputed.
                        refreshPayButton()
                    }
                }

                // Null data or null/empty cartSections both map to an error, so the UI gets rows
                // only when at least one section exists.
                return@map res.data?.let { resData ->
                    if (resData.cartSections.isNullOrEmpty()) {
                        Resource.error()
                    } else {
                        // Curation appends every ticket to cartItems and writes ticketCounts, so
                        // the sum below covers all items added since the last reset.
                        val data = curateSnippetRvData(resData.cartSections!!)

                        // Calculate total amount from cartItems
                        var calculatedAmount = 0.0
                        var calculatedCount = 0
                        // Example: items priced "250" with count 2 and "100.5" with count 1 give
                        // 600.5 and 3. An item whose price is null or does not parse as a number
                        // adds to neither the amount nor the count.
                        for (item in cartItems) {
                            item.cartItem.price?.toDoubleOrNull()?.let { price ->
                                calculatedAmount += price * item.count
                                calculatedCount += item.count
                            }
                        }

                        totalAmount = calculatedAmount
                        totalItemCount = calculatedCount
                        // This refresh runs after the totals are set, so the Buy Tickets branch
                        // shows the new amount and item flag.
                        refreshPayButton()

                        Resource.success(data)
                    }
                }
                        ?: Resource.error()
            }
            // Errors and loading pass through unchanged, carrying only the message.
            Status.ERROR -> Resource.error(res.message)
            Status.LOADING -> Resource.loading()
        }
    }

    // Order status LiveData
    val orderStatusData: LiveData<Resource<PlaceOrderResponse>> =
        Transformations.map(repository.statusLiveData) { res ->
            when (res.status) {
                // The mapping runs the UI side effects for the server's status and then still
                // returns success with the response.
                Status.SUCCESS -> {
                    // A success with null data produces an error and leaves statusResponse
                    // unchanged.
                    res.data?.let { placeOrderResponse ->
                        statusResponse = placeOrderResponse
                        // A missing message becomes an empty string for the failure dialog.
                        val message = placeOrderResponse.message ?: ""

                        // Only "success", "failed" and "pending" trigger anything; any other
                        // status string, or a null status, just returns success.
                        placeOrderResponse.status?.let { status ->
                            when (status) {
                                "success" -> view.onOrderCreated(null)
                                "failed" -> showErrorMessage(message)
                                "pending" -> {
                                    // Pending work is skipped entirely while the presenter is
                                    // inactive.
                                    if (isActive) {
                                        // The flowType comparison ignores case. For example, "UPI"
                                        // also takes this path, which needs the intent and
                                        // trackID; every other flow type goes to the webview
                                        // bundle.
                                        if ("upi".equals(placeOrderResponse.flowType, true)) {
                                            verifyUpiApp(
                                                placeOrderResponse.intent,
                                                placeOrderResponse.trackID
                                            )
                                        } else {
                                            // The bundle carries the ids and URLs from the
                                            // response plus this presenter's amount and source
                                            // strings.
                                            val bundle = Bundle()
                                            bundle.putString(
                                                "order_id",
                                                placeOrderResponse.orderID
                                            )
                                            bundle.putString(
                                                "track_id",
                                                placeOrderResponse.trackID
                                            )
                                            bundle.putString(
                                                "checkout_url",
                                                placeOrderResponse.checkoutURL
                                            )
                                            bundle.putString(
                                                "response_url",
                                                placeOrderResponse.responseURL
                                            )
                                            bundle.putString("amount", getAmountString())
                                            bundle.putString("source", getPaymentSource())

                                            // Title precedence is card, then netbanking, then
                                            // wallet; when none is selected the bundle has no
                                            // "title" key.
                                            if (isCardSelected()) {
                                                bundle.putString(
                                                    "title",
                                                    ResourceUtils.getString(
                                                        R_String.payment_card_verification
                                                    )
                                                )
                                            } else if (isNetbankingSelected()) {
                                                bundle.putString(
                                                    "title",
                                                    ResourceUtils.getString(R_String.netbanking)
                                                )
                                            } else if (isWalletSelected()) {
                                                // A wallet with no displayText formats the wallet
                                                // string with an empty name.
                                                val walletName =
                                                    if (state.wallet?.displayText != null) {
                                                        state.wallet?.displayText
                                                    } else {
                                                        ""
                                                    }
                                                bundle.putString(
                                                    "title",
                                                    ResourceUtils.getStringWithArgs(
                                                        R_String.payment_wallet_payment,
                                                        walletName
                                                    )
                                                )
                                            }

                                            // isActive is checked again at launch, and any
                                            // exception is logged to the crash logger instead of
                                            // escaping the map function.
                                            try {
                                                if (isActive) view.startPaymentWebview(bundle)
                                            } catch (e: Exception) {
                                                ZCrashLogger.e(e)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Success is returned even for a "failed" status; the failure is shown
                        // only through showErrorMessage.
                        return@map Resource.success(placeOrderResponse)
                    }
                            ?: Resource.error()
                }
                // Error and loading states are forwarded with no side effects.
                Status.ERROR -> return@map Resource.error(res.message)
                Status.LOADING -> return@map Resource.loading()
            }
        }

    /**
     * Because initResponse is nulled first, this refresh lands in the verify-phone branch.
     * ticketCounts is not cleared, so earlier counts override defaultCount at the next curation.
     */
    fun reset() {
        initResponse = null
        totalAmount = 0.0
        totalItemCount = 0
        refreshPayButton()
        cartItems.clear()
        repository.clear()
    }

    /**
     * The bundle is ignored; only the shared payment config's source is set.
     */
    fun setupPayments(bundle: Bundle?) {
        PaymentsSDK.getInstance().source = "GALVOTRO"
    }

    /**
     * No bounds are applied. For example, an absent id goes to 1 when added and to -1 when
     * removed, and submitPayment later drops any count of zero or below.
     */
    fun updateTicketCount(ticketId: Int, isAdded: Boolean) {
        var count = 0
        if (ticketCounts.containsKey(ticketId)) {
            ticketCounts[ticketId]?.let { current -> count = current }
        }
        if (isAdded) {
            count++
        } else {
            count--
        }
        ticketCounts[ticketId] = count
    }

    /**
     * Branch order is phone check, then payment-method checks, then state.status, then Buy
     * Tickets. Each branch sets both the checkout text and clickListener.
     */
    override fun refreshPayButton() {
        // Check if phone is verified
        if (initResponse?.userDetails?.isPhoneVerified == 0 ||
                        initResponse?.userDetails?.phone == null
        ) {
            val ctaText =
                    ResourceUtils.getString(R_String.verify_phone_number_string)
            view.updateCheckoutData(
                    "",
                    "",  // subtext
                    ctaText,
                    true
            )
            // Tapping opens the phone-verification container built by showPaymentLoader.
            clickListener =
                    object : View.OnClickListener {
                        override fun onClick(v: View) {
                            if (isActive) {
                                showPaymentLoader()
                            }
                        }
                    }
        } else {
            // Check if payment method is added
            if (!hasValidPaymentMethod()) {
                val ctaText = ResourceUtils.getString(StringRes.payment_add_payment)
                view.updateCheckoutData(
                        "",
                        "",
                        ctaText,
                        true
                )
                clickListener =
                        object : View.OnClickListener {
                            override fun onClick(v: View) {
                                if (isActive) {
                                    val dataBundle = Bundle()
                                    dataBundle.putInt("res_id", MenuSingleton.instance.resId)
                                    dataBundle.putString(
                                            "sub_total",
                                            getAmountString()
                                    )
                                    view.startSavedPaymentMethods(dataBundle)
                                }
                            }
                        }
            }
            if (!hasValidPaymentMethod()) {
                val ctaText = ResourceUtils.getString(StringRes.payment_add_payment)
                view.updateCheckoutData(
                        "",
                        "",
                        ctaText,
                        true
                )
                clickListener =
                        object : View.OnClickListener {
                            override fun onClick(v: View) {
                                if (isActive) {
                                    launchPaymentScreen()
                                }
                            }
                        }
            }
            // Offer changing the payment method
            else if (state.status == 0) {
                // This branch is reached only with a valid payment method and state.status equal
                // to 0, and its listener calls releaseResources.
                val ctaText = ResourceUtils.getString(StringRes.change_payment_method)
                view.updateCheckoutData(
                        "",
                        "",
                        ctaText,
                        true
                )
                clickListener =
                        object : View.OnClickListener {
                            override fun onClick(v: View) {
                                if (isActive) {
                                    releaseResources()
                                }
                            }
                        }
            }
            // Everything verified - show Total Amount and Buy Tickets
            else {
                // This is the only branch that shows the amount and whose listener starts
                // buildPaymentRequest.
                val ctaText = ResourceUtils.getString(StringRes.buy_tickets)
                // The sub-text flag is true only when at least one priced item was counted.
                val subText = if (totalItemCount > 0) true else false

                clickListener =
                        View.OnClickListener {
                            if (isActive) {
                                buildPaymentRequest()
                            }
                        }

                // This uses Double's default string form. For example, 600.5 shows as "₹600.5" and
                // 600.0 as "₹600.0".
                val amountText = "₹$totalAmount"
                val totalText = ResourceUtils.getString(R_String.total_string)

                view.updateCheckoutData(amountText, totalText, ctaText, subText)
            }
        }
    }

    /**
     * The extras are read from initResponse; any missing user detail is simply left out of the
     * bundle.
     */
    override fun showPaymentLoader() {
        val extras = Bundle()
        extras.putBoolean("PhoneVerificationFragment", true)
        extras.putBoolean("display_phone_no", true)
        extras.putString("source", getPaymentSource())
        // Integer.parseInt throws NumberFormatException for a code that is not plain digits, such
        // as one with a leading plus sign.
        initResponse?.userDetails?.countryIsdCode?.let { isdCode ->
            extras.putInt("country_isd_code", Integer.parseInt(isdCode))
        }
        // Only the value 1 maps to true; any other non-null value puts false.
        initResponse?.userDetails?.isPhoneVerified?.let { verified ->
            extras.putBoolean("is_phone_verified", verified == 1)
        }
        initResponse?.userDetails?.phone?.let { phone -> extras.putString("phone", phone) }
        // The alias comes from shared preferences and defaults to an empty string.
        extras.putString(
                "delivery_alias",
                SharedPrefs.getString("delivery_alias", "")
        )
        initResponse?.userDetails?.countryId?.let { countryId ->
            extras.putInt("country_id", countryId)
        }

        view.startPaymentContainer(extras)
    }

    /**
     * getAmountString, getPayableAmountLabel and getPaymentSummaryText all return the same
     * ₹-prefixed total as the button label.
     */
    override fun getAmountString(): String {
        return "₹$totalAmount"
    }

    override fun getPayableAmountLabel(): String {
        return "₹$totalAmount"
    }

    /**
     * This cart supplies no selection-UI reset, extra form fields or extra bundle values through
     * these hooks.
     */
    override fun clearSelectionUi() {
    }

    override fun addExtraParams(fields: HashMap<String, String>?) {
    }

    override fun buildExtras(): Bundle {
        return Bundle()
    }

    override fun getPayableAmount(): Double {
        return totalAmount
    }

    /**
     * Reports false regardless of paymentModel or state.
     */
    override fun isPaymentSelected(): Boolean {
        return false
    }

    /**
     * The CTA text is the "total" string, not the Buy Tickets label used by refreshPayButton.
     */
    override fun getCtaText(): String {
        return ResourceUtils.getString(R_String.total_string)
    }

    /**
     * The same source string is put into the webview and phone-verification bundles.
     */
    override fun getPaymentSource(): String {
        return "galvotro_cart"
    }

    override fun getCustomCtaText(): String {
        return ""
    }

    override fun getCustomPlaceOrderText(): String {
        return ""
    }

    override fun getPaymentSummaryText(): String {
        return "₹$totalAmount"
    }

    /**
     * A null cart JSON is passed on as an empty string.
     */
    override fun buildInitModel(trackId: String, cartJson: String?): InitModel {
        return InitModel(trackId, cartJson ?: "")
    }

    override fun getCallerSource(): String {
        return ""
    }

    /**
     * Returns true for every response, including null.
     */
    override fun isPendingResponse(status: MakeOnlineOrderResponse?): Boolean {
        return true
    }

    override fun getOrderTotal(): Double {
        return totalAmount
    }

    override fun getSourceName(): String {
        return ""
    }

    /**
     * The same constant is matched as a request code in onActivityResult, where it routes to
     * handleVerificationResult.
     */
    override fun getPaymentType(): Int {
        return 49176
    }

    /**
     * Delegates fully to reset, which also clears the repository.
     */
    override fun resetPaymentFlow() {
        reset()
    }

    /**
     * Request code 300 resets only on RESULT_OK and ignores other results. 7997 first clears the
     * loading state.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            300 -> {
                if (resultCode == Activity.RESULT_OK) {
                    reset()
                }
            }
            7997 -> {
                view.setLoadingState(false, false)
                // The UPI result is handled only when a stored status response has a trackID;
                // otherwise nothing more happens.
                statusResponse?.trackID?.let { trackId -> handleUpiResult(data, trackId) }
            }
            49176 -> {
                handleVerificationResult(data)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Nothing is shown while inactive. Otherwise the failure dialog offers a retry label and a
     * different-method label, with the given message as its body.
     */
    override fun showErrorMessage(message: String?) {
        if (isActive) {
            view.setLoadingState(true, false)
            val title = ResourceUtils.getString(R_String.order_payment_failed)
            if (isActive) {
                view.setLoadingState(true, false)
                view.showPaymentFailure(
                        title,
                        message,
                        ResourceUtils.getString(R_String.retry_generic),
                        ResourceUtils.getString(R_String.order_retry_different_payment_method)
                )
            }
        }
    }

    /**
     * Builds a form with event_id, user phone fields, the positive ticket counts as a JSON string,
     * then any caller-supplied fields in that order.
     */
    override fun submitPayment(fields: HashMap<String, String>?) {
        val formBodyPayload = FormBody.Builder()
        formBodyPayload.add("event_id", repository.eventId.toString())

        // Add user details (from initResponse)
        initResponse?.userDetails?.let { userDetails ->
            formBodyPayload.add("phone", userDetails.phone ?: "")
            // Null phone or country id are sent as empty strings; if initResponse or its user
            // details are null, both fields are omitted.
            formBodyPayload.add("phone_country_id", userDetails.countryId?.toString() ?: "")
        }

        // Add selected ticket items as JSON
        val selectedTickets = JSONArray()
        // Example: ticketCounts {101→2, 102→0} yields [{"ticket_id":101,"count":2}]. Iteration
        // follows the map's insertion order.
        for ((ticketId, count) in ticketCounts) {
            if (count > 0) {
                val ticketItem = JSONObject()
                ticketItem.put("ticket_id", ticketId)
                ticketItem.put("count", count)
                selectedTickets.put(ticketItem)
            }
        }

        formBodyPayload.add("selected_ticket_items", selectedTickets.toString() ?: "")

        // Add any additional custom fields
        fields?.forEach { (key, value) -> formBodyPayload.add(key, value) }

        // The view's loading state is changed before the request is built and sent.
        view.setLoadingState(false, false)
        val body = formBodyPayload.build()
        // Setting loading here makes orderStatusData emit loading before the network callback
        // posts a result.
        repository.statusLiveData.value = Resource.loading()
        // The callback is built on the same repository whose statusLiveData orderStatusData
        // observes.
        repository.service.submitOrder(body).enqueue(OrderStatusCallback(repository))
    }

    /**
     * Both ids are ignored; the view is told the order was created with no data.
     */
    override fun onVerificationSuccess(orderId: String?, trackId: String?) {
        view.onOrderCreated(null)
    }

    // region Curate methods

    private fun curateSnippetRvData(cartSections: List<CartSection>): MutableList<UniversalRvData> {
        // Rows come out in section order, and content types other than the three handled here
        // produce no rows.
        val finalList = mutableListOf<UniversalRvData>()

        cartSections.forEach { section ->
            val content = section.content
            when (content) {
                is PromoListSection -> {
                    // Every promo of one section ends up in a single horizontal carousel row,
                    // which is added even when promos is null.
                    val promoList = mutableListOf<UniversalRvData>()
                    content.promos?.forEachIndexed { counter, promoItem ->
                        val promo = OrderPromo()
                        // A missing image URL becomes an empty string, and the index becomes the
                        // promo's position in MenuPromoData.
                        promo.promoImage = promoItem.image?.url ?: ""
                        promo.subtitleData = TextObject().apply { text = promoItem.text?.text }
                        val promoData = MenuPromoData(promo, counter)
                        promoList.add(promoData)
                    }
                    val promoCarousel = HorizontalRvData(promoList)
                    finalList.add(promoCarousel)
                }
                is TicketSection -> {
                    // Process tickets and add to cartItems
                    content.tickets?.forEach { ticket ->
                        ticket.ticketId?.let { ticketId ->
                            // Get current count (default behavior if new)
                            val count =
                                    if (ticketCounts.containsKey(ticketId)) {
                                        // A stored count wins over the server default. For
                                        // example, a ticket with defaultCount 1 that the user
                                        // raised to 3 shows 3, and a null result becomes 0.
                                        ticketCounts[ticketId]
                                    } else {
                                        ticket.defaultCount
                                    }
                            val cartItem =
                                    GalvotroCartItemData(
                                            ticket,
                                            ZTextData.Companion.create(
                                                    12,
                                                    ticket.title
                                            ),
                                            count ?: 0
                                    )
                            // Tickets with a null ticketId are skipped entirely, so they add no
                            // row, count or cart item.
                            finalList.add(cartItem)
                            // Update parallel map and list
                            ticketCounts[ticketId] = count ?: 0
                            cartItems.add(cartItem)
                        }
                    }
                }
                is CartSectionItems -> {
                    // Each text becomes its own grey row with a fixed color and no spacing.
                    content.texts?.forEachIndexed { index, textItem ->
                        val textRvData = ZTextRvData(
                                ZTextData.Companion.create(
                                        13,
                                        null,
                                        textItem.text,
                                        null,
                                        null,
                                        null,
                                        null,
                                        0,
                                        R_Color.sushi_grey_600
                                )
                        )
                        // All four spacings are zero, so consecutive text rows sit flush against
                        // each other.
                        textRvData.spacingConfiguration = (object : SpacingConfiguration {
                            override val bottomSpacing: Int get() = 0
                            override val leftSpacing: Int get() = 0
                            override val rightSpacing: Int get() = 0
                            override val topSpacing: Int get() = 0
                        })
                        textRvData.bgColor = ColorData("grey", "100")
                        finalList.add(textRvData)
                    }
                }
            }
        }

        // The list is returned without the totals, which the caller computes from cartItems
        // afterwards.
        return finalList
    }

    // endregion


    companion object {
    }
}
