/*
 * Connects the cart screen's view layer to a CartState model. It exposes LiveData streams for
 * messages, loading, errors, status, actions, activity results and instructions. Activity results,
 * location callbacks and order-action callbacks become model updates plus one-shot events. start()
 * emits the event for the cart mode and registers this instance as an OrderActions listener and a
 * location listener; onCleared() removes both registrations and cancels the coroutine scope.
 * Address changes go through applyAddress, which emits locationEvent only when the model accepts
 * the new location. Cart saving is handed to one background thread shared by all instances.
 */
package com.library.zomato.ordering.menucart.viewmodels

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import analytics.SingleEvent
import analytics.SingleLiveEvent
import app.resources3.ResourceUtils
import app.resources3.SharedPrefs
import app.payments.common.PaymentConfig as PaymentsSDK
import app.ordering.lib.core.R
import app.location.LocationController
import app.menucart.customisation.CartState
import menucart.view.model.ActivityResult
import app.menu.combo.viewmodel.CartViewContract
import app.order.actions.OrderActions
import com.library.zomato.ordering.crystalrevolution.data.request.InstructionData
import com.library.zomato.ordering.data.GsonGenericAddAddressResponse
import com.library.zomato.ordering.location.model.ZomatoLocation
import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig
import com.library.zomato.ordering.location.search.LocationSearchSource
import com.library.zomato.ordering.location.search.SearchType
import com.library.zomato.ordering.menucart.gold.data.GoldPlanResult
import com.library.zomato.ordering.menucart.models.OrderType
import com.library.zomato.ordering.order.address.v2.AddressResultModel
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.data.action.ActionItemData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class MenuCartViewModelImpl(private val model: CartState, private val cartMode: Int) : ViewModel(),
    CartViewContract {
    /**
     * Builds a MenuCartViewModelImpl from the held CartState and mode for any modelClass it is
     * given; the unchecked cast relies on callers asking for this type.
     */
    class ViewModelFactory(private val model: CartState, private val orderMode: Int) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T = MenuCartViewModelImpl(model, orderMode) as T
    }

    companion object {
        /**
         * The HandlerThread lives in the companion object, so every instance shares one background
         * thread. Because both properties are lazy, the thread is created and started on the first
         * saveCart() call.
         */
        private val threadHandler: HandlerThread by lazy { HandlerThread("MenuCartViewModelImpl") }
        private val savedCartHandler: Handler by lazy { threadHandler.apply { start() }.let { Handler(it.looper) } }
    }

    /**
     * cartMode 0 makes start() fire the finish event; cartMode 1 makes start() reset the loading
     * flag and is the only mode for which isCheckoutEnabled() returns true.
     */
    private val MODE_LOAD_MENU = 0
    private val MODE_IN_APP_BOTTOM = 1

    private val updateEvent = MutableLiveData<SingleEvent<Any>>()

    private val scope: CoroutineScope = viewModelScope
    private val mLocationLiveEvent = SingleLiveEvent<Void>()
    private val mCartVisibility = SingleLiveEvent<Boolean>()
    private val promptDineOut = SingleLiveEvent<Boolean>()
    private val statusEvent = MutableLiveData<SingleEvent<Resource.Status>>()
    private val fallbackEvent = MutableLiveData<SingleEvent<Any>>()
    private val locationEvent = MutableLiveData<SingleEvent<Any>>()
    private val actionEvent = MutableLiveData<SingleEvent<ActionItemData>>()
    private val actionResult = MutableLiveData<SingleEvent<ActivityResult>>()
    private val instructionsEvent = MutableLiveData<SingleEvent<List<InstructionData>>>()
    /**
     * Forwards each non-empty alert from the model's itemStatusChangeAlertLD and then tells the
     * model the alert was consumed, so one alert is not replayed. Null or empty values are
     * ignored, and the last forwarded value stays in place.
     */
    private val loaderObserver = MediatorLiveData<Any>().also {
        it.addSource(model.itemStatusChangeAlertLD) { error ->
            if (!error.isNullOrEmpty()) {
                it.value = error
                model.resetItemStatusChangeAlertLDOnConsumed()
            }
        }
    }

    override fun getMessageLiveData(): LiveData<SingleEvent<Any>> = updateEvent
    override fun getFinishLiveData(): LiveData<Void> = mLocationLiveEvent
    override fun getLoadingLiveData(): LiveData<Any> = loaderObserver
    override fun getLoadingFlagLiveData(): LiveData<Boolean> = mCartVisibility
    override fun getErrorLiveData(): LiveData<SingleEvent<Any>> = locationEvent
    override fun getSnackbarLiveData(): LiveData<SingleEvent<Any>> = fallbackEvent
    override fun getVisibilityLiveData(): LiveData<Boolean> = promptDineOut
    override fun getStatusLiveData(): LiveData<SingleEvent<Resource.Status>> = statusEvent
    override fun getActionLiveData(): LiveData<SingleEvent<ActionItemData>> = actionEvent
    override fun getOrderStatusLiveData(): MutableLiveData<SingleEvent<ActivityResult>> = actionResult
    override fun getInstructionsLiveData(): LiveData<SingleEvent<List<InstructionData>>> = instructionsEvent

    override fun getCoroutineScope(): CoroutineScope = scope

    override fun getViewModelState() = model

    /**
     * Routes a returned activity result. Request 111 carrying an address extra applies that
     * address. Request 300 refreshes the personal details. Every other result, including a 111
     * without the extra, is posted to actionResult for the view; postValue lets this run from any
     * thread.
     */
    override fun onCartAction(activityResult: ActivityResult) {
        val result = activityResult
        val requestCode = activityResult.requestCode
        val resultData: Intent? = result.data

        when {
            requestCode == 111 && resultData?.hasExtra("extra_user_address") == true -> {
                val userAddress =
                    resultData?.getSerializableExtra("extra_user_address") as? AddressResultModel
                applyAddress(userAddress, isSelectionChange = false)
            }

            // Both flags must be true: the result extra and the stored SharedPrefs value. If
            // either is false, the result falls through to the else branch and is posted as an
            // ordinary activity result.
            requestCode == 300 && resultData?.extras?.getBoolean(
                "phone_verification_complete", false
            ) == true && SharedPrefs.getBoolean(
                "is_phone_verified", false
            ) -> {
                model.updatePersonalDetails()
                // Re-emits a refresh event once the model holds the new details, so observers
                // re-render.
                refresh()
            }

            else -> actionResult.postValue(SingleEvent(activityResult))
        }
    }

    /**
     * A null address is dropped. locationEvent fires only when model.updateLocation returns true,
     * so observers see one event for each accepted change. isSelectionChange is passed straight to
     * the model.
     */
    fun applyAddress(userAddress: AddressResultModel?, isSelectionChange: Boolean) {
        if (userAddress != null && model.updateLocation(userAddress, isSelectionChange)) {
            locationEvent.value = SingleEvent(Any())
        }
    }

    /**
     * The bundle always has searchRestaurants set to true. locationId is added only when the
     * selected user address has a delivery subzone id.
     */
    override fun getArguments(): Bundle? = Bundle().apply { putBoolean("searchRestaurants", true) }.also { bundle ->
        model.selectedLocation.userAddress?.deliverySubzoneId?.let { bundle.putInt("locationId", it) }
    }

    override fun getLocationSearchConfig() = LocationSearchActivityStarterConfig(
        searchType = SearchType.INVALID,
        showDetectCurrentLocation = false,
        source = LocationSearchSource.ORDER_MENU,
        searchTitle = ResourceUtils.getString(R.string.select_address),
        resId = model.resId,
        showUserSavedLocations = false,
        showRecentLocations = false,
        isOrderFlow = true
    )

    override fun onLocationFailed() {}

    override fun onLocationReceived(zomatoLocation: ZomatoLocation) {
        applyAddress(AddressResultModel(zomatoLocation = zomatoLocation), isSelectionChange = false)
    }

    /**
     * For dine-out orders the flag is ignored and true is always posted to promptDineOut. Every
     * other order type posts the given visibility to mCartVisibility.
     */
    override fun setLoading(visibility: Boolean) {
        if (model.initModel.orderType == OrderType.DINEOUT) {
            promptDineOut.postValue(true)
        } else {
            mCartVisibility.postValue(visibility)
        }
    }
    override fun isCheckoutEnabled(): Boolean {
        return cartMode == MODE_IN_APP_BOTTOM
    }

    override fun onStatusChanged(status: Resource.Status) {
        statusEvent.value = SingleEvent(status)
    }

    override fun onGoldPlanLoaded(goldPlanResult: GoldPlanResult) {
        model.updateGoldPlan(goldPlanResult)
    }

    /**
     * Uses the saved user address id first, then the location's address id, and returns 0 when
     * neither exists. For example, a location without an address id and with no user address
     * yields 0.
     */
    fun getSelectedAddressId(): Int =
        model.selectedLocation.userAddress?.id ?: model.selectedLocation.zomatoLocation?.addressId ?: 0

    /**
     * Matches only the ORDER_MENU and QUICK_MEALS_MENU source strings; a null source never
     * matches.
     */
    fun isOrderMenuSource(source: String?): Boolean = LocationSearchSource.ORDER_MENU.source == source ||
        LocationSearchSource.QUICK_MEALS_MENU.source == source

    override fun onOrderEvent(eventType: Int, paymentMode: Int, additionalInfo: String?, eventData: Any?) {}

    /**
     * Action 1801: a successful menu-source result whose paymentMode equals the selected address
     * id re-applies the current device location as a selection change. Action 2403: a successful
     * add-address response whose resultId equals the selected address id replaces the selection
     * with the returned address. Other action types, failed results and other sources are ignored.
     */
    override fun onOrderResult(
        actionType: Int,
        resId: Int,
        paymentMode: Int,
        resultObject: Any?,
        resultId: Int,
        success: Boolean,
        message: String?,
        source: String?
    ) {
        when (actionType) {
            1801 -> {
                if (isOrderMenuSource(source) && success && paymentMode == getSelectedAddressId()) {
                    applyAddress(
                        AddressResultModel(zomatoLocation = LocationController.getLocation()),
                        isSelectionChange = true
                    )
                }
            }
            2403 -> {
                if (isOrderMenuSource(source) && success &&
                        resultObject is GsonGenericAddAddressResponse.GsonGenericAddAddressResponseContainer) {
                    val response = resultObject.responseContainer
                    response?.userAddress?.let {
                        if (resultId == getSelectedAddressId()) {
                            // selectedLocation is assigned first, and then applyAddress passes the
                            // same address to updateLocation. That call's return value alone
                            // decides whether locationEvent fires.
                            model.selectedLocation = AddressResultModel(userAddress = resultObject.responseContainer?.userAddress)
                            applyAddress(
                                AddressResultModel(userAddress = resultObject.responseContainer?.userAddress),
                                isSelectionChange = true
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Emits the mode's first event before registering listeners; onCleared undoes the
     * registrations. The payments label is set to "DELIVERY" in every cart mode.
     */
    override fun start() {
        when (cartMode) {
            MODE_LOAD_MENU -> mLocationLiveEvent.setValue(null)
            MODE_IN_APP_BOTTOM -> mCartVisibility.value = null
        }
        OrderActions.addListener(this)
        LocationController.getRegistry().addLocationListener(this)
        PaymentsSDK.getInstance().label = "DELIVERY"
    }

    /**
     * When updateEvent has no active observer, the refresh goes out on fallbackEvent instead, so
     * the request still reaches whichever stream is being observed.
     */
    override fun refresh() {
        if (updateEvent.hasActiveObservers()) {
            updateEvent.value = SingleEvent(Any())
        } else {
            fallbackEvent.value = SingleEvent(Any())
        }
    }

    /**
     * model.saveCart runs on the shared background thread, off the caller's thread. Saves from all
     * instances run one after another, in the order they were posted.
     */
    override fun saveCart() {
        savedCartHandler.post {
            model.saveCart()
        }
    }

    /**
     * Cancelling the scope stops coroutines launched through getCoroutineScope(). The listener
     * removals mirror the registrations made in start().
     */
    override fun onCleared() {
        super.onCleared()
        scope.coroutineContext.cancel()
        OrderActions.listeners.remove(this)
        LocationController.getRegistry().removeLocationListener(this)
    }

    override fun onInstructionsLoaded(instructions: List<InstructionData>) {
        instructionsEvent.value = SingleEvent(instructions)
    }
}
