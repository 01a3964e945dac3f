/*
 * Turns the repository's order status response into the ordered list of rows for the order status
 * screen, and turns user actions on those rows into repository calls or one-off events. Each
 * emission of repository.orderStatusLiveData passes through the orderItems map, which builds the
 * rows on success and otherwise drives the progress, refresh and error overlay state. The view
 * model also observes messageLiveData and submitRatingLiveData forever from init, routes their
 * results into errorMessage and dismissEvent, and must detach both in onCleared. Low star ratings
 * with feedback tags open a dialog whose result comes back through onRatingSubmitted; other
 * ratings are sent at once. counterMask reads the list already held in orderItems to report which
 * rows to hide around the feedback snippet.
 */
package app.orderstatus

import android.text.TextUtils
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import analytics.events.Analytics
import analytics.events.EventProperty
import analytics.events.Analytics as FeedbackAnalytics
import analytics.SingleLiveEvent
import app.resources3.ListUtils
import app.resources3.ResourceUtils
import app.crystal.interaction2.CrystalSnippetInteraction
import d.b.b.a.q.zimage.ZImageViewItemData
import com.library.tonguestun.faworderingsdk.R
import com.library.tonguestun.faworderingsdk.baseclasses.MultipleCounterStatus
import com.library.tonguestun.faworderingsdk.cart.rv.items.snippetcounterinfo.SnippetCounterInfoData
import app.collapse.overlay.OverlayViewModel
import com.library.tonguestun.faworderingsdk.orderrating.OrderRatingDialogType
import com.library.tonguestun.faworderingsdk.orderrating.models.FwOrderRatingDialogModel
import com.library.tonguestun.faworderingsdk.orderrating.models.FwOrderRatingResultModel
import app.order.model.FawMeasureSafetySnippet
import app.order.model.OrderItem2 as OrderItem
import app.order.model.SnippetRemovalInfo
import com.library.tonguestun.faworderingsdk.orderstatus.models.RateOrderRequestBody
import com.library.tonguestun.faworderingsdk.orderstatus.rv.items.apprating.AppRatingRvData
import com.library.tonguestun.faworderingsdk.orderstatus.rv.items.itemdetails.OrderItemDetailData
import com.library.tonguestun.faworderingsdk.orderstatus.rv.items.rating.OrderRatingData
import com.library.tonguestun.faworderingsdk.orderstatus.rv.items.snippetorderaction.SnippetOrderActionData
import com.library.tonguestun.faworderingsdk.orderstatus.rv.items.snippetorderstatus.SnippetOrderCounterStatusData
import com.library.tonguestun.faworderingsdk.orderstatus.rv.items.snippetordertokenstatus.SnippetOrderTokenStatusData
import com.library.tonguestun.faworderingsdk.orderstatus.rv.items.thankyou.ThankYouRvData
import app.orderstatus.counterstatus.SnippetOrderCounterStatusViewModel.CountdownListener
import app.orderstatus.snippetorderaction.SnippetOrderActionViewModel.OrderActionListener
import com.library.tonguestun.faworderingsdk.orderrating.OrderRatingController
import com.library.tonguestun.faworderingsdk.recyclerview.RecyclerViewItemTypes
import com.library.tonguestun.faworderingsdk.support.api.models.DataMessageResponse
import com.library.tonguestun.faworderingsdk.viewrender.seperator.ViewSeperatorData
import com.library.tonguestun.faworderingsdk.viewrender.singletextleftright.SnippetLeftRightTextData
import com.library.tonguestun.faworderingsdk.viewrender.snippetfwadItem.SnippetFwAdItemData
import com.library.tonguestun.faworderingsdk.viewrender.snippethorizontaltextlist.SnippetHorizontalTwoTextData
import com.library.tonguestun.faworderingsdk.viewrender.snippettwotext.SnippetTwoTextData
import snippet.fwad.render.ActionListener
import snippet.twotext.render.MarginData
import snippet.twotext.render.PaddingData
import com.zomato.commons.network.Resource
import com.zomato.fawanalytics.base.FwEventName
import com.zomato.fawanalytics.base.FwEventProperties
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.data.zimageview.ZImageViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ZImageTextSnippetType37
import com.zomato.ui.lib.organisms.snippets.ratingBar.ZStarRatingBar
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.launch

/**
 * One object serves as the listener for every interactive row it builds (counter countdowns, order
 * actions, ads, star rating, image-text and crystal snippets), for pull to refresh, and as the
 * Observer of repository.messageLiveData, so each callback below is reached from a different part
 * of the screen.
 */
