/*
 * Runs a bottom-sheet cart for a plan purchase. It fetches a priced cart and shows its rows in a
 * RecyclerView, then places the order and follows the payment through to a thank-you screen.
 * onViewCreated copies the fragment arguments into the view model's cartData and calls
 * fetchCartData, whose LiveData result reaches handleCartResponse. That step fills cartData from
 * the response, builds the payment SDK and asks it for a default payment method.
 * loadPaymentDetails then posts the order from the same cartData, and handlePlaceOrderResponse,
 * onActivityResult and handlePaymentStatus carry the later payment steps. cartData is the state
 * that every step reads and writes, so a field must be set before the step that sends it.
 */
package com.application.zomato.gold.newgold.cart.views

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import app.ui.binding3.FragmentGoldCartBinding
import app.gold.cart3.CartItemsMapper as GoldCartCurator
import app.gold.cart.listeners2.CartActionHandlerImpl as GoldCartCuratorInteraction
import com.application.zomato.gold.newgold.cart.models.GoldCartData
import com.application.zomato.gold.newgold.cart.models.GoldCartDataContainer
import com.application.zomato.gold.newgold.cart.models.GoldPaymentStatusResponse
import app.gold.cart.listeners.GoldPlaceOrderResponse as GoldPlaceOrderResponseContainer
import app.gold.cart.network.CartDataCallback as CartCallback
import app.gold.cart.network.PaymentStatusCallback
import app.gold.cart.network.PlaceOrderCallback
import com.application.zomato.gold.newgold.cart.viewmodels.DefaultPaymentMethodCallback
import cart.payment.view.CartPaymentViewModel as GoldCartViewModel
import app.gold.cart.listeners2.CartViewCallbacks as GoldCartInteractionImpl
import app.gold.cart.listeners2.CartScrollListener as GoldCartScrollListener
import app.gold.cart.listeners2.CartViewsUpdater as RootLayoutRunnable
import app.gold.cart.listeners2.CartButtonActionListener as GoldCartButtonClickListener
import app.gold.cart.listeners2.ResourceObserver as PlaceOrderObserver
import app.gold.cart.listeners2.ResourceWithTagObserver as PaymentStatusObserver
import app.gold.cart.listeners2.CartItemDecoration as SpacingItemDecoration
import app.gold.cart.listeners2.CartButtonDataObserver
import app.gold.cart.listeners2.CartButtonEnabledObserver
import app.gold.cart.listeners2.DineActionProgressObserver
import com.application.zomato.red.thankyoupage.GoldThankYouActivity
import com.application.zomato.red.thankyoupage.GoldThankYouModel
import com.library.zomato.ordering.dine.commons.anim.DineActionAnimationHelper
import com.zomato.commons.network.Resource
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.form.type1.ZFormSnippetDataType1
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import app.events.BusEvent
import app.events.EventBus
import app.resources3.ResourceUtils
import app.analytics2.CrystalRewardKey
import app.location.LocationController as LocationProvider
import app.home.adapter.SnippetFactory
import app.analytics3.JumboFacade as EventTracker
import app.analytics.event.AnalyticsEvent as TrackingEvent
import app.payments.sdk.PaymentSdk
import payments.ui.PaymentsSdk
import payments.zomato.paymentkit.paymentszomato.model.DefaultPaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PostOrderPaymentRequest
import payments.zomato.paymentkit.paymentszomato.model.PreOrderPaymentRequest
import app.ui.util.setTextData
import app.ui.extensions.toNonNullString as toNotNullString

/**
 * Most logic sits in companion functions that take the fragment as an argument. Helper classes
 * built with this fragment (observers, listeners, the interaction) reach it through those
 * functions and its public members.
 */
class GoldCartFragment : BaseBottomSheetProviderFragment() {
    /**
     * Set in onCreateView; every use goes through safe calls, so view work in code that runs
     * without a binding is skipped.
     */
    var binding: FragmentGoldCartBinding? = null
    /**
     * Taken from the host activity in onAttach; it stays null when the host does not implement
     * NavigationListener, and then dismiss and keyboard callbacks are skipped.
     */
    var listener: NavigationListener? = null
    var animationHelper: DineActionAnimationHelper? = null

