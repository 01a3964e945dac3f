/*
 * Holds the Pro membership page state and publishes each new version through the pageModel
 * LiveData. Every change goes through updateState, which swaps the single state value and posts
 * it, so each reducer reads the previous state and returns a copy. Actions, update results and
 * failures each become one state change: a loading, empty or retry overlay, a new or cleared list,
 * or a per-item payload for a form snippet keyed by its list index.
 */
package com.application.zomato.pro.membership.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.util.NetworkUtils
import app.pro.membership.model.PageResult
import app.pro.membership.model.ProMembershipAction
import app.pro.membership.model.ProMembershipViewContract
import app.pro.membership.model.ProPageUpdate
import app.pro.membership.ProMembershipPageModel
import app.pro.membership.RetryClickListener
import com.application.zomato.pro.homepage.view.ProHomePageInitModel
import com.application.zomato.pro.membership.domain.ProMembershipCuratorImpl
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.organisms.snippets.form.type1.ZFormSnippetDataType1
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class ProMembershipRepoImpl(
    private val initModel: ProHomePageInitModel? = null,
    val curator: ProMembershipCuratorImpl
) : ProMembershipViewContract {

    override val pageModel: MutableLiveData<ProMembershipPageModel?> = MutableLiveData()

    /**
     * Starts with the loading overlay, so the page shows progress before any list arrives.
     */
    private var state = ProMembershipPageModel(
        cyraVioData = getCyraVioData(
            true
        )
    )

    /**
     * Deeplink params from the init model, or an empty map when there is no init model;
     * getQueryParams and getPageId both read from it.
     */
    private val deeplinkParams: Map<String, String> = initModel?.deeplinkParams ?: mapOf()

    /**
     * Builds the overlay config. The first true flag wins, checked in the order loading, empty,
     * retry. With no flag set, the overlay keeps its default values.
     */
    private fun getCyraVioData(
        showLoading: Boolean = false,
        showEmpty: Boolean = false,
        showRetry: Boolean = false,
        onRetry: () -> Unit = {}
    ): CyraVioData {
        return CyraVioData().apply {
            when {
                showLoading -> {
                    overlayType = 2
                    progressBarType = 1
                    sizeType = 1
                }
                showEmpty -> overlayType = 0
                showRetry -> {
                    overlayType = 1
                    sizeType = 1
                    // Picks the no-content view variant by whether the network is currently
                    // available.
                    ncvType = if (NetworkUtils.isNetworkAvailable()) 1 else 0
                    ncvRefreshClickListener = RetryClickListener(onRetry)
                }
            }
        }
    }

    /**
     * postValue can be called from any thread. The state field changes at once, but observers get
     * the value later on the main thread, so two quick calls may deliver only the second value.
     */
    private fun updateState(operations: () -> ProMembershipPageModel) {
        state = operations()
        pageModel.postValue(state)
    }

    override fun getQueryParams() = deeplinkParams

    override suspend fun handleUpdate(actionResult: ProPageUpdate) = updateState {
        when (actionResult) {
            is ProPageUpdate.ListUpdate -> state.copy(
                cyraVioData = getCyraVioData(showEmpty = true),
                rvItems = actionResult.list
            ).apply {
                isLoading = true
                isRefreshing = true
            }
            is ProPageUpdate.ResponseUpdate -> {
                // Uses the curator to find the form snippet that matches the response's form; a
                // result of -1 means no match and leaves the payload empty.
                val index = state.rvItems.indexOfFirst {
                    it is ZFormSnippetDataType1 && curator.compareBlockZFormSnippetDataType1(it, actionResult.formData)
                }
                val rvPayload = ArrayList<Pair<Int, UniversalRvData>>()
                if (index != -1) {
                    // The matched item is changed in place and also sent as a payload at its
                    // index; for example, a match at index 3 gives the payload [(3, item)].
                    state.rvItems.getOrNull(index)?.apply {
                        if (this is ZFormSnippetDataType1) {
                            editable = true
                            showLoader = false
                            // Unlocks the form and hides its loader, undoing what FormUpdateAction
                            // set, and shows error text built from the response.
                            message = curator.buildErrorText(actionResult.response)
                        }
                        rvPayload.add(Pair(index, this))
                    }
                }
                state.copy(
                    rvUpdateItemPayload = rvPayload
                ).apply {
                    isEmptyState = true
                }
            }
        }
    }

    override suspend fun dispatchAction(actionRequest: ProMembershipAction) = updateState {
        when (actionRequest) {
            // Close returns the same state, but updateState still posts it again.
            ProMembershipAction.CloseAction -> state
            // Reset clears the list and goes back to the loading overlay, the same as the initial
            // state.
            ProMembershipAction.ResetAction -> state.copy(
                cyraVioData = getCyraVioData(
                    true
                ),
                rvItems = listOf()
            ).apply {
                isLoading = true
                isRefreshing = true
            }
            is ProMembershipAction.FormUpdateAction -> {
                val index = state.rvItems.indexOfFirst {
                    it is ZFormSnippetDataType1 && curator.compareBlockZFormSnippetDataType1(it, actionRequest.formData)
                }
                val rvPayload = ArrayList<Pair<Int, UniversalRvData>>()
                if (index != -1) {
                    state.rvItems.getOrNull(index)?.apply {
                        if (this is ZFormSnippetDataType1) {
                            // Locks the form, clears its message and shows a loader; a later
                            // ResponseUpdate for the same form resets editable and showLoader.
                            editable = false
                            message = null
                            showLoader = true
                        }
                        rvPayload.add(Pair(index, this))
                    }
                }
                state.copy(
                    rvUpdateItemPayload = rvPayload
                ).apply {
                    isEmptyState = true
                }
            }
        }
    }

    /**
     * Returns an empty string when the deeplink has no source key.
     */
    override fun getPageId(): String = deeplinkParams["source"].orEmpty()

    override fun showFailure(actionError: PageResult) {
        // The stack trace is printed before the state changes, for every failure type.
        actionError.exception.printStackTrace()
        updateState {
            when (actionError) {
                is PageResult.RetryableFailure -> {
                    // A retryable failure drops the list and shows the retry overlay, with its
                    // button wired to this failure's own retry handler.
                    state.copy(
                        cyraVioData = getCyraVioData(
                            showRetry = true,
                            onRetry = actionError.retryClickHandler
                        ),
                        rvItems = listOf()
                    ).apply {
                        isLoading = true
                        isRefreshing = true
                    }
                }

                is PageResult.FormErrorFailure -> {
                    // Form and snippet failures are handled the same way: the curator builds the
                    // item payload from the current list and the failing form data.
                    state.copy(
                        rvUpdateItemPayload = curator.updateFormItem(state.rvItems, actionError.formData)
                    ).apply { isEmptyState = true }
                }

                is PageResult.SnippetFailure -> {
                    state.copy(
                        rvUpdateItemPayload = curator.updateFormItem(state.rvItems, actionError.formData)
                    ).apply { isEmptyState = true }
                }
            }
        }
    }

}