class OrderStatusViewModel(val repository: OrderStatusRepository, initialLoading: Boolean) :
    OverlayViewModel(), OrderActionListener, SwipeRefreshLayout.OnRefreshListener,
    Observer<Any?>, OrderRatingController, ActionListener,
    ZStarRatingBar.OnRatingChangeListener, CountdownListener,
    ZImageTextSnippetType37.InteractionListener,
    CrystalSnippetInteraction {
    /**
     * Starts from the initialLoading constructor argument; after that the overlay helpers
     * inherited from OverlayViewModel are what this class calls for loading state.
     */
    val progressVisible = MutableLiveData<Boolean>()
    /**
     * Set to false on every success or error result of orderStatusLiveData, so a pull to refresh
     * started through onRefresh ends once the reload answers.
     */
    val refreshing = MutableLiveData<Boolean>()
    /**
     * Receives deeplinks from two paths: the raw String given to onAction and the url of a
     * DeeplinkActionData given to onActionClicked.
     */
    var deeplinkUrl = SingleLiveEvent<String>()
    /**
     * Written by both the message observer (onChanged) and the rating observer in init, with
     * either the server's success message or the error text; empty texts are never posted.
     */
    val errorMessage = SingleLiveEvent<String>()
    val retryClickEvent = SingleLiveEvent<String>()
    /**
     * Carries the single row to show after a rating is sent: AppRatingRvData when the repository
     * has app rating details, otherwise ThankYouRvData.
     */
    val rvItemEvent = SingleLiveEvent<RecyclerViewItemTypes>()
    /**
     * Posted with null only when messageLiveData reports success; the rating observer does not
     * post it.
     */
    val dismissEvent = SingleLiveEvent<Void>()
    /**
     * Posted with null from onSecondaryAction, before the view-details analytics event is sent.
     */
    val resetEvent = SingleLiveEvent<Void>()
    /**
     * Carries the feedback dialog model built in shouldChangeRating for ratings of 3 or below.
     */
    val ratingDialogEvent = SingleLiveEvent<FwOrderRatingDialogModel>()
    /**
     * Holds the init lambda so onCleared can remove the same instance from submitRatingLiveData;
     * removing a new lambda would leave the original attached.
     */
    private var submitRatingObserver: Observer<Resource<*>?>? = null

    /**
     * Only a SUCCESS status here yields removal info from counterMask; every other status maps to
     * null.
     */
    val counterMaskSource = MutableLiveData<Resource<Any>>()

    // Covers the feedback snippet together with the separators directly above it
    val counterMask = Transformations.map(counterMaskSource) { input ->
        when(input.status){
            // Example: rows [token, rating, separator, separator, crystal] give index 4; the loop
            // steps back over indices 3 and 2, stops at the rating row at 1, so startRemove is 2
            // and the result removes 3 rows starting at 2.
            Resource.Status.SUCCESS ->{
                // Uses whatever list orderItems last built, so this mapping only finds the snippet
                // after orderItems has produced a success list.
                val items = orderItems.value ?: emptyList<UniversalRvData>()
                // The bottom-items section of orderItems adds a separator before every
                // CrystalSnippetDataType2, and the row before it ends with its own separator,
                // which is why the walk below usually covers two separator rows.
                val index = orderItems.value?.indexOfFirst { it is CrystalSnippetDataType2  } ?: -1
                var removeItem = index - 1
                var startRemove = 0

                // Walks back while the rows are ViewSeperatorData; if the walk reaches index 0
                // with nothing but separators, startRemove stays 0 and the removal starts at the
                // top of the list.
                while (removeItem >= 0){
                    if(items.getOrNull(removeItem) !is ViewSeperatorData){
                        startRemove = removeItem + 1
                        break
                    } else {
                        removeItem--
                    }
                }

                // With no crystal snippet, index is -1, removeItem starts at -2 so the loop is
                // skipped, and the count becomes -1 - 0 + 1 = 0, which the check below turns into
                // null.
                val snippetRemovalInfo = SnippetRemovalInfo(startRemove, index - startRemove + 1)
                // A count of at least 1 means the snippet itself was found, so only then is there
                // something to remove.
                if(snippetRemovalInfo.count > 0){
                    snippetRemovalInfo
                } else {
                    null
                }
            }
            else->{
                null
            }
        }
    }

    /**
     * Transformations.map runs this only while the result has an active observer, once per
     * emission of orderStatusLiveData, so the page-open analytics below fires on every mapped
     * success, including each refresh or retry.
     */
    val orderItems = Transformations.map(repository.orderStatusLiveData) { input ->
        when (input.status) {
            Resource.Status.SUCCESS -> {
                // The order id from the repository, not an item list; it is sent as the ORDER_ID
                // property.
                val items = repository.orderId
                // More than one food counter reports YES; one counter, none, or a missing list
                // reports NO. The same rule is repeated in shouldChangeRating, onPrimaryAction and
                // onSecondaryAction.
                val multipleCounter = if ((input.data?.data?.attributes?.foodCounter?.data?.size
                        ?: 0) > 1
                ) MultipleCounterStatus.YES.status else MultipleCounterStatus.NO.status
                val status = input.data?.data?.attributes?.status ?: ""
                val grandTotal = input.data?.data?.attributes?.orderTotal?.grandTotal ?: "0"
                // A missing grand total is reported as "0" and a missing status as an empty
                // string.
                Analytics.create(FwEventName.ORDER_STATUS_PAGE_OPEN)
                    .setRealTime(true)
                    .addBasicProperties(
                        listOf(
                            EventProperty.create(FwEventProperties.ORDER_ID, items),
                            EventProperty.create(
                                FwEventProperties.MULTIPLE_COUNTER,
                                multipleCounter
                            ),
                            EventProperty.create(FwEventProperties.ORDER_DISPLAY_STATUS, status),
                            EventProperty.create(FwEventProperties.NUMBER_OF_ITEMS_CART, ""),
                            EventProperty.create(FwEventProperties.CART_AMOUNT, grandTotal)
                        )
                    )
                // Refreshing is cleared and the overlay helper is called before the data check, so
                // a success without a body still ends the refresh before showNetworkError runs.
                refreshing.value = false
                showErrorOverlay()
                // A success carrying no data is treated like a network error and maps to null
                // instead of a list.
                val data = input.data ?: run {
                    showNetworkError()
                    return@map null
                }

                // Row order below is fixed: token status, optional rating prompt, one block per
                // food counter, order details header, grand total, action row, ads, then bottom
                // items.
                val items2 = ArrayList<UniversalRvData>()

                // Shared by every counter block; an order without a location shows an empty string
                // on each counter info row.
                val location = data.data?.attributes?.location ?: ""

                // The placed time is built by string template, so a null date or time appears as
                // the text null inside "<date> at <time>".
                items2.add(
                    SnippetOrderTokenStatusData(
                        data.data?.attributes?.token,
                        orderStatusImageUrl = data.data?.attributes?.orderStatusIcon?.url,
                        isOrderStatusAnimation = data.data?.attributes?.orderStatusIcon?.animation
                            ?: false,
                        orderPlacedTime = "${data.data?.attributes?.date} at " +
                                "${data.data?.attributes?.time}"
                    )
                )

                // The prompt is added only when the order has no rating yet and the server asks
                // for one; it is followed by a spacing separator.
                if (data.data?.attributes?.rating == null && data.data?.attributes?.shouldShowRating == true) {
                    val title = data.data?.attributes?.ratingDetails?.header?.title
                    var ratingText =
                        data.data?.attributes?.ratingDetails?.ratingInfo?.title ?: ""
                    val zRatingText =
                        data.data?.attributes?.ratingDetails?.ratingInfo?.subTitle
                    // Joins title and subtitle with a comma, so "A" and "B" become "A, B"; with an
                    // empty subtitle only "A" remains, and a missing title gives an empty first
                    // part.
                    if (!TextUtils.isEmpty(zRatingText)) {
                        ratingText = "$ratingText, $zRatingText"
                    }
                    items2.add(OrderRatingData(title = title, subTitle = ratingText))
                    items2.add(
                        ViewSeperatorData(
                            separatorHeight = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                            separatorBackground = ResourceUtils.getDrawable(R.color.sushi_grey_100)
                        )
                    )
                }
                // A null counter list adds no counter blocks; the details header and grand total
                // are still added.
                val foodCounterList = data.data?.attributes?.foodCounter?.data
                if (foodCounterList != null) {
                    // Each counter contributes a status row, a counter info row, a thin divider,
                    // its item rows and a closing spacing separator.
                    for (container in foodCounterList) {
                        items2.add(
                            SnippetOrderCounterStatusData(
                                orderImageUrl = container.attributes?.statusIcon?.url,
                                isOrderStatusAnimation = container.attributes?.statusIcon?.animation
                                    ?: false,
                                orderStatusTitle = ZTextData.create(
                                    24,
                                    TextData(
                                        container.attributes?.statusText?.text,
                                        ColorData(
                                            type = container.attributes?.statusText?.type,
                                            tint = container.attributes?.statusText?.tint
                                        )
                                    )
                                ),
                                statusSubTitle = ZTextData.create(
                                    12,
                                    TextData(
                                        container.attributes?.statusSubtext?.text,
                                        ColorData(
                                            type = container.attributes?.statusSubtext?.type,
                                            tint = container.attributes?.statusSubtext?.tint
                                        )
                                    )
                                ),
                                counterOrderStatusTimeTitle = ZTextData.create(
                                    12,
                                    TextData(
                                        container.attributes?.orderLiveStatus?.title,
                                        ColorData(
                                            type = container.attributes?.orderLiveStatus?.type,
                                            tint = container.attributes?.orderLiveStatus?.tint
                                        )
                                    )
                                ),
                                counterOrderTime = container.attributes?.orderLiveStatus?.timer?.time ?: 0,
                                maxPreparationTime = container.attributes?.orderLiveStatus?.progressBar?.maxPreparationTime
                                    ?: 0,
                                isIncreasingTimer = container.attributes?.orderLiveStatus?.timer?.isIncreasingTime
                                    ?: false,
                                orderStatus = container.attributes?.status ?: "",
                                counterOrderTimeText = ZColorData.create(
                                    ColorData(
                                        type = container.attributes?.orderLiveStatus?.timer?.type,
                                        tint = container.attributes?.orderLiveStatus?.timer?.tint
                                    )
                                )
                            )
                        )

                        // The counter's image is passed as createCounterInfo's first argument, its
                        // name as the second and the order location as the third; missing values
                        // become empty strings.
                        items2.add(
                            createCounterInfo(
                                container.attributes?.image ?: "",
                                container.attributes?.name ?: "",
                                location
                            )
                        )
                        items2.add(
                            ViewSeperatorData(
                                separatorHeight = ResourceUtils.getDimensionPixelOffset(R.dimen.divider_height),
                                separatorBackground = ResourceUtils.getDrawable(R.color.sushi_grey_200)
                            )
                        )

                        // A counter with null food items skips straight to its closing separator.
                        container.attributes?.foodItems?.items?.run {
                            var count = 0

                            for (item in this) {
                                // Every item but the last gets zero bottom padding and the last
                                // gets the base spacing; with 3 items, counts 0 and 1 take the
                                // first branch and count 2 the second.
                                if (count < container.attributes?.foodItems?.items?.size!! - 1) {
                                    items2.add(createOrderItem(item, 0))
                                } else {
                                    items2.add(
                                        createOrderItem(
                                            item,
                                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                                        )
                                    )
                                }

                                count++

                            }
                        }

                        items2.add(
                            ViewSeperatorData(
                                separatorHeight = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                                separatorBackground = ResourceUtils.getDrawable(R.color.sushi_grey_100)
                            )
                        )

                    }
                }


                // The header text is upper-cased with the default locale via toUpperCase().
                items2.add(
                    SnippetTwoTextData(
                        title = ZTextData.create(
                            13,
                            text = ResourceUtils.getString(R.string.order_details).toUpperCase(),
                            textColorId = R.color.sushi_grey_500
                        ),
                        padding = PaddingData(
                            topPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                            startPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                            endPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                        ),
                        background = ResourceUtils.getDrawable(R.color.sushi_white)
                    )
                )

                // Falls back to "0" like the analytics value above, so a missing total still
                // renders a right-hand text.
                val total = data.data?.attributes?.orderTotal?.grandTotal ?: "0"

                // Key "Grand Total" is set only on this row among those built here.
                items2.add(
                    SnippetLeftRightTextData(
                        leftText = ZTextData.create(
                            24,
                            text = ResourceUtils.getString(R.string.order_grand_total),
                            textColorId = R.color.sushi_black
                        ),
                        rightText = ZTextData.create(
                            24,
                            text = total,
                            textColorId = R.color.sushi_black
                        ),
                        padding = PaddingData(
                            bottomPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                            startPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                            endPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                        ),
                        background = ColorData(type = "white", tint = "100"),
                        key = "Grand Total"
                    )
                )

                items2.add(
                    ViewSeperatorData(
                        marginData = MarginData(
                            startMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                            endMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                        ),
                        separatorHeight = ResourceUtils.getDimensionPixelOffset(R.dimen.divider_height),
                        separatorBackground = ResourceUtils.getDrawable(R.color.color_divider)
                    )
                )
                // With an available action the row also carries its button text and action name,
                // which later come back to onPrimaryAction; without one only the view-details text
                // is shown.
                if (data.data?.attributes?.availableAction != null) {
                    items2.add(
                        SnippetOrderActionData(
                            ResourceUtils.getString(R.string.view_order_details),
                            null,
                            data.data?.attributes?.availableAction?.buttonText,
                            data.data?.attributes?.availableAction?.name ?: ""
                        )
                    )
                } else {
                    items2.add(SnippetOrderActionData(ResourceUtils.getString(R.string.view_order_details)))
                }

                items2.add(
                    ViewSeperatorData(
                        separatorHeight = ResourceUtils.getDimensionPixelOffset(R.dimen.divider_height),
                        separatorBackground = ResourceUtils.getDrawable(R.color.color_divider)
                    )
                )

                // Ads are only added when both the advertisement object and its list are present.
                val fwAdvertisement = data.data?.attributes?.advertisement

                if (fwAdvertisement != null) {
                    val ads = fwAdvertisement.advertisements
                    if (ads != null) {
                        // Exactly one ad becomes a single full row; zero or two or more ads go
                        // into a horizontal list, so an empty ad list still adds an empty
                        // HorizontalRvData.
                        if (ads.size == 1) {
                            val adItem = ads[0]

                            items2.add(
                                SnippetFwAdItemData(
                                    adItem.imageUrl,
                                    ZTextData.create(
                                        12,
                                        text = adItem.description,
                                        textColorId = R.color.sushi_grey_800
                                    ),
                                    PaddingData(
                                        topPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
                                        bottomPadding = ResourceUtils.getDimensionPixelOffset(
                                            R.dimen.sushi_spacing_macro
                                        ),
                                        startPadding = ResourceUtils.getDimensionPixelOffset(
                                            R.dimen.sushi_spacing_macro
                                        ),
                                        endPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
                                    ),
                                    adItem.action?.buttonText
                                )
                            )
                        } else {
                            // Each ad row is built with the same text size, colour and macro
                            // padding as the single-ad case.
                            val adsList = ArrayList<SnippetFwAdItemData>()
                            for (adItem in ads) {
                                adsList.add(
                                    SnippetFwAdItemData(
                                        adItem.imageUrl,
                                        ZTextData.create(
                                            12,
                                            text = adItem.description,
                                            textColorId = R.color.sushi_grey_800
                                        ),
                                        PaddingData(
                                            topPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
                                            bottomPadding = ResourceUtils.getDimensionPixelOffset(
                                                R.dimen.sushi_spacing_macro
                                            ),
                                            startPadding = ResourceUtils.getDimensionPixelOffset(
                                                R.dimen.sushi_spacing_macro
                                            ),
                                            endPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
                                        ),
                                        adItem.action?.buttonText
                                    )
                                )
                            }
                            items2.add(
                                HorizontalRvData(
                                    horizontalListItems = adsList
                                )
                            )
                        }
                    }
                }

                // This divider is added whether or not any ads were added.
                items2.add(
                    ViewSeperatorData(
                        separatorHeight = ResourceUtils.getDimensionPixelOffset(R.dimen.divider_height),
                        separatorBackground = ResourceUtils.getDrawable(R.color.color_divider)
                    )
                )

                // Bottom items are only processed when the list exists; each element's data field
                // is unpacked and null entries are dropped.
                if (data.data?.attributes?.bottomItems != null) {
                    val itemsList = data.data?.attributes?.bottomItems

                    items2.add(
                        ViewSeperatorData(
                            separatorHeight = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                            separatorBackground = ResourceUtils.getDrawable(R.color.sushi_grey_100)
                        )
                    )

                    // One separator instance is created here and the same object is appended after
                    // every element that the when below accepts.
                    val seperator = ViewSeperatorData(
                        separatorHeight = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                        separatorBackground = ResourceUtils.getDrawable(R.color.sushi_grey_100)
                    )

                    val list = itemsList?.map {
                        it.data
                    }

                    val finalList = ArrayList<Any?>()

                    list?.run {
                        for (item in filterNotNull()) {
                            // The when yields true when the element produced rows, so unknown
                            // types add neither content nor a trailing separator.
                            val added = when (item) {
                                is FawMeasureSafetySnippet -> {
                                    // Sizes scale with the screen width; for a 375 px screen,
                                    // imageHeight is 67, backdropHeight is 155 and
                                    // horizontalImageHeight is (155 * 0.6).toInt() = 93.
                                    val maxImageWidth = ViewUtils.getScreenWidth()
                                    val imageHeight =
                                        (maxImageWidth * 0.17866666666666667).toInt()
                                    val backdropHeight =
                                        (maxImageWidth * 0.41333333333333333).toInt()
                                    val horizontalImageHeight =
                                        (backdropHeight * 0.6).toInt()

                                    // Collects the snippet's rows in order: optional full-width
                                    // banner image, one two-text row per safety measure, then a
                                    // spacer and a horizontal image list when images exist.
                                    val alfaLitItems = ArrayList<Any?>().apply {

                                        // The banner stretches to the parent width with an
                                        // explicit height of imageHeight; a null url is replaced
                                        // by an empty string.
                                        item.imageData?.run {
                                            val imageData = ZImageViewItemData(
                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                                url ?: "",
                                                bgColor,
                                                width = maxImageWidth,
                                                height = imageHeight
                                            )
                                            add(ZImageViewItemRendererData(imageData))
                                        }

                                        // Each measure puts its icon's title text on the left and
                                        // its title on the right, with size 21 text and margins
                                        // from dimension resources.
                                        item.safetyMeasures?.run {
                                            forEach {
                                                add(
                                                    SnippetHorizontalTwoTextData(
                                                        leftTextData = ZTextData.create(
                                                            21,
                                                            it.iconData?.titleData
                                                        ),
                                                        rightTextData = ZTextData.create(
                                                            21,
                                                            it.title
                                                        ),
                                                        leftLayoutConfigData = LayoutConfigData(
                                                            marginStart = R.dimen.sushi_spacing_macro,
                                                            marginBottom = R.dimen.sushi_spacing_mini,
                                                            marginEnd = R.dimen.sushi_spacing_macro
                                                        ),
                                                        rightLayoutConfigData = LayoutConfigData(
                                                            marginStart = R.dimen.sushi_spacing_macro,
                                                            marginEnd = R.dimen.sushi_spacing_macro
                                                        )
                                                    )
                                                )
                                            }
                                        }


                                        // Horizontal images use backdropHeight as their width and
                                        // horizontalImageHeight as their height.
                                        val images = ArrayList<UniversalRvData>()
                                        item.images?.forEach {
                                            images.add(
                                                ZImageViewItemRendererData(
                                                    ZImageViewItemData(
                                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                                        it.url ?: "",
                                                        width = backdropHeight,
                                                        height = horizontalImageHeight
                                                    )
                                                )
                                            )
                                        }

                                        // An empty or missing image list adds neither the spacer
                                        // nor the horizontal list.
                                        val imageList = if (images.isEmpty()) null else images

                                        imageList?.let {
                                            add(
                                                ViewSeperatorData(
                                                    separatorHeight = ResourceUtils.getDimensionPixelOffset(
                                                        R.dimen.sushi_spacing_loose
                                                    ),
                                                    separatorBackground = ResourceUtils.getDrawable(R.color.color_white)
                                                )
                                            )

                                            add(HorizontalRvData(it))
                                        }
                                    }


                                    // The snippet is replaced by these rows; the
                                    // FawMeasureSafetySnippet object itself is not added to the
                                    // list.
                                    finalList.addAll(alfaLitItems)

                                    true
                                }
                                is ImageTextSnippetDataType37 -> {
                                    finalList.add(item)
                                    true
                                }
                                is CrystalSnippetDataType2 -> {
                                    // A spacing separator goes before the crystal snippet, giving
                                    // counterMask its run of separators to walk back over.
                                    finalList.add(
                                        ViewSeperatorData(
                                            separatorHeight = ResourceUtils.getDimensionPixelOffset(
                                                R.dimen.sushi_spacing_base
                                            ),
                                            separatorBackground = ResourceUtils.getDrawable(R.color.color_white)
                                        )
                                    )
                                    finalList.add(item)
                                    true
                                }
                                is UniversalRvData -> {
                                    // Any other row type is added unchanged; this branch comes
                                    // after the more specific snippet types so those still get
                                    // their special handling.
                                    finalList.add(item)
                                    true
                                }
                                else -> {
                                    false
                                }
                            }

                            // So every accepted element, including the last one, is followed by
                            // the shared separator.
                            if (added) {
                                finalList.add(seperator)
                            }
                        }
                        // finalList is typed Any?, but every value added to it above is a row
                        // object, which is what the cast relies on.
                        items2.addAll(finalList as Collection<UniversalRvData>)
                    }

                }


                items2
            }

            // Loading maps to null after showProgress is called.
            Resource.Status.LOADING -> {
                showProgress()
                null
            }

            // Errors end the refresh, show the network error and also map to null.
            Resource.Status.ERROR -> {
                refreshing.value = false
                showNetworkError()
                null
            }
        }
    }

    /**
     * Carries the repository and the initial loading flag into the view model that
     * ViewModelProvider creates.
     */
    class OrderStatusViewModelFactory(
        val repository: OrderStatusRepository,
        val initialLoading: Boolean
    ) :
        ViewModelProvider.NewInstanceFactory() {
        /**
         * Returns a new OrderStatusViewModel whatever modelClass is requested, relying on an
         * unchecked cast to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return OrderStatusViewModel(repository, initialLoading) as T
        }
    }

    /**
     * Row builders used by orderItems; they depend only on their arguments and on resource
     * lookups, not on view model state.
     */
    companion object OrderStatusDataFactory {
        /**
         * A null item or missing attributes become empty texts, so a row is always returned.
         */
        fun createOrderItem(item: OrderItem?, bottomPadding: Int): OrderItemDetailData {
            val name: String = item?.attributes?.name ?: ""
            val price: String = item?.attributes?.basePrice ?: ""
            // Quantity is shown as "<n> x"; quantity 2 gives "2 x" and a missing quantity gives "0
            // x".
            val count = "${item?.attributes?.quantity ?: 0} x"
            val cancelledMessage: String? = item?.attributes?.cancelledText?.text
            val startIconUrl: String? = item?.attributes?.vegTagImage
            val totalPrice: String = item?.attributes?.amount ?: ""

            return OrderItemDetailData(
                name, price, count, totalPrice, cancelledMessage, startIconUrl,
                viewPadding = PaddingData(
                    bottomPadding = bottomPadding
                ),
                background = ResourceUtils.getDrawable(R.color.sushi_white)
            )
        }

        /**
         * The three strings are passed to SnippetCounterInfoData in the same order they are
         * received.
         */
        fun createCounterInfo(
            counterName: String,
            counterSubName: String,
            counterLocation: String
        ): SnippetCounterInfoData {
            // Uses base spacing on all four sides and a white background for every counter block.
            return SnippetCounterInfoData(
                counterName, counterSubName, counterLocation,
                PaddingData(
                    topPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                    bottomPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                    startPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                    endPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                ),
                background = ResourceUtils.getDrawable(R.color.sushi_white)
            )
        }
    }

    /**
     * Runs once when the factory builds the view model, so both forever observers are attached for
     * its whole lifetime.
     */
    init {
        progressVisible.value = initialLoading
        refreshing.value = false
        // observeForever ignores lifecycles, so this reference stays registered until onCleared
        // removes it.
        repository.messageLiveData.observeForever(this)
        // This lambda is a different observer from this ViewModel, so it is kept in
        // submitRatingObserver and onCleared detaches it separately.
        val ratingObserver = Observer<Resource<*>?> { dataMessageResponseResource: Resource<*>? ->
            when (dataMessageResponseResource?.status) {
                Resource.Status.LOADING -> {
                }

                // The data is cast to DataMessageResponse to read its message; a success without a
                // message posts nothing.
                Resource.Status.SUCCESS -> if (!TextUtils.isEmpty(
                        (dataMessageResponseResource.data as DataMessageResponse?)?.data
                            ?.message
                    )
                ) {
                    errorMessage.setValue(
                        dataMessageResponseResource.data?.data
                            ?.message
                    )
                }

                // An error with empty message text is also ignored, so the user sees nothing in
                // that case.
                Resource.Status.ERROR -> if (!TextUtils.isEmpty(dataMessageResponseResource.message)) {
                    errorMessage.value = dataMessageResponseResource.message
                }

                else -> {}
            }
        }
        // Stored before being attached so onCleared can remove this exact instance.
        submitRatingObserver = ratingObserver
        repository.submitRatingLiveData.observeForever(ratingObserver)
    }

    /**
     * Retry, countdown end and refresh all call loadOrderStatus; the result returns through
     * orderStatusLiveData into orderItems rather than to the caller.
     */
    override fun onRetry() {
        repository.loadOrderStatus()
    }

    /**
     * Always returns true, on both the dialog path and the direct submit path. The analytics event
     * is sent before either path is chosen.
     */
    override fun shouldChangeRating(rating: Int): Boolean {
        val orderId = repository.orderId
        // Reads the last order status value; before any load this is null and the NO status is
        // reported.
        val multipleCounter: String =
            if ((repository.orderStatusLiveData.value?.data?.data?.attributes?.foodCounter?.data?.size
                    ?: 0) > 1
            ) {
                MultipleCounterStatus.YES.status
            } else {
                MultipleCounterStatus.NO.status
            }
        val status = repository.orderStatusLiveData.value?.data?.data?.attributes?.status ?: ""
        val ratingString = rating.toString()

        Analytics.create(FwEventName.ORDER_STATUS_RATE_BUTTON_CLICK)
            .setRealTime(false)
            .addBasicProperties(
                listOf(
                    EventProperty.create(FwEventProperties.ORDER_ID, orderId),
                    EventProperty.create(
                        FwEventProperties.MULTIPLE_COUNTER,
                        multipleCounter
                    ),
                    EventProperty.create(FwEventProperties.ORDER_DISPLAY_STATUS, status),
                    EventProperty.create(FwEventProperties.RATING, ratingString)
                )
            )
        // Example: rating 2 with feedback tags and rating details opens the dialog; rating 4, or
        // rating 2 without tags or without rating details, is sent straight to the rating API.
        if (rating <= 3 && !ListUtils.isNullOrEmpty(repository.feedbackTags)) {
            val ratingDetails = repository.orderStatusLiveData.value?.data?.data?.attributes?.ratingDetails


            if (ratingDetails != null) {

                // Keys are (tag name, tag id) pairs mapped to that tag's (sub-tag name, sub-tag
                // id) pairs; LinkedHashMap keeps the order of feedbackTags, and a repeated key
                // keeps only its last sub-tag list.
                val tags = LinkedHashMap<Pair<String?, String?>, ArrayList<Pair<String?, String?>>>()

                repository.feedbackTags?.run {
                    forEach { tag ->
                        val subTags = ArrayList<Pair<String?, String?>>()
                        tag.attributes?.subTagsContainer?.data?.run {
                            forEach {subTag ->
                                subTags.add(Pair(subTag.attributes?.name, subTag.id))
                            }
                        }

                        // A tag without sub-tags is still added, with an empty list.
                        tags[Pair(tag.attributes?.name, tag.id)] = subTags
                    }
                }

                repository.orderStatusLiveData.value?.run {
                    val feedbackModel = this.data?.data?.attributes?.ratingDetails
                    feedbackModel?.run {
                        // The dialog model gets the tag map, the order's rating details, the order
                        // id and the chosen rating; the dialog's result comes back through
                        // onRatingSubmitted.
                        ratingDialogEvent.value = FwOrderRatingDialogModel(tags as LinkedHashMap<Pair<String, String>, List<Pair<String, String>>>, this, repository.orderId, rating)
                    }
                }
                // Returning here skips the rating API call and the follow-up row, which happen in
                // onRatingSubmitted instead.
                return true
            }
        }

        // Sends only the star rating, with RatingPostCallback handling the response.
        repository.ratingApiManager.rateOrder(
            repository.orderId,
            RateOrderRequestBody(rating),
            RatingPostCallback(repository)
        )


        // The follow-up row is emitted right after the request is started, without waiting for the
        // API reply.
        if (repository.appRatingDetails != null) {
            rvItemEvent.value = AppRatingRvData(repository.appRatingDetails!!)
        } else {
            rvItemEvent.value = ThankYouRvData()
        }

        return true
    }

    /**
     * Called when a counter countdown ends, so the statuses shown are fetched again.
     */
    override fun onCountdownEnded() {
        repository.loadOrderStatus()
    }

    /**
     * The refreshing flag set by the swipe layout is cleared when orderItems maps the next success
     * or error.
     */
    override fun onRefresh() {
        repository.loadOrderStatus()
    }

    /**
     * Only the exact name "cancel_order" fetches the order message, whose result arrives in
     * onChanged; any other name, including null, submits a rating request and sends the email-bill
     * analytics event.
     */
    override fun onPrimaryAction(name: String?) {
        if ("cancel_order" == name) {
            repository.fetchOrderMessage()
        } else {
            repository.submitRating()
            val items = repository.orderId
            val multipleCounter = if ((repository.orderStatusLiveData.value?.data?.data?.attributes?.foodCounter?.data?.size
                    ?: 0) > 1
            ) MultipleCounterStatus.YES.status else MultipleCounterStatus.NO.status
            val status = repository.orderStatusLiveData.value?.data?.data?.attributes?.status ?: ""
            Analytics.create(FwEventName.ORDER_STATUS_EMAIL_BILL_BUTTON_CLICK)
                .setRealTime(false)
                .addBasicProperties(
                    listOf(
                        EventProperty.create(FwEventProperties.ORDER_ID, items),
                        EventProperty.create(
                            FwEventProperties.MULTIPLE_COUNTER,
                            multipleCounter
                        ),
                        EventProperty.create(FwEventProperties.ORDER_DISPLAY_STATUS, status)
                    )
                )
        }
    }

    /**
     * Expects the action to be a String deeplink; a null or non-String value makes the cast throw.
     */
    override fun onAction(action: Any?) {
        deeplinkUrl.value = action as String
    }

    /**
     * The feedback request runs in viewModelScope, so it is cancelled if the view model is
     * cleared; the analytics event is sent at once, before the request finishes.
     */
    override fun onSnippetClicked2(data: CrystalSnippetDataType2?) {
        viewModelScope.launch {
            repository.addFeedback(this@OrderStatusViewModel, "yes")
        }
        FeedbackAnalytics.trackCovidMaskFeedback("yes")
    }

    /**
     * Same flow as onSnippetClicked2 but records "no" both in the repository call and in
     * analytics.
     */
    override fun onSnippetInfoClicked(data: CrystalSnippetDataType2?) {
        viewModelScope.launch {
            repository.addFeedback(this@OrderStatusViewModel, "no")
        }
        FeedbackAnalytics.trackCovidMaskFeedback("no")
    }

    /**
     * Receives the dialog result opened by shouldChangeRating and sends rating, comment and result
     * together with RatingEventCallback.
     */
    override fun onRatingSubmitted(
        type: OrderRatingDialogType,
        result: FwOrderRatingResultModel
    ) {
        repository.ratingApiManager.rateOrder(
            repository.orderId,
            RateOrderRequestBody(result.rating, result.comment, result.result),
            RatingEventCallback(repository)
        )

        // Same follow-up row choice as the direct path in shouldChangeRating, again emitted
        // without waiting for the reply.
        if (repository.appRatingDetails != null) {
            rvItemEvent.value = AppRatingRvData(repository.appRatingDetails!!)
        } else {
            rvItemEvent.value = ThankYouRvData()
        }
    }

    /**
     * Observer callback for repository.messageLiveData, registered in init; the value is cast to
     * Resource before its status is read.
     */
    override fun onChanged(o: Any?) {
        val resource = o as Resource<*>?
        when (resource?.status) {
            Resource.Status.LOADING -> {}
            // On success an optional message is shown and dismissEvent is always posted, even when
            // the message is empty.
            Resource.Status.SUCCESS -> {
                if (!TextUtils.isEmpty((resource.data as DataMessageResponse?)?.data?.message)) {
                    errorMessage.setValue(resource.data?.data?.message)
                }
                dismissEvent.value = null
            }

            // Errors only post a message and never dismiss.
            Resource.Status.ERROR -> if (!TextUtils.isEmpty(resource.message)) {
                errorMessage.value = resource.message
            }

            else -> {}
        }
    }

    /**
     * Removes both forever observers before the superclass cleanup; viewModelScope coroutines from
     * the feedback taps are cancelled by the library when the view model is cleared.
     */
    override fun onCleared() {
        repository.messageLiveData.removeObserver(this)
        submitRatingObserver?.let { repository.submitRatingLiveData.removeObserver(it) }
        super.onCleared()
    }

    /**
     * Posts resetEvent first and then sends the view-details analytics event with the same order
     * id, counter and status properties as the primary action.
     */
    override fun onSecondaryAction(name: String?) {
        resetEvent.value = null
        val items = repository.orderId
        val multipleCounter = if ((repository.orderStatusLiveData.value?.data?.data?.attributes?.foodCounter?.data?.size
                ?: 0) > 1
        ) MultipleCounterStatus.YES.status else MultipleCounterStatus.NO.status
        val status = repository.orderStatusLiveData.value?.data?.data?.attributes?.status ?: ""
        Analytics.create(FwEventName.ORDER_STATUS_VIEW_DETAILS_BUTTON_CLICK)
            .setRealTime(false)
            .addBasicProperties(
                listOf(
                    EventProperty.create(FwEventProperties.ORDER_ID, items),
                    EventProperty.create(
                        FwEventProperties.MULTIPLE_COUNTER,
                        multipleCounter
                    ),
                    EventProperty.create(FwEventProperties.ORDER_DISPLAY_STATUS, status)
                )
            )
    }

    override fun onSnippetSecondaryAction(data: CrystalSnippetDataType2?) {

    }

    /**
     * A null item or any action data other than DeeplinkActionData is ignored; a deeplink action
     * forwards its url to deeplinkUrl.
     */
    override fun onActionClicked(actionItemData: ActionItemData?) {
        if(actionItemData != null) {
            val action = actionItemData.actionData
            when(action){
                is DeeplinkActionData ->{
                    deeplinkUrl.value = action.url
                }
            }
        }
    }

    fun onEmptyAction() {

    }
}
