/*
 * Runs the gold cart payment page between the hosting page and the payment SDK. initiatePayment
 * opens the SDK's payment options page. A selection or an error reported back is passed to
 * updateErrorState with CHANGE_PAYMENT_SUCCESS or CHANGE_PAYMENT_FAILURE. That method stores the
 * status and rebuilds the cart button through updateCartButton. startPaymentFlow runs the
 * post-order payment and sends each outcome to the page through notifyPostOrderResult, or to a
 * separate 3DS activity. statusCode, cartData and nextActionType are shared by these steps, and
 * paymentService must be assigned before either payment call can act.
 */
package cart.payment.view

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics3.JumboFacade
import app.analytics.event.AnalyticsEvent
import app.cart.payments.NextActionResolver
import app.cart.payments.PersonalDetailsNavigator
import app.location.LocationController
import app.gold.cart3.CartDelegate
import app.gold.cart.listeners.CartPaymentData
import cart.payment.state.CartPaymentAnalytics
import com.application.zomato.R
import com.application.zomato.gold.newgold.cart.models.GoldCartData
import com.application.zomato.gold.newgold.cart.repositories.GoldCartRepository
import com.application.zomato.infinity.utils.ObservableViewModel
import com.application.zomato.red.thankyoupage.GoldThankYouModel
import com.library.zomato.ordering.dine.commons.anim.DineActionProgressData
import com.library.zomato.ordering.menucart.NewCartButton
import com.library.zomato.ordering.menucart.rv.data.cart.NextActionType
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import analytics.SingleLiveEvent
import app.payments.sdk.PaymentSdk
import app.resources3.ResourceUtils
import app.payments.result.PaymentCompleteResult
import app.payments.result.PaymentResultListener
import payments.zomato.commons.paymentkitutils.PaymentCompleteStatus
import payments.zomato.commons.paymentkitutils.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PostOrderPaymentRequest
import payments.zomato.paymentkit.paymentszomato.model.PreOrderPaymentRequest
import shared.utils.ViewUtils

