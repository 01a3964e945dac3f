/*
 * Turns the repository's orders resource into recycler rows and overlay states for either active
 * or past orders, chosen by myOrderType. items maps each Resource: loading shows full-screen
 * progress or a load-more row, success builds a block of rows per order, and error shows the
 * network error overlay. onRefresh, and onRetry through it, reset the repository to page 1 and
 * fetch again, and isLoading marks that refresh so its loading state shows no progress at all.
 * Click actions coming from rows arrive through onEvent and leave as deeplink URLs via
 * getMessageEvent.
 */
package app.myorders

import analytics.SingleLiveEvent
import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.R
import app.callbacks2.MessageSource
import app.collapse.overlay.OverlayViewModel
import app.myorders.recycler.MyOrdersAdapter.OrderListener
import app.resources3.ListUtils
import app.resources3.ResourceProvider
import app.resources3.ResourceUtils
import app.ui.color.EmptyStateImages
import com.library.tonguestun.faworderingsdk.menu.rv.separator.SeparatorRvData
import com.library.tonguestun.faworderingsdk.myorders.MyOrderType
import com.library.tonguestun.faworderingsdk.myorders.api.models.MyOrdersResponse
import com.library.tonguestun.faworderingsdk.myorders.rv.items.status.OrderStatusWithRepeatOrderData
import com.library.tonguestun.faworderingsdk.myorders.rv.items.totalpayment.TotalPaymentData
import com.library.tonguestun.faworderingsdk.orderstatus.rv.items.overlay.RvOverlayData
import com.library.tonguestun.faworderingsdk.orderstatus.rv.items.tokenitem.OrderTokenItemData
import com.library.tonguestun.faworderingsdk.orderstatus.rv.items.twotext.TwoTextItemData
import com.library.tonguestun.faworderingsdk.recyclerview.RecyclerViewItemTypes
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.snippets.RatingSnippetItemData
import com.zomato.ui.lib.snippets.TextRatingItemData
import com.zomato.zdatakit.restaurantModals.ClickActionData