    /**
     * Maps GoldCartData into the adapter's item list in updateCartItems; it is given a handler
     * that wraps this fragment.
     */
    private val dataConverter = GoldCartCurator(GoldCartCuratorInteraction(this))
    /**
     * Built on first use because createAdapter needs the fragment's activity; using it before the
     * fragment is attached throws.
     */
    val adapter by lazy { createAdapter(this) }
    /**
     * Scoped to this fragment through ViewModelProvider, so each access returns the same instance
     * with its cartData and repository; the factory gets an interaction that wraps the fragment.
     */
    val mViewModel by lazy {
        val interaction = createInteraction(this)
        ViewModelProvider(this, GoldCartViewModel.CartPaymentViewModelFactory(interaction, this)).get(GoldCartViewModel::class.java)
    }
    /**
     * Fraction of the screen width used by getScaledWidth; for example, a 1080 px screen gives
     * 648.
     */
    private val ratio: Double = 0.6
    /**
     * One shared instance, added to the RecyclerView by GoldCartInteractionProvider when a form
     * field gets focus.
     */
    val scrollListener: RecyclerView.OnScrollListener = GoldCartScrollListener(this)

    /**
     * Implemented by the host activity, which is told when the sheet is dismissed and asked to
     * hide the keyboard for a view.
     */
    interface NavigationListener {
        fun onCartDismissed()
        fun hideKeyboard(view: View?)
    }

