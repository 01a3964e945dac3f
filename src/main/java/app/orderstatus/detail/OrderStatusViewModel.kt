/*
 * Turns a repository's order status into a flat list of recycler-view rows, and handles taps on
 * the text-button row. The `items` LiveData maps each `Resource` emitted by
 * `repository.orderStatusLiveData`. On success it builds rows with `buildItems`; on error or
 * loading it emits null and switches the overlay state. `buildItems` adds, for each food counter,
 * a header, dividers, the counter's detail text and its food items. It then adds the order totals,
 * the order number, optional payment and action rows, and a closing spacer. `onButtonClick` either
 * fetches the order message, or submits a rating and logs an analytics event built from the latest
 * cached status.
 */
package app.orderstatus.detail

import app.orderstatus.OrderStatusViewModel.OrderStatusDataFactory as OrderStatusItemFactory
import app.orderstatus.OrderStatusRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import android.text.TextUtils
import app.collapse.overlay.OverlayViewModel
import app.databinding.AppStrings
import app.databinding.ColorIds
import app.databinding.ResourceIds
import app.resources3.ResourceUtils
import app.textbutton.TextButtonViewModel
import analytics.events.AnalyticsEvent
import analytics.events.EventProperty
import com.library.tonguestun.faworderingsdk.baseclasses.MultipleCounterStatus
import com.library.tonguestun.faworderingsdk.cart.rv.items.carttotal.SnippetCartTotalData
import com.library.tonguestun.faworderingsdk.orderstatus.models.AvailableAction
import com.library.tonguestun.faworderingsdk.orderstatus.models.OrderStatus
import com.library.tonguestun.faworderingsdk.viewrender.seperator.ViewSeperatorData
import com.library.tonguestun.faworderingsdk.viewrender.snippetextbutton.SnippetTextButtonData
import com.library.tonguestun.faworderingsdk.viewrender.snippetimagetext.SnippetImageTextData
import com.library.tonguestun.faworderingsdk.viewrender.snippettwotext.SnippetTwoTextData
import com.zomato.commons.network.Resource
import com.zomato.fawanalytics.base.FwEventName
import com.zomato.fawanalytics.base.FwEventProperties
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import snippet.twotext.render.MarginData
import snippet.twotext.render.PaddingData
import java.util.Locale

/**
 * `repository` is shared by `items` and `onButtonClick`, and both read the same
 * `orderStatusLiveData`.
 */
