/*
 * View model for a content screen that reports auth state to its UI through overlayData and
 * one-shot events. fetchAuthData queues a request on FawAuthInfoManagerImpl and branches on each
 * status it delivers: loading shows a shimmer, error shows the network overlay and a message, and
 * success either fires notLinkedEvent, fires retryEvent, starts a user fetch or falls back to the
 * network overlay. The user fetch writes into authResult, which authObserver watches from init
 * until onCleared and handles the same way. retryOrFetch uses refreshOnStart to choose between
 * firing retryEvent and a full fetch.
 */
package com.application.zomato.privolia.fawcontent

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.application.zomato.privolia.home.FawAuthInfoManagerImpl
import app.client.main.foodatwork.auth.LinkedAuthInfoImpl
import d.c.a.v.fawcontent.FawContentRefreshClickListener
import d.c.a.v.fawcontent.FawContentRetryClickListener
import com.client.app.foodatwork.repository.FawContentRepository
import app.network.util.NetworkUtils
import app.resources3.SharedPrefs as BasePreferencesManager
import analytics.SingleLiveEvent
import app.search.filter.BaseSearchFilter
import fw.sdk.host.LoginResultCallback
import app.user.service.UserRepositoryImpl
import app.user.service.UserService
import com.library.tonguestun.faworderingsdk.baseclasses.FwAuthLinkedState
import com.library.tonguestun.faworderingsdk.communicator.PrivoLiaSDK
import com.library.tonguestun.faworderingsdk.network.FwRetrofitHelper
import com.library.zomato.ordering.home.HomeListViewModel
import com.zomato.commons.network.Resource
import com.zomato.ui.android.overlay.CyraVioData

