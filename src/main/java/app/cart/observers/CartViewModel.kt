/*
 * Turns the cart and payment state held by a CartPaymentViewModel into screen state: rows for the
 * cart list, the cart button, and one-shot events for the screen. Its init block subscribes to the
 * repository's LiveData for the whole life of the instance and maps each Resource status onto
 * overlays, the isProcessing and paymentInProgress flags, and error or order-id events. When
 * submitEnabled succeeds with true data, it rebuilds the full row list from the cart groups and
 * promoted items, then sends a cart-view analytics event. User actions reach it through the
 * listener interfaces it implements and are passed on to the repository, mostly as tasks on
 * repository.dbExecutor. Special instructions typed per counter live in a map here and are sent
 * with placeOrder.
 */
package app.cart.observers

import analytics.SingleLiveEvent
import analytics.events.AnalyticsEvent
import analytics.events.EventProperty
import android.content.Intent
import androidx.lifecycle.LiveData
import app.cart.counterinfo.rv.CounterInfoListener
import app.cart.instruction.rv.SpecialInstructionHolder.SpecialInstructionListener
import app.collapse.overlay.OverlayViewModel
import app.databinding.AppStrings
import app.databinding.ColorIds
import app.databinding.ResourceIds
import app.events.BusEvent
import app.events.EventBus
import app.location.prefs.LocationPreferences
import com.library.tonguestun.faworderingsdk.menu.rv.menuitem.MenuItemViewHolder.QuickOrderActions
import app.resources3.ResourceUtils
import snippet.twotext.render.PaddingData
import snippet.twotext.render.ViewBackgroundData
import app.snippet.textwithicon.SnippetTextWithIconViewModel.SnippetClickListener
import app.user.keys.CartCountChangedKey
import com.library.tonguestun.faworderingsdk.baseclasses.IconConstants
import com.library.tonguestun.faworderingsdk.baseclasses.MultipleCounterStatus
import com.library.tonguestun.faworderingsdk.cart.rv.items.carttotal.SnippetCartTotalData
import com.library.tonguestun.faworderingsdk.cart.rv.items.snippetcounterinfo.SnippetCounterInfoData
import com.library.tonguestun.faworderingsdk.cart.rv.items.specialinstruction.SpecialInstructionData
import com.library.tonguestun.faworderingsdk.cart.ui.CartNextActionType
import com.library.tonguestun.faworderingsdk.cart.ui.NewCartButton
import com.library.tonguestun.faworderingsdk.menu.rv.menuitem.MenuItemData
import com.library.tonguestun.faworderingsdk.viewrender.selectedcafesnippet.SelectedCafeSnippetData
import com.library.tonguestun.faworderingsdk.viewrender.textwithtwoicon.SnippetSimpleTextWithIconData
import com.zomato.commons.network.Resource
import com.zomato.fawanalytics.base.FwEventName
import com.zomato.fawanalytics.base.FwEventProperties
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Implements the listener interfaces for the cart button, menu item quantity actions, special
 * instruction rows, snippets and counter info rows, so those views can report straight to this
 * object.
 */