    companion object {
        fun viewModelOf(fragment: GoldCartFragment): GoldCartViewModel {
            return fragment.mViewModel
        }

        fun getAdapterOf(fragment: GoldCartFragment): UniversalAdapter {
            return fragment.adapter
        }

        /**
         * Wraps the fragment as the view model's interaction; the mViewModel initializer calls it
         * when it builds the factory.
         */
        fun createInteraction(fragment: GoldCartFragment): GoldCartViewModel.CartPaymentInteraction {
            return GoldCartInteractionImpl(fragment)
        }

        fun getScaledWidth(fragment: GoldCartFragment): Int {
            // toInt drops the fraction, so 0.6 of a 1081 px screen (648.6) gives 648.
            return (ViewUtils.getScreenWidth() * fragment.ratio).toInt()
        }

        /**
         * Reacts to each state of the cart request made by fetchCartData. shouldRetryPayment
         * chooses between two state codes on success and on loading. A success with a body copies
         * the payment and cart-state fields into cartData, renders the cart, rebuilds the payment
         * SDK and asks it for the default payment method; that method's callback continues the
         * flow.
         */
        fun handleCartResponse(fragment: GoldCartFragment, it: Resource<GoldCartDataContainer>, shouldRetryPayment: Boolean) {
            when (it.status) {
                Resource.Status.ERROR -> fragment.mViewModel.updateErrorState(400, it.message ?: "")

                Resource.Status.SUCCESS -> {
                    // The title view inside the spacer gets the page title only when the response
                    // has one; otherwise the empty text set in onViewCreated stays.
                    it.data?.response?.response?.pageTitle?.let { pageTitle ->
                        fragment.binding?.spacer?.findViewById<ZTextView>(R.id.title)
                            ?.setTextData(ZTextData.create(26, pageTitle))
                    }

                    if (!shouldRetryPayment) {
                        fragment.mViewModel.updateErrorState(200)
                    }
                    else {
                        fragment.mViewModel.updateErrorState(300)
                    }
                    // The response is nested two levels deep: data is the outer level, and
                    // data.response (below) holds paymentSdkData and cartState.
                    val data = it.data?.response
                    if (data != null) {
                        val viewModel = fragment.mViewModel
                        // GoldCartLoaded is posted only for the first successful load of this view
                        // model; later reloads skip it.
                        if (viewModel.isFirstLoad) {
                            val builder = TrackingEvent.builder()
                            builder.eventName = "GoldCartLoaded"
                            EventTracker.postEvent(builder.build(), "")
                            viewModel.isFirstLoad = false
                        }
                        val cartData = viewModel.cartData
                        val response = data.response
                        // One amount fills payableAmount, cartAmount and amountValue; for example,
                        // an amount of "499" gives amountValue 499.0.
                        cartData.payableAmount = response?.paymentSdkData?.amount
                        cartData.cartAmount = response?.paymentSdkData?.amount
                        cartData.amountValue = response?.paymentSdkData?.amount?.toDouble()
                        // These let-blocks keep the earlier cartData value when the response
                        // leaves out a field. The plain assignments below overwrite with null or a
                        // default.
                        response?.paymentSdkData?.userDetails?.phoneNumber?.let { cartData.phoneNumber = it }
                        response?.paymentSdkData?.userDetails?.userEmail?.let { cartData.userEmail = it }
                        response?.paymentSdkData?.userDetails?.userName?.let { cartData.userName = it }
                        response?.paymentSdkData?.additonalParams?.let { cartData.additionalParams = it }
                        response?.cartState?.promoStatusContainer?.promoCode?.let { cartData.voucherId = it }
                        response?.paymentSdkData?.onlinePaymentFlag?.let { cartData.onlinePaymentFlag = it }
                        response?.paymentSdkData?.criteria?.let { cartData.criteria = it }
                        // When the terms container is missing, the defaults are value 0 and not
                        // required; tncRequiredState starts equal to tncRequired.
                        cartData.tncKey = response?.cartState?.termsConditionContainer?.tncKey?.toNotNullString()
                        cartData.tncValue = response?.cartState?.termsConditionContainer?.default ?: 0
                        cartData.tncRequired = response?.cartState?.termsConditionContainer?.required ?: false
                        cartData.tncRequiredState = cartData.tncRequired ?: false
                        cartData.vatRequired = response?.cartState?.vatInfoContainer?.required ?: false
                        cartData.vatKey = response?.cartState?.vatInfoContainer?.vatKey.toNotNullString()
                        cartData.promoCode = response?.cartState?.promoStatusContainer?.promoCode
                        cartData.promoKey = response?.cartState?.promoStatusContainer?.promoKey
                        cartData.promoState = response?.cartState?.promoStatusContainer?.promoState
                        response?.cartState?.promoStatusContainer
                        cartData.cartButtonNetworkData = response?.cartButtonNetworkData
                        cartData.postbackParams = response?.postbackParams
                        // An empty code is stored as null, so PreOrderPaymentRequest gets a null
                        // promoCode rather than an empty one.
                        cartData.appliedPromoCode = response?.cartState?.promoStatusContainer?.promoCode?.takeIf { code -> code.isNotEmpty() }
                        // Reset so the next fetchCartData sends include_payment_info as "0" unless
                        // something sets the flag again.
                        cartData.includePaymentInfo = false
                        // The cart is drawn before the payment SDK step, so the rows appear even
                        // when that step is skipped.
                        viewModel.interaction.showGoldCart(data, shouldRetryPayment)
                        if (!shouldRetryPayment) {
                            viewModel.updateErrorState(200)
                        } else {
                            viewModel.updateErrorState(300)
                        }
                        // The SDK is rebuilt on each successful load while the interaction has a
                        // context. countryId is turned into a string with toString, so a missing
                        // id is passed as "null".
                        val context = viewModel.interaction.context
                        if (context != null) {
                            val countryId = response?.paymentSdkData?.countryID
                            viewModel.paymentService = PaymentSdk(context, "RED", countryId.toString(), PaymentsSdk.globalToken!!,
                                PaymentsSdk.tokenFetcher!!, PaymentsSdk.paymentsTracker, PaymentsSdk.environmentData)
                        }
                        // A city id of 0 is treated as unknown and sent as null.
                        val cityId = LocationProvider.getCityId()
                        viewModel.updateErrorState(600)
                        // postValue delivers true to observers later on the main thread, not
                        // during this call.
                        viewModel.preOrderPayment.postValue(true)
                        // When no SDK has been built, no default payment method is requested.
                        val sdk = viewModel.paymentService
                        if (sdk != null) {
                            sdk.launchDefaultPayment(
                                DefaultPaymentMethodCallback(viewModel),
                                DefaultPaymentMethodRequest(
                                    cartData.amountValue?.toString(),
                                    cartData.onlinePaymentFlag,
                                    cartData.paymentInstrument?.paymentMethodId,
                                    cartData.paymentInstrument?.paymentMethodType,
                                    cartData.criteria,
                                    cartData.phoneNumber,
                                    cityId = if (cityId != 0) cityId.toString() else null,
                                    additionalParams = cartData.additionalParams
                                )
                            )
                        }
                    }
                }

                Resource.Status.LOADING -> {
                    if (!shouldRetryPayment) {
                        fragment.mViewModel.updateErrorState(100)
                    } else {
                        fragment.mViewModel.updateErrorState(600)
                    }
                }

                else -> { }
            }
        }

        /**
         * Handles the order request started in loadPaymentDetails. A success needs both the
         * payment instrument and the pre-order request stored by loadPaymentDetails. The status
         * string then decides the outcome: "success" opens the thank-you page, "pending" moves on
         * to payment and "failed" reports an error. Any other status does nothing.
         */
        fun handlePlaceOrderResponse(
            fragment: GoldCartFragment,
            it: Resource<GoldPlaceOrderResponseContainer>
        ) {
            when (it.status) {
                Resource.Status.ERROR -> { fragment.mViewModel.updateErrorState(500)
                    fragment.showErrorView(ResourceUtils.getString(R.string.payment_gateway_failure_title), it.message ?: "")
                }
                Resource.Status.SUCCESS -> {
                    // A success without a body is ignored.
                    val response = it.data?.response ?: return
                    val viewModel = fragment.mViewModel

                    val paymentLibData = viewModel.cartData.paymentInstrument
                    val paymentOptionData = viewModel.cartData.preOrderPaymentRequest

                    // Without a chosen instrument or a stored pre-order request there is nothing
                    // to pay with, so the user is asked to proceed to payment.
                    if (paymentLibData == null || paymentOptionData == null) {
                        viewModel.interaction.showMessage(ResourceUtils.getString(R.string.proceed_for_payment))
                        return
                    }

                    when (response.status) {
                        "success" -> {
                            // A missing plan or amount is tracked as an empty string.
                            val plan = viewModel.cartData.planId ?: ""
                            val amount = viewModel.cartData.cartAmount ?: ""

                            viewModel.trackPurchaseDoneEvent(plan, amount, viewModel.cartData.vatValue)

                            // The thank-you screen opens only when the response carries a model.
                            response.thankYouModel?.let(viewModel.interaction::showThankYou)
                        }

                        "pending" -> {
                            val plan = viewModel.cartData.planId ?: ""
                            val amount = viewModel.cartData.cartAmount ?: ""
                            // The purchase is tracked as soon as the order is pending, before any
                            // payment step runs.
                            viewModel.trackPurchaseDoneEvent(plan, amount, viewModel.cartData.vatValue)

                            // A missing order id ends handling with no message. A missing hash
                            // shows the error and logs GoldCartPaymentHashNotFound.
                            val orderId = response.orderID ?: return
                            val paymentHash = response.paymentHash

                            if (paymentHash == null) {
                                viewModel.updateErrorState(500)
                                viewModel.interaction.showPaymentError(ResourceUtils.getString(R.string.payment_gateway_failure_title), ResourceUtils.getString(R.string.error_generic) ?: "")
                                val builder = TrackingEvent.builder()
                                builder.eventName = "GoldCartPaymentHashNotFound"
                                builder.var1 = "Payment hash not found"
                                EventTracker.postEvent(builder.build(), "")
                                return
                            }
                            // Stored in cartData so the 901 result in onActivityResult can resume
                            // with the same order id and hash.
                            val paymentOrderResponse = PostOrderPaymentRequest(orderId, paymentHash)
                            viewModel.cartData.postOrderPaymentRequest = paymentOrderResponse
                            val context = viewModel.interaction.context ?: return
                            // start activity on result for handling the result
                            val paymentUtil = viewModel.paymentService?.preparePayment(context, paymentLibData, paymentOptionData)
                            // If preparation does not succeed but returns an intent, that screen
                            // is launched with code 901 and onActivityResult resumes the flow.
                            // With no intent, the user is prompted again and the state code is set
                            // to 300.
                            if (paymentUtil == null || !paymentUtil.succeeded) {
                                val intent = paymentUtil?.payload?.intent
                                if (intent != null) {
                                    viewModel.interaction.startActivityForResult(intent, 901)
                                    return
                                }
                                viewModel.interaction.showMessage(ResourceUtils.getString(R.string.proceed_for_payment))
                                viewModel.updateErrorState(300)
                                return
                            }
                            // After a successful preparation, payment starts at once with the
                            // instrument, the pre-order request and the order id and hash.
                            viewModel.startPaymentFlow(paymentLibData, paymentOptionData, paymentOrderResponse)
                        }

                        "failed" -> {
                            val plan = viewModel.cartData.planId ?: ""
                            val amount = viewModel.cartData.cartAmount ?: ""
                            // The event's var3 slot carries vatValue, as the purchase events above
                            // do.
                            val failureReason = viewModel.cartData.vatValue
                            val message = response.message ?: ""
                            val builder = TrackingEvent.builder()
                            builder.eventName = "GoldCartPlaceOrderFailed"
                            builder.var1 = plan
                            builder.var2 = amount
                            builder.var3 = failureReason
                            builder.var4 = message
                            EventTracker.postEvent(builder.build(), "")
                            viewModel.updateErrorState(500)
                            viewModel.interaction.showPaymentError(ResourceUtils.getString(R.string.payment_gateway_failure_title), response.message ?: "")
                        }
                    }
                }

                Resource.Status.LOADING -> fragment.mViewModel.updateErrorState(100)

                else -> { }
            }
        }

        /**
         * Handles the status check started by requestPaymentStatus for orderId. Each outcome is
         * tracked with the repository's attemptCount. Only "success" opens the thank-you page;
         * only "failed" or a request error shows an error.
         */
        fun handlePaymentStatus(
            fragment: GoldCartFragment,
            it: Resource<GoldPaymentStatusResponse>,
            orderId: String
        ) {
            when (it.status) {
                Resource.Status.ERROR -> {
                    val viewModel = fragment.mViewModel
                    viewModel.trackPaymentStatus(orderId, "failed", viewModel.goldCartRepository.attemptCount)
                    fragment.mViewModel.updateErrorState(500)

                    fragment.showErrorView(ResourceUtils.getString(R.string.payment_gateway_failure_title), it.message ?: "")
                }

                Resource.Status.SUCCESS -> {
                    val response = it.data?.response
                    if (response != null) {
                        val viewModel = fragment.mViewModel

                        when (response.status) {
                            "success" -> {
                                response.thankYouModel?.let(viewModel.interaction::showThankYou)
                                viewModel.trackPaymentStatus(orderId, "success", viewModel.goldCartRepository.attemptCount)
                            }

                            "pending" -> viewModel.trackPaymentStatus(orderId, "pending", viewModel.goldCartRepository.attemptCount)

                            "failed" -> {
                                viewModel.trackPaymentStatus(orderId, "failed", viewModel.goldCartRepository.attemptCount)
                                viewModel.updateErrorState(500)
                                viewModel.interaction.showPaymentError(ResourceUtils.getString(R.string.payment_gateway_failure_title), response.message ?: "")
                            }
                        }
                    }
                }

                Resource.Status.LOADING -> {
                    fragment.mViewModel.updateErrorState(100)
                }

                else -> { }
            }
        }

        /**
         * Builds the place-order form from cartData and sends it through the repository. Without a
         * payment instrument it shows a prompt and still goes on, with payment_info left empty.
         */
        fun loadPaymentDetails(fragment: GoldCartFragment) {
            val viewModel = fragment.mViewModel
            val repository = viewModel.goldCartRepository

            val finalInfo = HashMap<String, String>()

            val cityId = LocationProvider.getCityId()
            val cartData = viewModel.cartData
            val paymentInstrument = cartData.paymentInstrument
            var paymentMode = ""
            var responseData: LiveData<Resource<GoldPlaceOrderResponseContainer>>? = null

            if (paymentInstrument == null) {
                viewModel.interaction.showMessage(ResourceUtils.getString(R.string.proceed_for_payment))
            } else {
                val request = PreOrderPaymentRequest(
                    cartData.payableAmount ?: "",
                    cartData.phoneNumber,
                    if (cityId != 0) cityId.toString() else null,
                    cityName = LocationProvider.instance.getCity()?.name,
                    promoCode = cartData.appliedPromoCode,
                    email = cartData.userEmail
                )
                // Kept in cartData because handlePlaceOrderResponse and the 901 result both reuse
                // it.
                cartData.preOrderPaymentRequest = request
                val sdk = viewModel.paymentService
                if (sdk != null) {
                    // The SDK turns the instrument and request into the payment_info string; a
                    // null result or a missing SDK leaves it empty.
                    val bodyInfo = sdk.buildPreOrderRequest(paymentInstrument, request)
                    if (bodyInfo != null) {
                        paymentMode = bodyInfo
                    }
                }
            }

            finalInfo["payment_info"] = paymentMode

            // Cart info
            cartData.planId?.let { finalInfo["plan_id"] = it }
            // Only fields that cartData holds go into the map; absent ones are left out rather
            // than sent empty.
            cartData.planAmount?.let { finalInfo["amount"] = it }
            cartData.userName?.let { finalInfo["name"] = it }
            cartData.userEmail?.let { finalInfo["email"] = it }
            cartData.paymentInstrument?.paymentMethodId?.let { finalInfo["payment_method_id"] = it }
            cartData.paymentInstrument?.paymentMethodType?.let { finalInfo["payment_method_type"] = it }
            cartData.isActivationCodeApplied?.let { finalInfo["is_activation_code_applied"] = it }

            // Attach VAT info if present
            cartData.vatKey?.takeIf { !it.isBlank() }?.let { vatKey ->
                finalInfo[vatKey] = cartData.vatValue.toNotNullString()
            }

            // Attach terms and conditions info if present
            cartData.tncKey?.takeIf { !it.isBlank() }?.let { tncKey ->
                finalInfo[tncKey] = (cartData.tncValue ?: 0).toString()
            }

            // Promo code is sent only once it has been applied
            cartData.promoKey?.let {
                // The promo key comes from the server's promo container or from the form's action
                // data, so the field name varies; promoState must be exactly "applied".
                if (!it.isBlank() && cartData.promoState == "applied") {
                    finalInfo[it] = cartData.promoCode.toNotNullString()
                }
            }

            // Attach postback params
            cartData.postbackParams?.let { finalInfo["postback_params"] = it }

            // Attach any extra params if present
            cartData.extraParams?.let { finalInfo["extra_params"] = it }

            // Only one place order request is started
            if (repository.cartData == null) {
                // repository.cartData holds the pending call. While it is non-null, a second call
                // neither sends a request nor attaches an observer, because responseData stays
                // null.
                repository.cartData = repository.goldService.initPurchase(finalInfo)
                // Set synchronously so the observer attached below first receives the loading
                // state.
                repository.cartLiveData.value = Resource.loading()
                repository.cartData?.enqueue(PlaceOrderCallback(repository))
                responseData = repository.cartLiveData
            }
            // hasActiveObservers keeps a second PlaceOrderObserver off the same LiveData.
            if (responseData != null && !responseData.hasActiveObservers()) {
                responseData.observe(fragment, PlaceOrderObserver(fragment))
            }
        }

        /**
         * Asks the server for an order's payment status, issuing a new call each time. The result
         * goes through the repository's shared paymentStatusLiveData to a PaymentStatusObserver
         * created with the order id.
         */
        fun requestPaymentStatus(
            fragment: GoldCartFragment,
            payUtilOrderId: String?,
            payUtilPaymentHash: String?,
            errorMsg: String?
        ) {
            val repository = fragment.mViewModel.goldCartRepository
            repository.paymentStatusLiveData.value = Resource.loading()
            repository.goldService.paymentStatus(payUtilOrderId, payUtilPaymentHash, errorMsg)
                .enqueue(PaymentStatusCallback(repository, payUtilOrderId, payUtilPaymentHash, errorMsg))
            val responseData = repository.paymentStatusLiveData
            // An observer is attached only when none is active, so repeated status checks do not
            // stack observers.
            if (!responseData.hasActiveObservers()) {
                responseData.observe(fragment, PaymentStatusObserver(fragment, payUtilOrderId))
            }
        }

        /**
         * Publishes the reward event, opens the thank-you activity and finishes the host activity;
         * nothing happens when the fragment has no activity.
         */
        fun openThankYouPage(fragment: GoldCartFragment, data: GoldThankYouModel) {
            fragment.activity?.let {
                EventBus.publish(BusEvent(CrystalRewardKey, null))
                GoldThankYouActivity.start(it, data, null)
                it.finish()
            }
        }

        // The cart is fetched again; true marks a fetch after a payment change.
        fun reloadCart(fragment: GoldCartFragment, shouldRetryPayment: Boolean) {
            fragment.fetchCartData(shouldRetryPayment)
        }

        fun showFailure(
            fragment: GoldCartFragment,
            title: String,
            subTitle: String
        ) {
            fragment.showErrorView(title, subTitle)
        }

        /**
         * Replaces all rows with the mapped cart. It then writes cartData's promo code into the
         * first form snippet found in the view model's universalAdapter, so the promo field shows
         * the current code.
         */
        fun updateCartItems(
            fragment: GoldCartFragment,
            goldCartData: GoldCartData,
            shouldRetryPayment: Boolean
        ) {
            fragment.adapter.clearItems()
            fragment.adapter.insertAllAt(fragment.dataConverter.buildCartItems(goldCartData))

            val viewModel = fragment.mViewModel

            val index = viewModel.universalAdapter.items.indexOfFirst { item ->
                item is ZFormSnippetDataType1
            }
            // With no form row there is no promo field to refresh.
            if (index == -1) return

            val formData = viewModel.universalAdapter.getItem(index)
            (formData as? ZFormSnippetDataType1)?.let {
                it.addedText = viewModel.cartData.promoCode ?: ""
                viewModel.universalAdapter.notifyItemChanged(index)
            }
        }

        /**
         * Requires an attached fragment and throws when there is no activity. Snippet events go to
         * GoldCartInteractionProvider with this fixed source key.
         */
        fun createAdapter(fragment: GoldCartFragment): UniversalAdapter {
            val source: String = "key_interaction_source_gold_plan_page"
            return UniversalAdapter(SnippetFactory.createAllSnippets(
                GoldCartInteractionProvider(
                    fragment,
                    fragment.activity ?:
                    throw TypeCastException("null cannot be cast to non-null type androidx.fragment.app.FragmentActivity"),
                    source
                )
            ))
        }
    }