class FawContentViewModel(
    val params: HashMap<String?, String?>?,
    val config: HomeListViewModel.HomeInteraction?,
    var refreshOnStart: Boolean = false,
    repo: FawContentRepository
) : BaseSearchFilter() {
    /**
     * Void events are fired with null, so observers react to the firing itself and get no payload;
     * fetchAuthData, authObserver and retryOrFetch all fire this one.
     */
    val retryEvent = SingleLiveEvent<Void>()
    val errorMessage = SingleLiveEvent<String>()
    /**
     * Each overlay method sets a fresh CyraVioData here, so whichever of them runs last decides
     * what the UI shows.
     */
    val overlayData = MutableLiveData<CyraVioData?>()
    val refreshEvent = SingleLiveEvent<Void>()
    val notLinkedEvent = SingleLiveEvent<Void>()
    val loginEvent = SingleLiveEvent<Void>()
    val dismissEvent = SingleLiveEvent<Void>()
    /**
     * Written by the LoginResultCallback built in fetchAuthData and read only by authObserver.
     */
    val authResult = MutableLiveData<Resource<Boolean>>()

    /**
     * Returns null when config is null.
     */
    override fun injectDialogContext(): Context? = config?.getContext2()

    /**
     * Handles the user-fetch result: success sets the overlay with the retry listener and fires
     * retryEvent, error sets the network overlay, loading sets the shimmer, and a null resource is
     * ignored.
     */
    private val authObserver = object : Observer<Resource<Boolean>> {
        override fun onChanged(resource: Resource<Boolean>?) {
            resource?.run {
                when (status) {
                    Resource.Status.SUCCESS -> {
                        showServerErrorOverlay(this@FawContentViewModel)
                        retryEvent.value = null
                    }
                    Resource.Status.ERROR -> {
                        showNoInternetOverlay(this@FawContentViewModel)
                    }
                    Resource.Status.LOADING -> {
                        showShimmerOverlay()
                    }
                }
            }
        }
    }

    init {
        // observeForever has no lifecycle owner, so the removeObserver in onCleared is needed or
        // the observer keeps this view model reachable after it is cleared.
        authResult.observeForever(authObserver)
    }

    override fun onCleared() {
        super.onCleared()
        authResult.removeObserver(authObserver)
    }

    companion object {
        @JvmStatic
        fun showNoInternetOverlay(viewModel: FawContentViewModel) {
            val cyraVioData = CyraVioData()
            cyraVioData.sizeType = 1
            cyraVioData.ncvRefreshClickListener = FawContentRefreshClickListener(viewModel)
            cyraVioData.overlayType = 1
            cyraVioData.ncvType =
                if (NetworkUtils.isNetworkAvailableIn(PrivoLiaSDK.communicator.getApplicationContext())) 1 else 0
            viewModel.overlayData.value = cyraVioData
        }

        @JvmStatic
        fun showServerErrorOverlay(viewModel: FawContentViewModel) {
            val cyraVioData = CyraVioData()
            cyraVioData.sizeType = 1
            cyraVioData.ncvRefreshClickListener = FawContentRetryClickListener(viewModel)
            cyraVioData.overlayType = 0
            viewModel.overlayData.value = cyraVioData
        }

        @JvmStatic
        fun refreshAuth(viewModel: FawContentViewModel) {
            viewModel.fetchAuthData()
        }
    }

    fun fetchAuthData() {
        // The callback runs for every status the manager delivers for the "faw_content_key"
        // request, so it can be called once for loading and again for the result.
        FawAuthInfoManagerImpl.addToAuthResourceResponseQueue(false, { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    // Set before the checks below, so it stays unless the last else branch
                    // replaces it with the network overlay or a later status changes it.
                    showServerErrorOverlay(this)
                    if (resource.data?.linkedState() == FwAuthLinkedState.FW_NON_LINKED) {
                        notLinkedEvent.value = null
                    } else if (!TextUtils.isEmpty((resource.data as? LinkedAuthInfoImpl)?.accessToken) && !TextUtils.isEmpty(
                            (resource.data as? LinkedAuthInfoImpl)?.uid
                        ) && !TextUtils.isEmpty((resource.data as? LinkedAuthInfoImpl)?.clientId)
                    ) {
                        if (PrivoLiaSDK.resetPending) {
                            // Loading goes out first so authObserver shows the shimmer; the
                            // fetched user then reaches authResult through LoginResultCallback.
                            // The user id is read from the "fw_user_id" preference.
                            authResult?.value = Resource.loading()
                            UserRepositoryImpl(FwRetrofitHelper.createService(UserService::class.java)).fetchUser(
                                BasePreferencesManager.getString(
                                    "fw_user_id",
                                    ""
                                ), LoginResultCallback(
                                    authResult
                                )
                            )
                        } else {
                            // No reset is pending, so the UI is told to retry straight away.
                            retryEvent.value = null
                        }
                    } else {
                        showNoInternetOverlay(this)
                    }
                }
                Resource.Status.ERROR -> {
                    showNoInternetOverlay(this)
                    // The manager's message is passed on as is.
                    errorMessage.value = resource.message
                }
                Resource.Status.LOADING -> {
                    showShimmerOverlay()
                }
            }
        }, "faw_content_key")
    }

    /**
     * With refreshOnStart false only retryEvent fires; with true a full auth fetch runs, starting
     * with the shimmer when the manager reports loading.
     */
    fun retryOrFetch() {
        if (!refreshOnStart) {
            retryEvent.value = null
        } else {
            fetchAuthData()
        }
    }

    fun showShimmerOverlay() {
        val cyraVioData = CyraVioData()
        cyraVioData.sizeType = 1
        cyraVioData.overlayType = 3
        // The shimmer uses the shimmer_home_order layout and has no click listener.
        cyraVioData.shimmerLayoutID = R.layout.shimmer_home_order
        overlayData.value = cyraVioData
    }

    /**
     * Intentionally empty; this screen does nothing on clear-all.
     */
    override fun onFilterDialogClearAllClicked() {}

    /**
     * Passes its stored arguments through to every view model it creates; the cast to T is
     * unchecked, so callers must request FawContentViewModel.
     */
    class ViewModelFactory(
        private val params: HashMap<String?, String?>?, private val config: HomeListViewModel.HomeInteraction?, private val refreshOnStart: Boolean, private val repo: FawContentRepository) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return FawContentViewModel(params, config, refreshOnStart, repo) as T
        }
    }
}
