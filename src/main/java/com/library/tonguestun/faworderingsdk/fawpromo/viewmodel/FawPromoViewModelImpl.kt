/*
 * Loads promo codes through a remote source and turns the result into either recycler rows or a
 * no-content overlay state. It also forwards row clicks to the screen as events. onRetry shows
 * progress and runs the fetch on the IO dispatcher. handlePromoResponse then either posts mapped
 * rows to promoCodes or calls showNoContent. The getters expose the row LiveData and the two click
 * events, and the nested factory supplies the remote source and mapper.
 */
package com.library.tonguestun.faworderingsdk.fawpromo.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.library.tonguestun.faworderingsdk.R
import app.collapse.overlay.OverlayViewModel
import promo.presenter.PromoContract
import promo.presenter.PromoStateProvider
import promo.presenter.RvDataMapper
import promo.remote.PromoRemoteSource
import promo.remote.model.PromoResponse
import com.library.tonguestun.faworderingsdk.fawpromo.view.rv.fwpromo.FwPromoData
import com.library.tonguestun.faworderingsdk.fawpromo.view.rv.fwpromo.FwPromoVH
import analytics.SingleLiveEvent
import app.resources3.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class FawPromoViewModelImpl(
    private val repo: PromoRemoteSource,
    private val curator: RvDataMapper
) : OverlayViewModel(), PromoContract, FwPromoVH.PromoActionListener, PromoStateProvider {

    /**
     * Written from the IO coroutine, so updates go through postValue rather than value.
     */
    private val promoCodes = MutableLiveData<List<UniversalRvData>>()
    private val removePromoEvent = SingleLiveEvent<Any>()
    private val applyPromoEvent = SingleLiveEvent<Any>()

    // Shows the no-content state when the response is missing or its first section has no vouchers.
    private fun Resource<*>?.handlePromoResponse() {
        // A null receiver, or any status other than SUCCESS and ERROR (such as loading), falls to
        // the empty branch and changes nothing.
        when (this?.status) {
            Resource.Status.SUCCESS -> {
                showErrorOverlay(true)
                val response = this?.data as? PromoResponse
                if (response != null) {
                    // True only when the first section exists with an empty voucher list. A null
                    // sections list, a missing first section or null vouchers makes null == true
                    // false, so the response is still mapped into rows.
                    if (response.vouchers?.sections?.getOrNull(0)?.vouchers?.none() == true) {
                        showNoContent(
                            true,
                            getMakeNoContentData(strRes = ResourceUtils.getString(R.string.no_promo_code_available))
                        )
                        return
                    }
                    promoCodes.postValue(curator.toRvData(response))
                } else showNoContent(
                    true,
                    getMakeNoContentData(strRes = ResourceUtils.getString(R.string.no_promo_code_available))
                )
            }

            Resource.Status.ERROR -> showNoContent(
                true,
                getMakeNoContentData(strRes = ResourceUtils.getString(R.string.no_promo_code_available))
            )

            else -> {}
        }
    }

    /**
     * The overlay state handed out here is the event that onApplyClicked fires.
     */
    override fun getOverlayState(): SingleLiveEvent<Any> {
        return applyPromoEvent
    }

    override fun getPromoList(): MutableLiveData<List<UniversalRvData>> {
        return promoCodes
    }

    /**
     * Carries the item from onKnowMoreClicked.
     */
    override fun getPromoState(): SingleLiveEvent<Any> {
        return removePromoEvent
    }

    /**
     * Progress is shown on the calling thread before the fetch. The response is handled on the IO
     * dispatcher in viewModelScope, whose coroutine is cancelled when the view model is cleared.
     */
    override fun onRetry() {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            repo.fetchPromos()
                .handlePromoResponse()
        }
    }

    override fun onApplyClicked(item: FwPromoData?) {
        // Assigns value directly, so this must run on the main thread; a null item is passed on as
        // is.
        applyPromoEvent.value = item
    }

    override fun onKnowMoreClicked(item: FwPromoData?) {
        removePromoEvent.value = item
    }

    class FawPromoViewModelFactory(
        private val repository: PromoRemoteSource,
        private val curator: RvDataMapper
    ) :
        ViewModelProvider.Factory {
        /**
         * Returns a new FawPromoViewModelImpl whatever class is requested, handing over the
         * repository and mapper.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return FawPromoViewModelImpl(repository, curator) as T
        }
    }
}