    /**
     * Sends the cart pricing request built from cartData and hands each state it emits to
     * handleCartResponse. Each call makes a new LiveData, so every response is handled with the
     * shouldRetryPayment flag its request started with.
     */
    fun fetchCartData(shouldRetryPayment: Boolean) {
        val viewModel = mViewModel
        val repository = viewModel.goldCartRepository
        val cartData = viewModel.cartData
        val params = HashMap<String, String>()
        cartData.planId?.let { params["plan_id"] = it }
        cartData.planAmount?.let { params["amount"] = it }
        cartData.paymentInstrument?.paymentMethodType?.let { params["payment_method_type"] = it }
        cartData.paymentInstrument?.paymentMethodId?.let { params["payment_method_id"] = it }
        // is_voucher_removed is "1" when no promo is applied; for example, isPromoApplied false
        // gives "1" unless the override below applies.
        params["is_voucher_removed"] = if (!cartData.isPromoApplied) "1" else "0"
        cartData.voucherId?.let { params["voucher_id"] = it }
        params["include_payment_info"] = if (cartData.includePaymentInfo) "1" else "0"
        cartData.isActivationCodeApplied?.let { params["is_activation_code_applied"] = it }
        // On a non-retry load with an activation code applied ("1"), the voucher is sent as not
        // removed whatever isPromoApplied says.
        if (!shouldRetryPayment && cartData.isActivationCodeApplied == "1") {
            params["is_voucher_removed"] = "0"
        }
        cartData.vatKey?.takeIf { !it.isBlank() }?.let { params[it] = cartData.vatValue.toNotNullString() }
        cartData.tncKey?.takeIf { !it.isBlank() }?.let { params[it] = (cartData.tncValue ?: 0).toString() }
        // Unlike loadPaymentDetails, this sends the promo field whatever promoState is, so a code
        // typed into the form gets priced.
        cartData.promoKey?.takeIf { !it.isBlank() }?.let { params[it] = cartData.promoCode.toNotNullString() }
        cartData.postbackParams?.let { params["postback_params"] = it }
        cartData.extraParams?.let { params["extra_params"] = it }

        val responseData = MutableLiveData<Resource<GoldCartDataContainer>>()
        responseData.value = Resource.loading()
        repository.goldService.calculateCart("RED", params).enqueue(CartCallback(responseData))
        responseData.removeObservers(this)
        if (!responseData.hasActiveObservers()) {
            // Observed with viewLifecycleOwner, so this method must only run while the fragment's
            // view exists, and observation ends with that view.
            responseData.observe(viewLifecycleOwner, Observer { resource ->
                if (resource != null) {
                    handleCartResponse(this, resource, shouldRetryPayment)
                }
            })
        }
    }

