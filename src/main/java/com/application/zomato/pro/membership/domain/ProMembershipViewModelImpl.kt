/*
 * Drives the pro membership page: it loads the page's snippet list and handles activation-code
 * form submissions. Results go to the repo and to one-shot LiveData events. setLoading fetches
 * page data on IO, or uses the constructor data, then maps the snippets and hands the list to the
 * repo. showFormMessage sends the code to the fetcher and tracks the outcome. It then either
 * creates an order in a second coroutine or posts plan details to failureEvents. Event bus
 * subscriptions are made at construction and must be removed in onCleared.
 */
package com.application.zomato.pro.membership.domain

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.banner.GoldActivationResponse
import app.pro.membership.ProMembershipPageModel
import com.application.zomato.pro.planPage.data.ProHomePageData
import com.application.zomato.red.data.PurchaseOrder
import app.analytics2.CrystalAddressKey
import app.analytics2.CrystalCouponKey
import app.analytics2.CrystalRewardKey
import app.events.BusEvent
import app.events.EventBus
import analytics.SingleLiveEvent
import com.zomato.ui.lib.organisms.snippets.form.type1.ZFormSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.share.type1.ZShareSnippetDataType1
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.pro.membership.model.GridLayoutConfig
import app.pro.membership.model.PageResult
import app.pro.membership.model.ProMembershipAction
import app.pro.membership.model.ProMembershipEventObserver
import app.pro.membership.model.ProMembershipExceptionHandler
import app.pro.membership.model.ProMembershipRepository
import app.pro.membership.model.ProMembershipView
import app.pro.membership.model.ProMembershipViewContract
import app.pro.membership.model.ProPageUpdate
import app.pro.membership.model.SnippetMapper
import app.pro.membership.model.ThankYouTrackingInfo

