/*
 * Holds the post-order page state and turns user actions into events. The overlay LiveData maps
 * each repository resource to a CyraVio overlay state and, on success, runs the response through
 * the curator to fill the row list, the button and the page identifier. Header and back-button
 * visibility are passed straight through from the curator. Click callbacks become one-shot
 * SingleLiveEvent emissions for deep links, phone numbers, next pages and payments, or a goBack
 * call on the Interaction supplied by the owner.
 */
package d.a.a.a.postorder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import postorder.transform.PostOrderCurator
import app.postorder.ui.ActionListener
import postorder.actions.PostOrderActionListener as ActionButtonListener
import app.postorder.ui.IconTextListener
import app.postorder.repo.PostOrderRepository
import analytics.SingleLiveEvent
import com.library.zomato.ordering.postorder.data.ActionButtonData
import com.library.zomato.ordering.postorder.data.PostOrderButtonData
import com.library.zomato.ordering.postorder.data.PostOrderIconTextData
import com.library.zomato.ordering.postorder.data.PostOrderResponse
import com.zomato.commons.network.Resource
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class PostOrderViewModel(
    val interaction: Interaction,
    internal val repository: PostOrderRepository,
    private val curator: PostOrderCurator
) : ViewModel(), IconTextListener, ActionButtonListener, ActionListener {
    class ViewModelFactory(
        private val interaction: Interaction,
        private val repository: PostOrderRepository,
        private val curator: PostOrderCurator
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * The cast is unchecked, so a PostOrderViewModel is returned for whichever class is
         * requested.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T = PostOrderViewModel(
            interaction,
            repository,
            curator
        ) as T
    }

    val deepLinkLiveData = SingleLiveEvent<String?>()
    val phoneNumberLiveData = SingleLiveEvent<String?>()
    val pageApiLiveData = SingleLiveEvent<Triple<String?, String?, Int?>?>()
    val paymentLiveData = SingleLiveEvent<Triple<Double, String, String>?>()

    val buttonLiveData = MutableLiveData<PostOrderButtonData?>()
    /**
     * These identity maps expose the curator's LiveData as fields of this view model.
     */
    val headerLiveData = Transformations.map(curator.headerData) { data -> data }
    val showBackLiveData = Transformations.map(curator.backButtonVisibility) { data -> data }
    val itemsLiveData = MutableLiveData<ArrayList<UniversalRvData>>()
    val pageIdentifierLiveData = MutableLiveData<String?>()
    /**
     * The row, button and identifier fields are updated only here, as a side effect, so they
     * change only while something observes overlayLiveData, because Transformations.map subscribes
     * to the repository only while it is active. A null resource gives a null overlay.
     */
    val overlayLiveData = Transformations.map(repository.getLiveData()) { resource: Resource<PostOrderResponse>? ->
        resource?.let {
            when (resource.status) {
                Resource.Status.LOADING -> {
                    CyraVioData().apply {
                        // The numeric size, overlay and progress-bar types are codes interpreted
                        // by CyraVio.
                        sizeType = 1
                        overlayType = 2
                        progressBarType = 1
                    }
                }
                Resource.Status.SUCCESS -> {
                    // transform returns a pair, which is split into the row list and the button
                    // data.
                    val(a,b)= curator.transform(resource.data)
                    itemsLiveData.value = a
                    buttonLiveData.value = b
                    pageIdentifierLiveData.value = resource.data?.pageIdentifier
                    CyraVioData().apply { overlayType = 0 }
                }
                Resource.Status.ERROR -> {
                    CyraVioData().apply {
                        sizeType = 1
                        overlayType = 1

                        // The refresh control in the error overlay calls interaction.onRetry
                        // through RetryClickListener.
                        ncvRefreshClickListener = RetryClickListener(this@PostOrderViewModel)
                    }
                }
            }
        }
    }


    override fun onDismiss() {
        interaction.goBack()
    }

    override fun onIconTextClick(data: PostOrderIconTextData) {
        // A payment with a positive amount takes priority: it is posted, which delivers it
        // asynchronously on the main thread, and the method returns before the deep link or next
        // page is checked. A zero or negative amount falls through.
        data.paymentData?.takeIf { it.amount > 0 }?.let { paymentData ->
            paymentLiveData.postValue(
                Triple(
                    paymentData.amount,
                    paymentData.displayAmount,
                    paymentData.serviceType
                )
            )
            return
        }
        // Next, a deep link beats a next-page API, and with neither nothing is emitted. For
        // example, an empty deepLink with nextPageApi "p" emits Triple("p", the title text,
        // cancelReasonId).
        if (!data.deepLink.isNullOrEmpty()) {
            deepLinkLiveData.value = data.deepLink
        } else if (!data.nextPageApi.isNullOrEmpty()) {
            pageApiLiveData.value = Triple(data.nextPageApi, data.title?.title?.text, data.cancelReasonId)
        }
    }

    override fun onActionButtonClicked(data: ActionButtonData?) {
        // Only the "PHONE_CALL" type is handled, emitting clickActionData as the number when it is
        // non-null; other or null types are ignored.
        when (data?.actionType) {
            "PHONE_CALL" -> {
                data?.clickActionData?.let { phoneNumberLiveData.value = it }
            }
        }
    }

    override fun onDeeplink(deeplink: String?) {
        // A non-empty link is emitted, while a null or empty link closes the page via goBack.
        if (!deeplink.isNullOrEmpty()) { deepLinkLiveData.value = deeplink } else { interaction.goBack() }
    }

    interface Interaction {
        fun onRetry()
        fun goBack()
    }
}