    /**
     * Fills the failure layout's texts and wires its two buttons; it returns without doing
     * anything when there is no binding or its root is not a ConstraintLayout.
     */
    fun showErrorView(title: String, subtitle: String) {
        val frameLayout = binding?.failureLayout?.root as? ConstraintLayout ?: return
        val titleView = frameLayout.findViewById<ZTextView>(R.id.tv_fail_title)
        val subTitleView = frameLayout.findViewById<ZTextView>(R.id.tv_fail_subtitle)
        val retryButton = frameLayout.findViewById<ZButton>(R.id.btn_retry)
        val changePaymentButton = frameLayout.findViewById<ZButton>(R.id.btn_change)

        titleView.text = title
        subTitleView.text = subtitle
        retryButton.text = getString(R.string.retry_generic)

        retryButton.setOnClickListener {
            // track analytics
            val paymentMethodId = mViewModel.cartData.paymentInstrument?.paymentMethodId ?: ""
            val paymentMethodType = mViewModel.cartData.paymentInstrument?.paymentMethodType ?: ""
            val builder = TrackingEvent.builder()
            builder.eventName = "ProCartPaymentRetryTapped"
            builder.var1 = paymentMethodId
            builder.var2 = paymentMethodType
            EventTracker.postEvent(builder.build(), "")

            // Retry goes through loadPaymentDetails, which sends nothing new while
            // repository.cartData still holds a call.
            loadPaymentDetails(this)
        }
        changePaymentButton.text = getString(R.string.change_payment_method)
        changePaymentButton.setOnClickListener {
            mViewModel.updateErrorState(300)
            // The change-payment button sets state code 300 before calling initiatePayment.
            mViewModel.initiatePayment()
        }
    }