class MyOrdersViewModel(private val resourceManager: ResourceProvider,
                        private val myOrderType: MyOrderType,
                        internal val repository: MyOrdersRepository) : OverlayViewModel(), SwipeRefreshLayout.OnRefreshListener, OrderListener, MessageSource {
    /**
     * Only ClickActionData is handled, and its deeplink URL, possibly null, is published on
     * deeplinkUrl; any other event is ignored.
     */
    override fun onEvent(event: Any?) {
        when(event){
            is ClickActionData -> deeplinkUrl.value = event.deeplink?.url
        }
    }

    /**
     * Hands the view model its three dependencies when ViewModelProvider creates it.
     */
    class MyOrdersViewModelFactory(private val resourceManager: ResourceProvider,
                                   private val myOrderType: MyOrderType,
                                   private val repository: MyOrdersRepository) : ViewModelProvider.Factory {
        override fun <T : ViewModel?> create(c: Class<T>): T {
            return MyOrdersViewModel(resourceManager, myOrderType, repository) as T
        }
    }

    /**
     * True only from onRefresh until the next success or error arrives; while it is true, a
     * loading state shows neither full-screen progress nor a load-more row.
     */
    val isLoading = MutableLiveData<Boolean>().apply { value = false }
    val resetEvent = SingleLiveEvent<Void>()
    /**
     * Fired when a page after the first comes back with no orders.
     */
    val noMoreOrdersEvent = SingleLiveEvent<Void>()
    val loadMoreOverlay= SingleLiveEvent<RecyclerViewItemTypes>()
    val deeplinkUrl= SingleLiveEvent<String>()
    val iconCode = "e84d"
    /**
     * Suffix icon shown after the star rating text on each order's status row.
     */
    val icon = IconData(iconCode, null,ColorData("red", "500"))


    fun isActiveOrders() = myOrderType == MyOrderType.ACTIVE_ORDERS

    /**
     * Acts only when the current overlay's ncvType is -1, reloading from page 1; any other type,
     * or no overlay data, does nothing.
     */
    override fun onRetry() {
        overlayData.value?.apply {
            when(ncvType) {
                -1 ->  onRefresh()
            }
        }
    }
    /**
     * Returns rows only for a success that contains orders; every other case updates overlays or
     * events and yields null.
     */
    val items = Transformations.map(repository.ordersResource, Function<Resource<MyOrdersResponse>, ArrayList<RecyclerViewItemTypes>?> { response ->
        when (response.status) {
            Resource.Status.SUCCESS -> {
                isLoading.value = false
                val orders = response.data?.data?.orders?.data
                if (ListUtils.isNullOrEmpty(orders)) {
                    // Page 1 here is the page just loaded, so an empty first page shows the
                    // no-orders empty state, while an empty later page only fires
                    // noMoreOrdersEvent.
                    if(repository.page == 1) {
                        showNoContent(false, getMakeNoContentData(EmptyStateImages.noOrderHistoryImage, ResourceUtils.getString(R.string.no_orders_here)))
                    }else{
                        noMoreOrdersEvent.value = null
                    }
                } else {
                    // Each order adds eight rows in a fixed order, so three orders give 24 rows
                    // plus the closing overlay row, 25 in all.
                    val idsList = arrayListOf<RecyclerViewItemTypes>()
                    orders?.forEach {
                        idsList.add(SeparatorRvData())
                        // A missing building, location or order number is shown as an empty
                        // string.
                        idsList.add(OrderTokenItemData(
                                it.attributes?.location?.building ?: "",
                                it.attributes?.location?.location ?: "",
                                it.attributes?.orderNumber ?: "",
                                it.attributes?.clickAction,
                                true
                        ))
                        idsList.add(SeparatorRvData(0, sidePadding = resourceManager.getQuantity(R.dimen.nitro_side_padding)))
                        idsList.add(TwoTextItemData(resourceManager.getString(R.string.order_from), it.attributes?.foodCounter
                                ?: "", it.attributes?.clickAction))
                        idsList.add(TwoTextItemData(resourceManager.getString(R.string.ordered_on), it.attributes?.createdAt
                                ?: "", it.attributes?.clickAction))
                        // A missing total amount is shown as 0.0.
                        idsList.add(TotalPaymentData((it.attributes?.totalAmount ?: 0.0), it.attributes?.paymentModeImageUrl, it.attributes?.clickAction))
                        idsList.add(SeparatorRvData(0, 0))
                        val orderStatusText = it.attributes?.orderStatusDisplayText
                        val starRating = it.attributes?.starRating
                        // A rating snippet is built only when starRating is present; a rating of 4
                        // becomes the text "4" followed by the red icon.
                        val ratingItem = if(it.attributes?.starRating != null)
                            RatingSnippetItemData("text", TextRatingItemData(TextData(starRating?.toString(), suffixIcon = icon)))
                                else null

                        idsList.add(OrderStatusWithRepeatOrderData(orderStatusText, starRating, ratingItem, it.attributes?.clickAction))
                    }
                    // Every non-empty page ends with one overlay row after all order blocks.
                    idsList.add(RvOverlayData())
                    showErrorOverlay()
                    return@Function idsList
                }
            }
            Resource.Status.ERROR -> {
                isLoading.value = false
                showNetworkError()
            }
            Resource.Status.LOADING -> {
                // First page with no refresh running shows full-screen progress; a later page with
                // no refresh running shows the load-more row; with isLoading true neither is
                // shown.
                if(repository.page == 1 && isLoading.value != true){
                    showProgress()
                }else{
                    // Later pages show an inline loading row instead of the full-screen progress
                    if (isLoading.value != true) {
                        loadMoreOverlay.value = (RvOverlayData()).apply {
                            setOverlayType(2)
                            progressBarType = 0
                        }
                    }
                }
            }
        }
        return@Function null
    })

    override fun getMessageEvent()=deeplinkUrl

    /**
     * resetEvent fires first, and isLoading is set before fetchOrders emits its loading state, so
     * that state is handled as a refresh.
     */
    override fun onRefresh() {
        resetEvent.value = null
        isLoading.value = true
        repository.page = 1
        repository.fetchOrders(isActiveOrders())
    }
}
