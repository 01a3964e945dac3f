package com.library.zomato.ordering.menucart.viewmodels

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import analytics.SingleEvent
import com.google.gson.reflect.TypeToken
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.menucart.gold.data.GoldPlanResult
import com.library.zomato.ordering.menucart.gold.data.GoldState
import com.library.zomato.ordering.menucart.gold.data.GoldUnlockPopupData
import com.library.zomato.ordering.menucart.rv.data.MenuItemPayload
import com.zomato.commons.network.Resource

open class MenuFragmentViewModelImpl internal constructor(
    protected val repository: MenuRepository, internal val dataCurator: MenuDataCurator
) : MenuFragmentViewModel() {
    class StringMapTypeToken : TypeToken<Map<String, String>>()

    protected val isAdLoadingLD = MutableLiveData<Boolean>()
    protected val couponLD: MutableLiveData<Pair<String, Int>> = MutableLiveData()
    protected val goldUnlockPopupLD: MutableLiveData<SingleEvent<GoldUnlockPopupData>> = MutableLiveData()

    private fun handleGoldStateChange(pair: Pair<GoldState, Number>?) {
        /**
         * Only the unlock-in-progress state reaches the result check. Every other state, and a
         * null pair, returns at once.
         */
        if (pair?.first != GoldState.UNLOCK_IN_PROGRESS)
            return

        when (pair.second.toInt()) {
            GoldPlanResult.GOLD_UNLOCK_SUCCESSFUL, GoldPlanResult.GOLD_UNLOCK_FAILURE -> {
                updateCheckoutState()
            }
            else -> Unit
        }
    }

    override fun updateCheckoutState() {
        repository.initializeCheckoutState()
    }

    /**
     * When an unlock is in progress, this observer only shows the popup with the current code. In
     * any other state it refreshes checkout for codes 5 and 6, runs the unlock check, and pushes
     * curated menu data.
     */
    class GoldStateObserver(
        private val mediatorLiveData: MediatorLiveData<Any>,
        private val viewModel: MenuFragmentViewModelImpl
    ) : Observer<Pair<GoldState, Number>?> {
        override fun onChanged(pair: Pair<GoldState, Number>?) {
            if (pair?.first == GoldState.UNLOCK_IN_PROGRESS) {
                viewModel.goldUnlockPopupLD.value = SingleEvent(
                    GoldUnlockPopupData(
                        viewModel.repository.userName,
                        viewModel.repository.menuInfo?.goldData?.goldUiConfig?.orderUnlockMessage?.text,
                        viewModel.repository.menuInfo?.goldData?.goldUiConfig?.orderSdkGoldUnlockingTitle?.text,
                        pair.second.toInt()
                    )
                )
            } else {
                if (pair?.second?.toInt() == 6 ||
                    pair?.second?.toInt() == 5
                ) {
                    viewModel.updateCheckoutState()
                }

                viewModel.handleGoldStateChange(pair = pair)
                viewModel.dataCurator.curate(viewModel.repository.menuInfo, pair?.first)?.let { data ->
                    if (pair?.first != GoldState.UNLOCK_IN_PROGRESS || pair?.second?.toInt() == 1) {
                        mediatorLiveData.value = data
                    }
                }
            }
        }
    }

    class CartItemsObserver(
        private val mediatorLiveData: MediatorLiveData<Any>,
        private val viewModel: MenuFragmentViewModelImpl,
    ) : Observer<ArrayList<OrderItem>?> {
        override fun onChanged(it: ArrayList<OrderItem>?) {
            // A null list counts as zero items with an empty id, so the payload and coupon still
            // update when the cart is cleared.
            val totalItems = it?.sumBy { it.quantity } ?: 0
            val firstItem: OrderItem? = it?.firstOrNull()
            val id: String = firstItem?.item_id ?: ""
            viewModel.updateCheckoutState()
            // The current gold state is re-checked on every cart change, so checkout refreshes a
            // second time if an unlock has just finished.
            viewModel.handleGoldStateChange(pair = viewModel.repository.goldState.value)
            mediatorLiveData.value = MenuItemPayload(id, totalItems)
            if (totalItems > 0) {
                // Ad loading is switched on only for a non-empty cart. An empty cart never resets
                // the flag to false.
                viewModel.isAdLoadingLD.value = true
            }
            viewModel.couponLD.value = Pair(id, totalItems)
        }
    }

    class ResourceStatusObserver(
        private val mutableLiveData: MediatorLiveData<SingleEvent<Resource.Status>>,
    ) : Observer<Resource<*>?> {
        override fun onChanged(resource: Resource<*>?) {
            // A null resource or status emits nothing, so the last status stays in place.
            resource?.status?.let { mutableLiveData.value = SingleEvent(it) }
        }
    }
}