    /**
     * Resumes the flow after screens started for a result: 900 brings a chosen payment instrument,
     * 901 follows payment preparation and 902 brings the payment result. Other request codes are
     * ignored, and so is RESULT_OK on 900 or 902 without an intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when(requestCode) {
            900 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val viewModel = mViewModel
                    intent?.let {
                        // The new instrument is stored before fetchCartData(true), so the pricing
                        // request carries its id and type.
                        viewModel.cartData.paymentInstrument = viewModel.paymentService?.getPaymentInstrument(it)
                        viewModel.interaction.setLoading(true)
                        fetchCartData(true)
                    }
                }
            }

            901 -> { // pay order request
                if (resultCode == Activity.RESULT_OK) {
                    val viewModel = mViewModel

                    val libData = viewModel.cartData.preOrderPaymentRequest
                    val instrument = viewModel.cartData.paymentInstrument
                    val response = viewModel.cartData.postOrderPaymentRequest

                    // All three values stored while placing the order must still be present to
                    // resume; otherwise the user is prompted instead.
                    if (instrument == null || libData == null || response == null) {
                        viewModel.interaction.showMessage(ResourceUtils.getString(R.string.proceed_for_payment))
                    }
                    else viewModel.startPaymentFlow(instrument, libData, response)
                }

                else if (resultCode == Activity.RESULT_CANCELED) {
                    // If action canceled.
                    mViewModel.updateErrorState(300)
                }
            }

            902 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val viewModel = mViewModel
                    val data = viewModel.cartData.postOrderPaymentRequest
                    if (data != null && intent != null) {
                        // The payment outcome read from the intent is sent together with the
                        // stored order id and hash.
                        viewModel.paymentService?.getPaymentResult(intent)?.let { status ->
                            viewModel.sendPaymentInitiateCompleted(data, status)
                        }
                    }
                }
                else if (resultCode == Activity.RESULT_CANCELED) {
                    // If action canceled.
                    mViewModel.updateErrorState(300)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast leaves listener null when the host does not implement NavigationListener.
        listener = activity as? NavigationListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Adjust-resize shrinks the window above the soft keyboard, so the form fields can stay in
        // view.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding = FragmentGoldCartBinding.inflate(inflater)
        binding?.setVm(mViewModel)
        val root = binding?.root!!
        // Posted so the runnable runs after this call returns, once the root view is attached,
        // rather than during creation.
        root.post(RootLayoutRunnable(this, root))
        return binding?.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onCartDismissed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments fill cartData before the fetchCartData call at the end of this method, so the
        // first request carries them. Ints and the double are stored as strings; for example, a
        // plan_amount of 499.0 becomes "499.0".
        arguments?.let {
            if (it.containsKey("is_activation_code_applied")) {
                arguments?.getInt("is_activation_code_applied")?.let { status ->
                    mViewModel.cartData.isActivationCodeApplied = status.toString()
                }
            }
            if (it.containsKey("plan_id")) {
                arguments?.getInt("plan_id")?.let { planId ->
                    mViewModel.cartData.planId = planId.toString()
                }
            }
            if (it.containsKey("plan_amount")) {
                arguments?.getDouble("plan_amount")?.let { amount ->
                    mViewModel.cartData.planAmount = amount.toString()
                }
            }

            if (it.containsKey("deeplink_params")) {
                val extraParams = arguments?.getString("deeplink_params")
                mViewModel.cartData.extraParams = extraParams
            }

            if (it.containsKey("is_promo_applied")) {
                arguments?.getBoolean("is_promo_applied")?.let { promoApplied ->
                    mViewModel.cartData.isPromoApplied = promoApplied
                }
            }
        }

        binding?.recyclerView?.addItemDecoration(SpacingItemDecoration(
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)))

        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = adapter
        mViewModel.cartButtonLiveData.observe(viewLifecycleOwner, CartButtonDataObserver(this))
        mViewModel.loaderLiveData.observe(viewLifecycleOwner, CartButtonEnabledObserver(this))
        mViewModel.dineActionLiveData.observe(viewLifecycleOwner, DineActionProgressObserver(this))
        binding?.checkoutButton?.setActionListener(GoldCartButtonClickListener(this))
        // The title stays empty until handleCartResponse sets it from the response, and the close
        // button is hidden.
        binding?.spacer?.findViewById<ZTextView>(R.id.title)?.text = ""
        binding?.spacer?.findViewById<ZIconFontTextView>(R.id.closeButton)?.visibility = View.GONE
        // The first load passes false, so its loading and success states use the non-retry codes.
        fetchCartData(false)
    }
}
