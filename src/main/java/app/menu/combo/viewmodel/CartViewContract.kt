/*
 * Declares what a cart screen's view model offers its view. The view observes LiveData for
 * finishing, loading, messages, errors, snackbars, actions, visibility, instructions and status.
 * It calls commands such as start, refresh, setLoading, saveCart and the result and status
 * handlers. Because the interface extends OrderListener and LocationListener, every implementation
 * must also handle those callbacks.
 */
package app.menu.combo.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope as c0
import app.order.actions.OrderListener
import app.location.LocationListener
import analytics.SingleEvent
import app.menucart.customisation.CartState
import menucart.view.model.ActivityResult
import com.library.zomato.ordering.menucart.gold.data.GoldPlanResult
import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig
import com.library.zomato.ordering.crystalrevolution.data.request.InstructionData
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.data.action.ActionItemData

interface CartViewContract : OrderListener, LocationListener {
    /**
     * Void carries no payload, so observers only react to an emission.
     */
    fun getFinishLiveData(): LiveData<Void>
    fun getViewModelState(): CartState?
    fun getLoadingFlagLiveData(): LiveData<Boolean>
    fun getLoadingLiveData(): LiveData<Any>
    fun getMessageLiveData(): LiveData<SingleEvent<Any>>
    fun getErrorLiveData(): LiveData<SingleEvent<Any>>
    fun getSnackbarLiveData(): LiveData<SingleEvent<Any>>
    fun getActionLiveData(): LiveData<SingleEvent<ActionItemData>>
    fun getLocationSearchConfig(): LocationSearchActivityStarterConfig?
    fun getVisibilityLiveData(): LiveData<Boolean>
    fun getArguments(): Bundle?
    fun getCoroutineScope(): c0?
    fun getInstructionsLiveData(): LiveData<SingleEvent<List<InstructionData>>>
    /**
     * Mutable, so the view can both post and read results.
     */
    fun getOrderStatusLiveData(): MutableLiveData<SingleEvent<ActivityResult>>
    fun getStatusLiveData(): LiveData<SingleEvent<Resource.Status>>
    fun start()
    fun refresh()
    fun setLoading(loading: Boolean)
    fun onCartAction(result: ActivityResult)
    fun onInstructionsLoaded(instructions: List<InstructionData>)
    fun isCheckoutEnabled(): Boolean
    fun saveCart()
    fun onStatusChanged(status: Resource.Status)
    fun onGoldPlanLoaded(result: GoldPlanResult)
}