class CartPaymentViewModel(
    val interaction: CartPaymentInteraction,
    lifecycleOwner: LifecycleOwner
) : ObservableViewModel() {

    /**
     * Gets a freshly built button model on each updateCartButton call through postValue, so it may
     * be updated off the main thread.
     */
    val cartButtonLiveData: MutableLiveData<NewCartButton.CartButtonData> = MutableLiveData()
    /**
     * Set to true when the status becomes LOADING and to false when it leaves LOADING;
     * updateCartButton reads its current value for the button's loader flag.
     */
    val loaderLiveData: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val dineActionLiveData: SingleLiveEvent<DineActionProgressData> = SingleLiveEvent()

    // dependencies
    val analytics: CartPaymentAnalytics = CartPaymentAnalytics()
    /**
     * While this is null, startPaymentFlow returns at once and initiatePayment shows the
     * proceed-for-payment message instead of opening a page.
     */
    var paymentService: PaymentSdk? = null

    // data
    val cartData: CartPaymentData = CartPaymentData()
    val goldCartRepository = GoldCartRepository(lifecycleOwner)

    init {
        CartDelegate(PersonalDetailsNavigator(), NextActionResolver())
    }

    private var canProceed = true
    /**
     * Last code passed to updateErrorState, starting at DEFAULT; while it is DEFAULT the cart
     * button is built disabled.
     */
    var statusCode: Int = DEFAULT
    var errorTitle: String = ""
    var errorSubTitle: String = ""
    /**
     * Reset to 1 on every updateErrorState call.
     */
    var retryAttempt = 1
    /**
     * Chosen by updateCartButton and sent with the button data. It keeps its previous value when
     * an instrument is set but cartButtonNetworkData is null, because that branch assigns nothing.
     */
    var nextActionType: NextActionType = NextActionType.NONE

    /**
     * Read from the interaction on each access, so it always reflects the adapter the page
     * currently exposes.
     */
    val universalAdapter: UniversalAdapter
        get() = interaction.universalAdapter

    /**
     * Implemented by the hosting page, and every UI effect of the view model goes through it. When
     * context is null, startPaymentFlow and initiatePayment return without acting.
     */
    interface CartPaymentInteraction {
        val universalAdapter: UniversalAdapter
        val context: Context?
        fun startActivityForResult(intent: Intent, requestCode: Int)
        fun closePage()
        fun showPaymentError(title: String, subTitle: String)
        fun showOrderResult(orderId: String?, status: String, message: String?)
        fun showGoldCart(cartData: GoldCartData, isSuccess: Boolean)
        fun showThankYou(goldThankYouModel: GoldThankYouModel)
        fun setLoading(loading: Boolean)
        fun showMessage(message: String)
        /** Carries out the view model's current next action, as a tap on the cart button does. */
        fun startNextAction()
    }

    /**
     * Lets ViewModelProvider build the view model with its constructor arguments; any requested
     * class gets a CartPaymentViewModel through an unchecked cast.
     */
    class CartPaymentViewModelFactory(
        private val interaction: CartPaymentInteraction,
        private val lifecycleOwner: LifecycleOwner
    ) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CartPaymentViewModel(interaction, lifecycleOwner) as T
        }
    }

    /**
     * Posts the page-open event once per view model instance, when it is constructed.
     */
    init {
        val builder = AnalyticsEvent.builder()
        builder.eventName = "GoldCartPageOpen"
        builder.v1 = "Gold Cart Payment SDK Page"
        JumboFacade.postEvent(builder.build(), "")
    }

    /**
     * Records a status with its error texts, switches the loader around LOADING, notifies bindings
     * and rebuilds the button for result codes. Example: LOADING followed by
     * CHANGE_PAYMENT_SUCCESS sets the loader to true, then to false, and only the second call
     * rebuilds the button.
     */
    fun updateErrorState(code: Int, subTitle: String = "", title: String = ResourceUtils.getString(R.string.error_generic)) {
        // The loader is switched off only when leaving LOADING, so other transitions leave the
        // loader event untouched.
        if (code == LOADING) {
            loaderLiveData.setValue(true)
        } else if (statusCode == LOADING) {
            loaderLiveData.setValue(false)
        }

        // The fields are updated before the notifications below, so anything reading them on
        // notification sees the new state.
        statusCode = code
        errorTitle = title
        errorSubTitle = subTitle
        retryAttempt = 1

        // Raises change notifications for a fixed list of property ids so observers of this
        // ObservableViewModel read them again.
        notifyPropertyChanged(398)
        notifyPropertyChanged(397)
        notifyPropertyChanged(399)
        notifyPropertyChanged(498)
        notifyPropertyChanged(528)
        notifyPropertyChanged(730)
        notifyPropertyChanged(400)
        notifyPropertyChanged(462)
        // Skipping DEFAULT and LOADING keeps the current button while loading or before any
        // result.
        if (statusCode != DEFAULT && statusCode != LOADING) updateCartButton()
    }

    /**
     * Builds the button from cartData and statusCode in three cases. With no instrument it offers
     * Add payment. An instrument whose status is "0" gives Change payment with its description as
     * the message. Otherwise the network button data supplies the texts, colors and action.
     */
    fun updateCartButton() {
        var buttonTitle: String? = ""
        var buttonSubTitle: String? = ""
        var leftTitle: String? = ""
        var messageTitle: String? = null
        var messageBgColor: ZColorData? = null
        var messageTextColor: ZColorData? = null
        var gravity: Int? = null
        var isEnabled = false
        var showArrow = false

        if (cartData.paymentInstrument == null) {
            buttonTitle = ResourceUtils.getString(R.string.payment_add_payment)
            nextActionType = NextActionType.ADD_PAYMENT
            isEnabled = true
        } else if (cartData.paymentInstrument?.status.equals("0")) {
            // show change payment method button
            nextActionType = NextActionType.CHANGE_PAYMENT
            isEnabled = true
            buttonTitle = ResourceUtils.getString(R.string.change_payment_method)
            // A missing description becomes an empty message rather than null.
            messageTitle = cartData.paymentInstrument?.description ?: ""
        } else {
            // When the network data is null, nothing here runs, so the button is built disabled
            // with empty texts and no payment info.
            cartData.cartButtonNetworkData?.let { it ->
                buttonTitle = it.rightButtonData?.rightTitle?.text
                leftTitle = it.rightButtonData?.leftTitle?.text
                buttonSubTitle = it.rightButtonData?.leftSubtitle?.text
                // The network message title wins, and the instrument description is used only when
                // that title is absent.
                messageTitle = it.messageContainer?.title?.text ?: cartData.paymentInstrument?.description

                // Colors are built only when the network data supplies them; otherwise they stay
                // null.
                messageBgColor = (it.messageContainer?.bgColor)?.let { color ->
                    ZColorData.create(
                        color,
                        defaultColor = R.color.menu_button_message_bg
                    )
                }
                messageTextColor = (it.messageContainer?.title?.color)?.let { color ->
                    ZColorData.create(
                        color,
                        defaultColor = R.color.sushi_color_white
                    )
                }
                val actionType = it.rightButtonData?.clickAction?.actionType
                // Any action other than change_payment_method, including null, maps to
                // PLACE_ORDER. Example: "place_order" and "retry" both give PLACE_ORDER.
                nextActionType =
                    when {
                        actionType.equals("change_payment_method") -> {
                            NextActionType.CHANGE_PAYMENT
                        }
                        actionType.equals("place_order") -> {
                            NextActionType.PLACE_ORDER
                        }
                        else ->
                            NextActionType.PLACE_ORDER
                    }

                // A missing isDisabled flag counts as enabled.
                isEnabled = !(cartData.cartButtonNetworkData?.rightButtonData?.isDisabled ?: false)
                // The first branch took the null-instrument case, so this is true here unless
                // cartData changes meanwhile.
                showArrow = cartData.paymentInstrument != null
                // Centers the title when there is neither a left title nor a subtitle; otherwise
                // gravity stays null.
                gravity = (if (TextUtils.isEmpty(leftTitle) && TextUtils.isEmpty(buttonSubTitle)) {
                    Gravity.CENTER
                } else null)
            }
        }

        // Change-payment buttons drop the left title and subtitle, which the network branch may
        // have filled.
        if (nextActionType == NextActionType.CHANGE_PAYMENT) {
            leftTitle = ""
            buttonSubTitle = ""
        }
        // the button stays disabled in the default state and while a pending payment has status 0
        val cartPayButtonData = NewCartButton.CartButtonData.CartButtonCheckoutData(
            buttonTitle.orEmpty(),
            leftTitle.orEmpty(),
            buttonSubTitle.orEmpty(),
            isEnabled && ((statusCode != DEFAULT)
                    && !(cartData.isPending == true && cartData.pendingStatus == 0)),
            gravity
        )
        cartPayButtonData.placeOrderIconEnd = ""
        val menuButtonData = NewCartButton.CartButtonData(cartPayButtonData, nextActionType)

        menuButtonData.messageText = messageTitle
        menuButtonData.messageBgColor = messageBgColor
        menuButtonData.messageTextColor = messageTextColor
        // Reads the loader's current value, so a button rebuilt right after leaving LOADING shows
        // no loader.
        menuButtonData.loader = loaderLiveData.value == true
        // Payment info is attached only when showArrow was set, which happens only in the
        // network-data branch.
        menuButtonData.cartButtonPaymentData = cartData.paymentInstrument?.takeIf { showArrow }?.let {
            PaymentMethodButtonData(it)
        }
        cartButtonLiveData.postValue(menuButtonData)
    }

    // passes the post order payment result on to the page
    private fun notifyPostOrderResult(request: PostOrderPaymentRequest, result: PaymentCompleteResult) {

        var resultMessage: String? = null

        // A null or blank message is passed on as null; any other message is passed unchanged.
        result.message
            .takeUnless { it.isNullOrBlank() }
            ?.run { resultMessage = result.message }
            ?: run { resultMessage = null}

        // The status reaches the page as its toString text.
        interaction.showOrderResult(request.orderId, result.status.toString(), resultMessage)

    }


    /** True until the first cart response is handled; the cart-loaded event is sent once. */
    var isFirstLoad: Boolean = true

    /** Set to true when the pre-order payment of the cart starts. */
    val preOrderPayment: MutableLiveData<Boolean> = MutableLiveData()

    /** A post-order payment that came back from its own page (3DS) goes to the page like any other result. */
    fun sendPaymentInitiateCompleted(request: PostOrderPaymentRequest, result: PaymentCompleteResult) =
        notifyPostOrderResult(request, result)

    /** The total shown on the cart button follows the cart data (after a change of the form's choices). */
    fun updateTotalAmount() = updateCartButton()

    /**
     * A null VAT value is sent as an empty string.
     */
    fun trackPurchaseDoneEvent(planId: String, amount: String, vatValue: String?) {
        val eventBuilder = AnalyticsEvent.builder()
        eventBuilder.eventName = "GoldCartPurchaseDone"
        eventBuilder.v1 = planId
        eventBuilder.v2 = amount
        eventBuilder.v3 = vatValue ?: ""
        JumboFacade.postEvent(eventBuilder.build(), "")
    }

    fun trackCheckoutTapped(paymentMethod: String) {
        val eventBuilder = AnalyticsEvent.builder()
        eventBuilder.eventName = "GoldCartCheckoutButtonTapped"
        eventBuilder.v1 = paymentMethod
        JumboFacade.postEvent(eventBuilder.build(), "")
    }

    fun trackPlaceOrderSuccess(orderId: String, paymentMethod: String, status: String) {
        val eventBuilder = AnalyticsEvent.builder()
        eventBuilder.eventName = "GoldCartPlaceOrderSuccess"
        eventBuilder.v1 = orderId
        eventBuilder.v2 = paymentMethod
        eventBuilder.v3 = status
        JumboFacade.postEvent(eventBuilder.build(), "")
    }

    /**
     * The attempt number is sent as text in v3.
     */
    fun trackPaymentStatus(orderId: String, paymentStatus: String, attempt: Int) {
        val eventBuilder = AnalyticsEvent.builder()
        eventBuilder.eventName = "GoldCartPaymentStatus"
        eventBuilder.v1 = orderId
        eventBuilder.v2 = paymentStatus
        eventBuilder.v3 = attempt.toString()
        JumboFacade.postEvent(eventBuilder.build(), "")
    }

    /**
     * The status codes share one Int space with statusCode. PAYMENT_REQ_CODE is used by
     * initiatePayment, and POST_ORDER_3DS_REQ_CODE is used by the unknown-status branch of
     * startPaymentFlow.
     */
    companion object {
        const val DEFAULT = 100
        var defaultStatus = DEFAULT
        var maxRetries = 3L

        const val CHANGE_PAYMENT_SUCCESS = 300
        const val CHANGE_PAYMENT_FAILURE = 400
        const val LOADING = 600

        const val PAYMENT_REQ_CODE = 900
        const val POST_ORDER_3DS_REQ_CODE = 902

    }

    /**
     * Adapts an instrument to the button's payment info. The title comes from ViewUtils, and the
     * subtitle and image are read from the instrument on each access.
     */
    class PaymentMethodButtonData(private val paymentItem: PaymentInstrument) :
        NewCartButton.CartButtonData.PaymentInfo {
        override val title: String
            get() = ViewUtils.getPaymentMethodTitle()

        override val subTitle: String?
            get() = paymentItem.displayText

        override val imageUrl: String?
            get() = paymentItem.imageURL

    }

    /**
     * Starts the SDK's post-order payment with a listener that routes outcomes to the page. It
     * does nothing if the page has no context or paymentService is unassigned.
     */
    fun startPaymentFlow(
        paymentInstrument: PaymentInstrument,
        preOrderPaymentRequest: PreOrderPaymentRequest,
        postOrderPaymentRequest: PostOrderPaymentRequest) {

        val context = interaction.context
        if(context == null || paymentService == null) return

        val listener = object: PaymentResultListener {
            override fun onResult(result: PaymentCompleteResult) {
                when(result.status){
                    // Success, a failed order and pending all go straight to the page; only
                    // the status text passed on differs.
                    PaymentCompleteStatus.success, PaymentCompleteStatus.failed -> {
                        notifyPostOrderResult(postOrderPaymentRequest, result)
                    }
                    PaymentCompleteStatus.pending -> {
                        notifyPostOrderResult(postOrderPaymentRequest, result)
                    }
                    // An unknown (3DS) result with an intent continues in another activity, whose result
                    // returns under POST_ORDER_3DS_REQ_CODE; without an intent it is reported like
                    // any other result.
                    PaymentCompleteStatus.unknown -> {
                        val intent = result.intent
                        if (intent != null) {
                            interaction.startActivityForResult(intent, POST_ORDER_3DS_REQ_CODE)
                        } else {
                            notifyPostOrderResult(postOrderPaymentRequest, result)
                        }
                    }
                    else -> { }
                }
            }

            // Resetting to DEFAULT hides a running loader and skips the button rebuild.
            override fun onStart() {
                updateErrorState(DEFAULT)
            }

        }

        // paymentService is read again with a safe call because it is a mutable property checked
        // above.
        paymentService?.startPostOrderPayment(context, paymentInstrument, preOrderPaymentRequest, postOrderPaymentRequest, listener)

    }

    /**
     * Opens the SDK's payment options page for the cart, and its result comes back under
     * PAYMENT_REQ_CODE.
     */
    fun initiatePayment(){

        // A city id of 0 is sent as null in the request.
        val cityId = LocationController.getCityId()

        val context = interaction.context
        if (context == null) { return }
        val intent = paymentService?.createPaymentOptionsIntent(
            context,
            PaymentMethodRequest(
                cartData.amount?.toString(),
                if (cityId != 0) cityId.toString() else null,
                cartData.cartKey,
                null,
                null,
                cartData.restaurantId,
                cartData.userId,
                cartData.addressId,
                cartData.sessionId
            )
        )

        // When no intent is created, including when paymentService is null, the page shows the
        // proceed-for-payment message instead.
        intent?.let { interaction.startActivityForResult(it, PAYMENT_REQ_CODE) }
        ?: interaction.showMessage(ResourceUtils.getString(R.string.proceed_for_payment))
    }

}