class CartViewModel(val repository: CartPaymentViewModel) : OverlayViewModel(),
    NewCartButton.CartActionListener,
    QuickOrderActions,
    SpecialInstructionListener,
    SnippetClickListener,
    CounterInfoListener,
    SpecialInstructionProvider {

    /**
     * Carries the id of an item whose quantity reached zero or below in onAddItem.
     */
    val itemRemovedEvent = SingleLiveEvent<String>()
    /**
     * Re-emits each repository messageEvent as (item id, quantity).
     */
    val countChangedEvent = SingleLiveEvent<Pair<String, Int>>()
    val cartTotal: LiveData<SnippetCartTotalData> = repository.cartTotal
    val cartCleared = repository.dismissEvent
    val totalAmountEvent = SingleLiveEvent<Double>()
    /**
     * True while validation, order placement or payment runs. resetTotalAmount and the PLACE_ORDER
     * action both check it. updateCartButton, order errors and orderNotProcessedTrigger clear it.
     */
    val isProcessing = SingleLiveEvent<Boolean>()
    val paymentIdEvent = SingleLiveEvent<String>()
    val paymentError = SingleLiveEvent<String>()
    /**
     * Mirrors sdkReady directly.
     */
    val isEnabled = SingleLiveEvent<Boolean>()

    /**
     * Set true only when order creation succeeds with a payment id.
     */
    val paymentInProgress = SingleLiveEvent<Boolean>()

    /**
     * Emits (item id, stored instruction) from onInstructionCleared; the instruction is null when
     * none is stored.
     */
    val suggestionEvent = SingleLiveEvent<Pair<String?, String?>>()


    val specialInstructionEvent = SingleLiveEvent<Pair<String?, SpecialInstructionData>>()

    /**
     * Written only by updateCartButton.
     */
    var cartButtonState: androidx.lifecycle.MutableLiveData<NewCartButton.CartButtonData2> = androidx.lifecycle.MutableLiveData()

    /**
     * Replaced as a whole on each successful submitEnabled emission with true data; never patched
     * row by row.
     */
    val items: androidx.lifecycle.MutableLiveData<List<UniversalRvData>> = androidx.lifecycle.MutableLiveData()

    /**
     * Fed counter ids by onCounterChanged through postValue, which may be called from any thread.
     */
    val searchText: androidx.lifecycle.MutableLiveData<String> = androidx.lifecycle.MutableLiveData()

    /**
     * Forwards an intent and its optional request code from repository.activityLaunchEvent.
     */
    val intentEvent = SingleLiveEvent<Pair<Intent, Int?>>()

    /**
     * Keyed by counter id. It is read when instruction rows are built and is handed whole to
     * repository.placeOrder.
     */
    val specialInstructions = hashMapOf<String, String>()

    /**
     * Holds the comma-joined promoted item ids and the running cart line count. Both are reset at
     * the start of each list rebuild and read by the analytics event that follows.
     */
    val promotedItemsState = SpecialInstructionConfig(this, 0, "")

    /**
     * Returns null for a counter with no stored instruction; the instruction row is then built
     * with null text.
     */
    override fun getSpecialInstruction(counterId: String): String? {
        return specialInstructions[counterId]
    }

    /**
     * Every subscription uses observeForever, so the handlers run for each emission from
     * construction on, whether or not a lifecycle owner is active.
     */
    init {
        // The same (item id, quantity) pair goes both to this view model's observers and to the
        // app-wide EventBus under CartCountChangedKey.
        repository.messageEvent.observeForever {
            val (itemId, quantity) = it
            countChangedEvent.value = Pair(itemId, quantity)
            EventBus.publish(BusEvent(CartCountChangedKey, Pair(itemId, quantity)))
        }

        // The response value is ignored; any emission rebuilds the button from the currently
        // selected instrument and cart total.
        repository.checkoutResult.observeForever { response ->
            updateCartButton(this)
        }

        // A null status falls through to the empty else branch and changes nothing.
        repository.submitEnabled.observeForever {
            when (it?.status) {
                Resource.Status.SUCCESS -> {

                    // False or null data skips the rebuild, but the SUCCESS branch still reaches
                    // showErrorOverlayDefault below.
                    if (it?.data == true) {

                        // Both the validation attributes and loaded cart groups are needed;
                        // without either, items keeps its previous list.
                        if (repository.validateCartItemsAttributes != null && repository.cartItems.value?.data != null) {

                            val cartGroups = repository.cartItems.value?.data!!

                            val attributes = repository.validateCartItemsAttributes!!

                            val promotedItems = attributes.promotedItems?.data

                            // Promoted items grouped by the counter they belong to
                            val promotedItemsMap = hashMapOf<String, MutableList<MenuItemData>>()

                            promotedItemsState.cartPromotedItemIdsList = ""
                            // Each promoted item is turned into a MenuItemData marked isPromoted,
                            // with missing fields defaulted to empty strings, 0.0 price and zero
                            // quantity.
                            promotedItems?.forEachIndexed { i, promotedItem ->

                                val promotedItemObject = MenuItemData(
                                    promotedItem.attributes?.name ?: "",
                                    promotedItem.id ?: "",
                                    promotedItem.attributes?.foodCounterId ?: "",
                                    promotedItem.attributes?.price ?: 0.0,
                                    promotedItem.attributes?.shouldApplyTax,
                                    true,
                                    0,
                                    promotedItem.attributes?.vegTagImage,
                                    null,
                                    null,
                                    0,
                                    false,
                                    itemTags = promotedItem.attributes?.itemTags,
                                    isPromoted = true
                                )

                                // An item without attributes or a counter id is left out of the
                                // map and so never shown. Its id is still appended to the
                                // analytics id string.
                                promotedItem.attributes?.let { searchFoodItemAttr ->
                                    searchFoodItemAttr.foodCounterId?.let { counterId ->
                                        if (promotedItemsMap[promotedItem.attributes!!.foodCounterId] == null)
                                            promotedItemsMap[promotedItem.attributes!!.foodCounterId!!] =
                                                mutableListOf(
                                                    promotedItemObject
                                                )
                                        else {
                                            // The counter already has a list, so the item is
                                            // appended to it, keeping feed order within a counter.
                                            val counters =
                                                promotedItemsMap[promotedItem.attributes!!.foodCounterId]
                                                    ?: mutableListOf()
                                            counters.add(promotedItemObject)
                                            promotedItemsMap[promotedItem.attributes!!.foodCounterId!!] =
                                                counters
                                        }
                                    }
                                }

                                // Comma-separated ids of all promoted items, used for analytics
                                promotedItemsState.cartPromotedItemIdsList =
                                    promotedItemsState.cartPromotedItemIdsList + (promotedItem.id ?: "")
                                // Appends a comma after every id except the last, so three
                                // promoted items "a", "b", "c" give "a,b,c". promotedItemIds is
                                // cleared before the loop, so each SUCCESS with true data starts
                                // from an empty string.
                                if (i < promotedItems.size - 1) {
                                    promotedItemsState.cartPromotedItemIdsList =
                                        promotedItemsState.cartPromotedItemIdsList + ","
                                }

                            }

                            // Cart lines are counted from zero on every rebuild.
                            promotedItemsState.promotedIndex = 0
                            // Rows are built in this order: header, selected cafe, then per group
                            // a counter info row, its cart lines, its promoted items and its
                            // instruction row, then totals and an optional notice. For example,
                            // groups A (items x, y) and B (item z, promoted p) give header, cafe,
                            // infoA, x, y, instrA, infoB, z, p, instrB, total.
                            val snippets = arrayListOf<UniversalRvData>().apply {

                                this.add(
                                    SnippetSimpleTextWithIconData(
                                        title = ZTextData.create(
                                            13,
                                            text = ResourceUtils.getString(AppStrings.text_your_cafe),
                                            color = ColorIds.sushi_white
                                        ),
                                        background = ViewBackgroundData(
                                            selectedBackground = ResourceUtils.getDrawable(ColorIds.sushi_blue_500)
                                        ),
                                        padding = PaddingData(
                                            ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base),
                                            endPadding = ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base),
                                            bottomPadding = ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base)
                                        )
                                    )
                                )

                                // The cafe row shows the saved location's building, location and
                                // city names, joined with ", ".
                                val ixriDor = LocationPreferences().loadSavedLocation()
                                this.add(
                                    SelectedCafeSnippetData(
                                        IconData(
                                            IconConstants.FONT_ICON_TICK_MARK.value,
                                            color = ColorData("white", null)
                                        ),

                                        ZTextData.create(
                                            34,
                                            text = "${ixriDor.building?.name}, ${ixriDor.location?.name}, ${ixriDor.city?.name}",
                                            color = ColorIds.sushi_white
                                        ),

                                        containerPadding = PaddingData(
                                            ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_mini),
                                            ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base),
                                            ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base),
                                            ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base)
                                        ),
                                        borderColor = ColorData("blue", "500"),
                                        backColor = ColorData("blue", "500"),
                                        borderRadius = ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_femto)
                                            .toFloat(),
                                        containerRadius = ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_femto)
                                            .toFloat()
                                    )
                                )



                                cartGroups.forEach { groupItemData ->

                                    this.add(
                                        SnippetCounterInfoData(
                                            counterTitle = groupItemData.summary?.title,
                                            counterSubTitle = groupItemData.summary?.vendorName,
                                            counterImageUrl = groupItemData.summary?.imageUrl,
                                            padding = PaddingData(
                                                ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base),
                                                ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base),
                                                ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base),
                                                ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base)
                                            ),
                                            background = ResourceUtils.getDrawable(ColorIds.sushi_grey_100)
                                        )
                                    )

                                    // Each cart line keeps its stored quantity and bumps the line
                                    // count once, however many units it holds.
                                    groupItemData.items?.forEach {

                                        this.add(
                                            MenuItemData(
                                                it.name,
                                                it.id,
                                                it.businessId,
                                                it.price,
                                                it.isTaxApplicable,
                                                true,
                                                0,
                                                it.vegTagUrl,
                                                null,
                                                null,
                                                it.quantity,
                                                false
                                            )
                                        )

                                        // itemCount counts cart lines, not units: a line with
                                        // quantity 3 adds one. It is reset before the list is
                                        // built, so each SUCCESS emission counts afresh before it
                                        // is sent as NUMBER_OF_ITEMS_IN_CART.
                                        promotedItemsState.promotedIndex++

                                    }

                                    // The group's summary id must be non-null, or the !! throws
                                    // here. Promoted items keyed to a counter with no cart group
                                    // are never added to the list.
                                    promotedItemsMap[groupItemData.summary?.id!!].let { promotedItemsForMerchantList ->
                                        if (promotedItemsForMerchantList != null)
                                            this.addAll(promotedItemsForMerchantList)
                                    }

                                    val counterId = groupItemData.summary?.id!!
                                    // The instruction row is filled from the stored map, so text
                                    // typed earlier is shown again after each rebuild.
                                    this.add(
                                        SpecialInstructionData(
                                            counterId,
                                            promotedItemsState.specialInstructionProvider.getSpecialInstruction(counterId)
                                        )
                                    )
                                }



                                // Missing price strings become empty strings; grandTotalInRupees
                                // is passed through as given.
                                this.add(
                                    SnippetCartTotalData(
                                        subTotal = attributes.basePrice
                                            ?: "",
                                        taxes = attributes.totalTaxes
                                            ?: "",
                                        grandTotal = attributes.grandTotal
                                            ?: "",
                                        totalAmount = attributes.grandTotalInRupees
                                    )
                                )

                                // A notice row is added only when the attributes carry a non-null
                                // cartNotice.
                                attributes.cartNotice
                                    ?.let { cartNotice ->
                                        this.add(
                                            SnippetSimpleTextWithIconData(
                                                title = ZTextData.create(
                                                    13,
                                                    cartNotice
                                                ),
                                                padding = PaddingData(
                                                    ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base),
                                                    ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base),
                                                    ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base),
                                                    ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base)
                                                )
                                            )
                                        )
                                    }

                            }

                            // setValue is used, so this must run on the main thread, as LiveData
                            // observers do.
                            items.value = snippets

                            // With the example above (two lines in A, one in B), this is "3";
                            // promoted rows are not counted.
                            val noOfItemsInCart =
                                promotedItemsState.promotedIndex.toString()

                            // More than one cart group means YES. One group or none means NO.
                            val isMultipleCounter = (
                                if ((repository.cartItems.value?.data?.size ?: 0) > 1) {
                                    MultipleCounterStatus.YES
                                } else {
                                    MultipleCounterStatus.NO
                                }
                                ).status

                            // The amount comes from the repository's cartTotal LiveData, not from
                            // the validation attributes, and is 0.0 when absent.
                            val cartAmount = (repository.cartTotal.value?.totalAmount ?: 0.0)
                                .toString()

                            // The analytics event is sent only after the list is published, and
                            // only when the rebuild ran.
                            AnalyticsEvent.sendAnalyticEvent(FwEventName.VIEW_CART_PAGE_OPEN, true, true) {
                                listOf(
                                    EventProperty.of(
                                        FwEventProperties.PAGEID,
                                        ""
                                    ),
                                    EventProperty.of(
                                        FwEventProperties.NUMBER_OF_ITEMS_IN_CART,
                                        noOfItemsInCart
                                    ),
                                    EventProperty.of(
                                        FwEventProperties.MULTIPLE_COUNTER,
                                        isMultipleCounter
                                    ),
                                    EventProperty.of(
                                        FwEventProperties.CART_AMOUNT,
                                        cartAmount
                                    ),
                                    EventProperty.of(
                                        FwEventProperties.PROMOTED_ITEM_LIST,
                                        promotedItemsState.cartPromotedItemIdsList
                                    )
                                )
                            }


                        }

                    }

                    // Runs for every SUCCESS emission, whether or not the list was rebuilt.
                    showErrorOverlayDefault()

                }
                Resource.Status.ERROR -> {
                    showErrorOverlay()
                }
                Resource.Status.LOADING -> {
                    showShimmerLoading()
                }
                else -> {
                }
            }
        }

        // Maps the create-order call onto the processing flags; only a success with a payment id
        // leaves isProcessing as it was.
        repository.createOrderResponse.observeForever { paymentLiveData ->
            when (paymentLiveData?.status) {
                Resource.Status.SUCCESS -> {
                    val paymentId =
                        paymentLiveData?.data?.data?.attributes?.paymentId

                    // A success without a payment id is treated like a finished attempt: both
                    // flags are cleared.
                    if (paymentId != null) {
                        paymentInProgress.value = true
                    } else {
                        isProcessing.value = false
                        paymentInProgress.value = false
                    }
                }
                // The id-collecting task is queued only when an instrument is selected; the error
                // message is shown and both flags are cleared.
                Resource.Status.ERROR -> {
                    if (repository.selectedPaymentInstrument.value != null) {
                        repository.dbExecutor.execute(CartItemIdsCollector)
                    }
                    paymentError.value = paymentLiveData?.message
                    isProcessing.value = false
                    paymentInProgress.value = false
                }
                // While the order is being created, isProcessing is true and paymentInProgress is
                // false.
                Resource.Status.LOADING -> {
                    isProcessing.value = true
                    paymentInProgress.value = false
                }
                else -> {
                }
            }
        }

        // Maps the place-order call; on success the repository's order id becomes paymentIdEvent.
        repository.placeOrderResult.observeForever {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    if (repository.selectedPaymentInstrument.value != null) {
                        repository.dbExecutor.execute(CartItemNamesCollector)
                    }
                    // isProcessing stays true after success, so resetTotalAmount and further
                    // PLACE_ORDER taps do nothing.
                    paymentIdEvent.value = repository.getOrderId()
                    isProcessing.value = true
                }
                // On failure the message is shown and the button is unblocked; the id-collecting
                // task is queued only when an instrument is selected.
                Resource.Status.ERROR -> {
                    if (repository.selectedPaymentInstrument.value != null) {
                        repository.dbExecutor.execute(CartItemIdsCollector)
                    }
                    paymentError.value = it?.message
                    isProcessing.value = false
                }
                Resource.Status.LOADING -> {
                    isProcessing.value = true
                }
                else -> {
                }
            }
        }

        // Uses the same status-to-overlay mapping as submitEnabled, without any list rebuild.
        repository.accessTokenResult.observeForever { accessTokenLd ->
            when (accessTokenLd?.status) {
                Resource.Status.SUCCESS -> {
                    showErrorOverlayDefault()
                }
                Resource.Status.ERROR -> {
                    showErrorOverlay()
                }
                Resource.Status.LOADING -> {
                    showShimmerLoading()
                }
                else -> {
                }
            }
        }

        // While the payment SDK is not ready, the screen is both processing and disabled;
        // readiness flips both flags.
        repository.sdkReady.observeForever {
            isProcessing.value = !it
            isEnabled.value = it
        }

        // The emitted value is ignored; each emission triggers one registerOrder call.
        repository.orderIdEvent.observeForever {
            repository.registerOrder()
        }

        repository.orderNotProcessedTrigger.observeForever {
            isProcessing.value = false
        }

        // Every emission, including a null instrument, marks processing and queues a CartValidator
        // task on the repository.
        repository.selectedPaymentInstrument.observeForever {
            isProcessing.value = true
            repository.dbExecutor.execute(CartValidator(repository))
        }

        // An emission whose intent is null is dropped.
        repository.activityLaunchEvent.observeForever {
            it.first?.let { intent -> intentEvent.value = Pair(intent, it.second) }
        }
    }

    /**
     * Only when isProcessing is not true; a null flag counts as not processing.
     */
    fun resetTotalAmount() {
        if (isProcessing.value != true) {
            totalAmountEvent.value = 0.0
        }
    }

    /**
     * Only SELECT_PAYMENT_METHOD and PLACE_ORDER are handled; other action types do nothing.
     */
    override fun onNextAction(nextActionType: CartNextActionType, data: NewCartButton.CartButtonData2) {
        if (nextActionType == CartNextActionType.SELECT_PAYMENT_METHOD) {
            resetTotalAmount()
        } else if (nextActionType == CartNextActionType.PLACE_ORDER) {
            // A tap while a request is running is ignored, so placeOrder is not called twice.
            if (isProcessing.value == true) {
                return
            }

            // PlaceOrderEventTask is queued before placeOrder is called, both only when an
            // instrument is chosen; with no instrument the tap only resets the total.
            if (repository.selectedPaymentInstrument.value != null) {
                repository.dbExecutor.execute(PlaceOrderEventTask(repository))
            }

            if (repository.selectedPaymentInstrument.value == null) {
                resetTotalAmount()
            } else {
                repository.placeOrder(specialInstructions)
            }
        }
    }

    /**
     * Resets the total, then logs the payment method id, cart amount and the cafeteria's building
     * id, each defaulting to empty text or 0.0.
     */
    override fun onCheckoutClicked() {

        resetTotalAmount()

        AnalyticsEvent.sendAnalyticEvent(FwEventName.PAY_USING_BUTTON_CLICK) {
            listOf(
                EventProperty.of(
                    FwEventProperties.PAYMENT_METHOD,
                    repository.selectedPaymentInstrument.value?.paymentMethodId ?: ""
                ),
                EventProperty.of(
                    FwEventProperties.CART_AMOUNT,
                    (repository.cartTotal.value?.totalAmount ?: 0.0
                        ).toString()
                ),
                EventProperty.empty(),
                EventProperty.of(
                    FwEventProperties.CAFETERIA_ID,
                    LocationPreferences.locationLiveData.value?.building?.id
                        ?: ""
                )
            )
        }

    }

    /**
     * Reads the stored text for the item id without changing the map.
     */
    override fun onInstructionCleared(itemId: String?) {
        suggestionEvent.value = Pair(itemId, specialInstructions[itemId])
    }

    /**
     * Stores an empty string under the id, or under "" when the id is null, and emits an
     * instruction row with empty text.
     */
    override fun onInstructionChanged(itemId: String?) {
        specialInstructions[itemId ?: ""] = ""
        specialInstructionEvent.value = Pair(itemId, SpecialInstructionData(itemId, ""))
    }

    /**
     * Quantity is the new count for the item; zero or below means the item was removed.
     */
    override fun onAddItem(
        id: String?,
        name: String?,
        quantity: Int,
        price: Int,
        tax: Double,
        item: MenuItemData?
    ) {
        // A null item returns here before any task is built, so neither the add task nor the
        // removal event happens.
        repository.dbExecutor.execute(CartAddTask(repository, quantity, id ?: "", price, item ?: return))

        // The removal event fires after the add task is queued, not after it finishes.
        if (quantity <= 0) {
            itemRemovedEvent.value = id
        }
    }

    /**
     * postValue delivers the id asynchronously on the main thread.
     */
    override fun onCounterChanged(counterId: String) {

        if (counterId != null) {
            searchText.postValue(counterId)
        }

    }

    override fun onSnippetAction(snippetType: Any?, actionType: String?, actionData: Any?) {
    }

    /**
     * The payment options screen (started for request 900 by PaymentLaunchObserver) hands back the
     * chosen instrument; any other result is left alone.
     */
    fun onActivityResult(context: android.content.Context?, requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 900 && resultCode == android.app.Activity.RESULT_OK && data != null) {
            // With no payment client, nothing is set. Setting the instrument triggers the init
            // observer, which marks processing and queues validation.
            repository.paymentClient?.let { repository.selectedPaymentInstrument.value = it.getPaymentInstrument(data) }
        }
    }

    /**
     * Gives every view model it creates the same repository instance.
     */
    class CartViewModelFactory(val repo: CartPaymentViewModel) :
        androidx.lifecycle.ViewModelProvider.NewInstanceFactory() {
        /**
         * Returns a CartViewModel whatever class is asked for, with an unchecked cast to T.
         */
        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
            return CartViewModel(repo) as T
        }
    }

    companion object {
        /**
         * Builds the button state from the selected instrument and cart total alone; it is static,
         * so it reaches all state through the given view model.
         */
        private fun updateCartButton(viewModel: CartViewModel) {

            val paymentMethod = NewCartButton.CartButtonData2.PaymentMethodData()

            val paymentInstrument = viewModel.repository.selectedPaymentInstrument.value

            val hasContent = paymentInstrument != null
            var isEnabled = true
            val checkout: NewCartButton.CartButtonData2.CheckoutData?

            val title: String
            var subtitle = ""
            val subTitle2: String
            val message: String
            val bottomWidgetType: CartNextActionType

            // With an instrument chosen, the button places the order and shows the instrument's
            // text, image, description and the grand total.
            if (hasContent) {
                val paymentInstrument = paymentInstrument!!
                paymentMethod.subtitle = paymentInstrument.displayText ?: ""
                paymentMethod.imageUrl = paymentInstrument.imageURL ?: ""

                title = ResourceUtils.getString(AppStrings.place_order)
                bottomWidgetType = CartNextActionType.PLACE_ORDER

                // Enabled only when the instrument status is exactly the string "1"; with no
                // instrument the button stays enabled.
                isEnabled = paymentInstrument.status == "1"

                subtitle = viewModel.repository.cartTotal.value?.grandTotal ?: ""
                subTitle2 = ResourceUtils.getString(AppStrings.total_string)
                message = paymentInstrument.description ?: ""

            } else {
                // With no instrument, the button asks for a payment mode; the subtitles and
                // message stay empty.
                bottomWidgetType =
                    CartNextActionType.SELECT_PAYMENT_METHOD
                subTitle2 = ""
                message = ""

                title =
                    ResourceUtils.getString(AppStrings.choose_payment_mode)
            }

            // The subtitle is empty when no instrument is chosen or no grand total is known.
            checkout = NewCartButton.CartButtonData2.CheckoutData(title, subtitle, subTitle2, isEnabled)

            val data = NewCartButton.CartButtonData2(checkout, bottomWidgetType)

            // Payment method details are attached only when an instrument exists.
            if (hasContent) {
                data.paymentMethod =
                    paymentMethod
            }
            data.message = message

            // Clears processing before publishing, so a button shown after validation is usable at
            // once.
            viewModel.isProcessing.value = false
            viewModel.cartButtonState.value = data
        }
    }
}