class OrderStatusViewModel(internal val repository : OrderStatusRepository) : OverlayViewModel(), TextButtonViewModel.TextButtonInteraction {
    /**
     * Returns an empty list for a null status. Rows are appended in display order, so reordering
     * the adds reorders the screen. Example: counters with 3 and 1 items give 9 plus 6 counter
     * rows, then 4 totals and order-number rows and the final spacer, 20 in all, plus up to two
     * optional rows.
     */
    fun buildItems(orderStatus: OrderStatus?): MutableList<UniversalRvData> {
        val items = mutableListOf<UniversalRvData>()
        orderStatus?.let {
            // Falls back to an empty string and is reused in every counter header.
            val location = it.data?.attributes?.location?:""
            val orderStatusFoodCounterContainerList = it.data?.attributes?.foodCounter?.data
            // `index` drives the between-counter band added further down. The lambda's `it`
            // shadows the outer order status, so inside this loop `it` is the counter.
            orderStatusFoodCounterContainerList?.forEachIndexed { index, it ->
                items.add(OrderStatusItemFactory.createCounterInfo(it.attributes?.image?:"", it.attributes?.name?:"", location))
                val divider = MarginData(startMargin = ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base), endMargin = ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base))
                items.add(ViewSeperatorData(separatorHeight = ResourceUtils.getDimensionPixelOffset(ResourceIds.divider_height), separatorBackground = ResourceUtils.getDrawable(ColorIds.sushi_grey_200), marginData = divider))
                val storeInfoTextData = ZTextData.create(22, it.attributes?.orderDetailText, color = ColorIds.sushi_black)
                items.add(SnippetTwoTextData(title = storeInfoTextData, padding = PaddingData(topPadding = ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base), bottomPadding = ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base), startPadding = ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base), endPadding = ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base)), background = ResourceUtils.getDrawable(ColorIds.sushi_white)))
                val topMargin = MarginData(startMargin = ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base), endMargin = ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base))
                items.add(ViewSeperatorData(separatorHeight = ResourceUtils.getDimensionPixelOffset(ResourceIds.divider_height), separatorBackground = ResourceUtils.getDrawable(ColorIds.sushi_grey_200), marginData = topMargin))
                // Every item except the last gets 0 as its spacing argument. The last gets base
                // spacing, so with 3 items, indexes 0 and 1 get 0 and index 2 gets the spacing.
                it.attributes?.foodItems?.items?.forEachIndexed { itemIndex, item ->
                    if (itemIndex < (it.attributes?.foodItems?.items?.size ?: 0) - 1) items.add(OrderStatusItemFactory.createOrderItem(item, 0))
                    else items.add(OrderStatusItemFactory.createOrderItem(item, ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base)))
                }
                // White spacer that closes each counter block.
                items.add(ViewSeperatorData(separatorHeight = ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base), separatorBackground = ResourceUtils.getDrawable(ColorIds.sushi_white)))
                // Adds a grey band only between counters, never after the last one. With 2
                // counters, index 0 gets a band and index 1 does not. The size is re-read from the
                // same list the loop walks.
                if (index < (orderStatus.data?.attributes?.foodCounter?.data?.size ?: 0) - 1) {
                    items.add(ViewSeperatorData(separatorHeight = ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base), separatorBackground = ResourceUtils.getDrawable(ColorIds.sushi_grey_100)))
                }
            }
            // Half-dp grey lines are placed above and below the totals row.
            items.add(ViewSeperatorData(separatorHeight = ResourceUtils.getDimensionPixelOffset(ResourceIds.half_dp), separatorBackground = ResourceUtils.getDrawable(ColorIds.sushi_grey_300)))
            // Only the subtotal defaults to an empty string; tax, refund and grand total are
            // passed through even when null.
            items.add(SnippetCartTotalData(subTotal = it.data?.attributes?.orderTotal?.basePrice?:"",taxes = it.data?.attributes?.orderTotal?.totalTax,refundAmount = it.data?.attributes?.orderTotal?.refund,grandTotal = it.data?.attributes?.orderTotal?.grandTotal))
            items.add(ViewSeperatorData(separatorHeight = ResourceUtils.getDimensionPixelOffset(ResourceIds.half_dp), separatorBackground = ResourceUtils.getDrawable(ColorIds.sushi_grey_300)))
            val oNumber = it.data?.attributes?.orderId
            // The label is uppercased with the default locale. Sizes 11 and 13 style the label and
            // the number differently.
            val orderId = ZTextData.create(11, text = ResourceUtils.getString(AppStrings.order_number).uppercase(Locale.getDefault()), color = ColorIds.sushi_grey_500)
            val orderNo = ZTextData.create(13, text = oNumber, color = ColorIds.sushi_black)
            items.add(SnippetTwoTextData(title = orderId, padding = PaddingData(topPadding = ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base), bottomPadding = ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base), startPadding = ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base), endPadding = ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base)), subTitle = orderNo, background = ResourceUtils.getDrawable(ColorIds.sushi_white)))
            // Stays null unless the payment-mode image URL is non-empty.
            var imageTextData: SnippetImageTextData?=null

            val imgUrl = it.data?.attributes?.paymentModeImageUrl
            // `TextUtils.isEmpty` is true for both null and empty, so the `!!` below cannot throw.
            if (!TextUtils.isEmpty(imgUrl)) {
                val textData = ZTextData.create(11, text = ResourceUtils.getString(AppStrings.paid_with), color = ColorIds.sushi_grey_500)
                val background = ResourceUtils.getDrawable(ColorIds.sushi_grey_100)
                val textPadding = PaddingData(topPadding = ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base))
                imageTextData = SnippetImageTextData(title = textData, imageUrl = imgUrl!!, padding = textPadding, background = background)
            }
            // Adds the payment row only when it was built.
            imageTextData?.let {it->
                items.add(it)
            }
            val data = orderStatus.data
            val actionData: AvailableAction? = data?.attributes?.availableAction
            // The action row appears only when the status carries an action. Its name becomes the
            // row key, and its info and button text default to empty.
            if(actionData != null){
                items.add(SnippetTextButtonData(title = actionData.infoText?:"", buttonText = actionData.buttonText?:"", key = actionData.name))
            }
            // Tall white spacer at the end of the list.
            items.add(ViewSeperatorData(separatorHeight = ResourceUtils.getDimensionPixelOffset(ResourceIds.size_60), separatorBackground = ResourceUtils.getDrawable(ColorIds.sushi_white)))
        }
        return items
    }

    /**
     * Recomputed on every repository emission while observed. The value is null for error and
     * loading, so observers must accept null as well as a list.
     */
    val items: LiveData<List<UniversalRvData>?> = Transformations.map(repository.orderStatusLiveData) {res->
        when (res.status) {
            // `res.data` may be null here, which yields an empty list rather than null.
            Resource.Status.SUCCESS -> {
                showErrorOverlay()
                buildItems(res.data)
            }
            Resource.Status.ERROR -> {
                showNetworkError()
                null
            }
            Resource.Status.LOADING -> {
                showProgress()
                null
            }
        }
    }
    /**
     * Any `actionId` other than the exact string "cancel_order", including null, takes the else
     * branch.
     */
    override fun onButtonClick(actionId: Any?) {
        if(actionId == "cancel_order")
         repository.fetchOrderMessage()
        else {
            // The rating is submitted before the analytics values are read from the repository.
            repository.submitRating()
            val orderId = repository.orderId
            // Counts counters in the last cached status; with no cached data the count is 0.
            // Example: 2 counters give YES, while 1 or 0 give NO.
            val numberOfFoodCounters = repository.orderStatusLiveData.value?.data?.let { orderStatus ->
                orderStatus.data?.attributes?.foodCounter?.data?.size
            } ?: 0
            val multipleCounterIntStatus =
                if (numberOfFoodCounters > 1) MultipleCounterStatus.YES.status else MultipleCounterStatus.NO.status
            // The display status falls back to an empty string when absent.
            val orderDisplayStatus = repository.orderStatusLiveData.value?.data?.let { orderStatus ->
                orderStatus.data?.attributes?.status
            } ?: ""

            // The event name is set in the builder lambda, then the event is dispatched with the
            // order id, the counter flag and the display status.
            AnalyticsEvent {
                it.eventName = FwEventName.ORDER_DETAILS_EMAIL_BILL_BUTTON_CLICK.eventName
            }.dispatch(
                listOf(
                    EventProperty.create(FwEventProperties.ORDER_ID, orderId),
                    EventProperty.create(
                        FwEventProperties.MULTIPLE_COUNTER,
                        multipleCounterIntStatus
                    ),
                    EventProperty.create(
                        FwEventProperties.ORDER_DISPLAY_STATUS,
                        orderDisplayStatus
                    )
                )
            )
        }
    }
}