class ProMembershipViewModelImpl(
    private val initialPageData: ProHomePageData?,
    private val fetcher: ProMembershipRepository,
    private val curator: SnippetMapper,
    val repo: ProMembershipViewContract
) : ViewModel(), ProMembershipView, CoroutineScope {

    /**
     * Adding viewModelScope's context makes every launch here a child of that scope's job, so it
     * is cancelled when the model is cleared. Dispatchers.Default keeps the work off the main
     * thread, which is why events use postValue.
     */
    final override val coroutineContext: CoroutineContext =
        viewModelScope.coroutineContext + Dispatchers.Default

    override val pageModel: LiveData<ProMembershipPageModel?> = repo.pageModel

    override val closeEvents = SingleLiveEvent<Unit>()
    override val failureEvents = SingleLiveEvent<GridLayoutConfig>()

    /**
     * Carries the thank-you page and a bundle with plan, transaction and subscription ids after an
     * order succeeds.
     */
    override val formEvents = SingleLiveEvent<ThankYouTrackingInfo>()

    /**
     * Holds the current page load so setLoading can ignore calls while one is still running.
     */
    private var loadJob: Job? = null

    /**
     * Event Bus Handling
     */
    private val eventObserver: Observer<BusEvent> = ProMembershipEventObserver(this)

    /**
     * Both keys share one observer instance, and onCleared must unsubscribe that same instance
     * from each key.
     */
    init {
        EventBus.subscribe(CrystalCouponKey, eventObserver)
        EventBus.subscribe(CrystalRewardKey, eventObserver)
    }

    override fun showFormMessage(type: ZFormSnippetDataType1, message: CharSequence) {
        val code = message.toString()
        // Failures anywhere in this block, including the null-response exception below, become a
        // form error for this type. The inner launch's failures do not come here.
        launch(FormActionExceptionHandler(this, type)) {
            closeEvents.postValue(null)

            repo.dispatchAction(ProMembershipAction.FormUpdateAction(type))

            var result: GoldActivationResponse? = GoldActivationResponse()
            withContext(Dispatchers.IO) {
                result = fetcher.fetchPageAction(code)
            }
            val data = result?.response ?: throw Exception("GoldActivationResponse data is null")

            // Any status other than "success" is tracked as a failure with the server's message.
            // The code still falls through to handleUpdate at the end.
            if (data.status != "success") {
                ProMembershipTrackingHelper.trackActivationExtensionCodeApplied(
                    activationCode = code,
                    errorMessage = data.message,
                    success = false,
                    pageViewType = currentPageData?.viewType ?: "",
                )
            } else {
                // When showCart is not 1, the order is created straight away. Otherwise the plan
                // details go to the UI through failureEvents.
                if (data.data.showCart != 1) {
                    // Started on the view model's own scope so that its failures go to its own handler
                    this@ProMembershipViewModelImpl.launch(ProMembershipExceptionHandler(this@ProMembershipViewModelImpl,
                        type
                    )) {
                        repo.dispatchAction(ProMembershipAction.CloseAction)

                        var purchaseOrder = PurchaseOrder()
                        withContext(Dispatchers.IO) {
                            purchaseOrder =
                                fetcher.createOrder(data)
                        }

                        // A code of 0 counts as success. Any other code publishes the address
                        // event on Main and then throws, so ProMembershipExceptionHandler reports
                        // the failure.
                        if (purchaseOrder.code == 0) {
                            val bundle = Bundle()
                            bundle.putInt("Plan_Id", data.data.planId)
                            bundle.putString("Transaction_ID", purchaseOrder.transactionID)
                            bundle.putString("Subscription_ID", purchaseOrder.subscriptionId)
                            formEvents.postValue(
                                ThankYouTrackingInfo(
                                    purchaseOrder.getThankYouPage(),
                                    bundle
                                )
                            )
                        } else {
                            withContext(Dispatchers.Main) {
                                EventBus.publish(BusEvent(CrystalAddressKey))
                            }
                            throw Exception("GoldPurchaseAction failed")
                        }
                    }
                } else {
                    failureEvents.postValue(
                        GridLayoutConfig(
                            data.data.planId,
                            data.data.amount,
                            data.data.isActivationCodeApplied
                        )
                    )
                }
                // This runs for both showCart branches right after the inner launch starts, not
                // after order creation finishes, because that coroutine is not awaited.
                ProMembershipTrackingHelper.trackActivationExtensionCodeApplied(
                    activationCode = code,
                    errorMessage = "",
                    success = true,
                    pageViewType = currentPageData?.viewType ?: "",
                )
            }

            // result cannot be null here, because a null result already threw at the elvis check.
            repo.handleUpdate(ProPageUpdate.ResponseUpdate(result!!, type))
        }
    }

    /**
     * Only tracks the tap; a null type does nothing.
     */
    override fun showShareSheet(type: ZShareSnippetDataType1?) {
        type?.let {
            ProMembershipTrackingHelper.trackShareSnippetShareTap(type)
        }
    }

    /**
     * Only tracks the copy tap; a null type does nothing.
     */
    override fun showShareSnippet(type: ZShareSnippetDataType1?) {
        type?.let {
            ProMembershipTrackingHelper.trackShareSnippetCopyTap(type)
        }
    }

    override fun setLoading(isLoading: Boolean) {
        // Ignores overlapping calls; once the previous load has completed or failed, a new load
        // may start.
        if (loadJob?.isActive == true) return

        loadJob =
            launch(object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
                CoroutineExceptionHandler {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    ProMembershipTrackingHelper.trackPageLoadFailure(repo.getPageId().orEmpty())
                    // The retry handler calls setLoading again. By then the failed job is no
                    // longer active, so the guard lets the reload through.
                    repo.showFailure(PageResult.RetryableFailure(
                        exception = Exception(exception),
                        retryClickHandler = {
                            setLoading(false)
                        }
                    ))
                }
            }) {

                // Resets the page state before fetching, so a retry starts from a clean state.
                repo.dispatchAction(ProMembershipAction.ResetAction)

                var data = ProHomePageData()
                withContext(Dispatchers.IO) {
                    // When initialPageData is given, it is reused on every load, retries included,
                    // and the fetcher is not called.
                    data = initialPageData ?: fetcher.getPageData(repo.getQueryParams())
                }
                // Set before mapping, so the form tracking calls can read viewType even if the
                // list turns out empty.
                currentPageData = data

                val curatedList = curator.mapSnippets(data.snippets)

                // An empty mapped list is treated like a load failure, so the user gets the
                // retryable failure instead of a blank page.
                if (curatedList.isEmpty()) throw Exception("Curated list is empty")

                repo.handleUpdate(ProPageUpdate.ListUpdate(curatedList))

                ProMembershipTrackingHelper.trackPageLoadSuccess(data, repo.getPageId().orEmpty(), data.viewType ?: "")
            }
    }

    var currentPageData: ProHomePageData? = null

    /**
     * Removes the observer from both keys it was subscribed to in init, so the event bus does not
     * keep calling this model after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        EventBus.unsubscribe(CrystalCouponKey, eventObserver)
        EventBus.unsubscribe(CrystalRewardKey, eventObserver)
    }


    /**
     * Reports a form-submission failure to the repo as a FormErrorFailure tied to the submitted
     * form data. It wraps the throwable in a new Exception.
     */
    class FormActionExceptionHandler(
        private val viewModel: ProMembershipViewModelImpl,
        private val formData: ZFormSnippetDataType1
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            viewModel.repo.showFailure(PageResult.FormErrorFailure(
                exception = Exception(exception),
                formData = formData
            ))
        }
    }
}
