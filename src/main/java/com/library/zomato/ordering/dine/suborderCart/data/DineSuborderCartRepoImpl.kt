/*
 * Turns cart events, page-load results and error states into successive DineSuborderCartPageModel
 * snapshots and publishes each one through pageModel. Cart-level state such as selected items and
 * special instructions comes from the delegated CartState. All three public handlers pass a
 * builder lambda to updatePageModel, which runs builders one at a time, so each builder reads the
 * currentPageModel left by the previous one. Payload-style changes go through payloadCurator and
 * payloadHandler, while full rebuilds go through curator. A local order copy kept in sync on every
 * load or refresh supplies orderJson and totalAmount.
 */
package com.library.zomato.ordering.dine.suborderCart.data

import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import com.library.zomato.ordering.R
import com.library.zomato.ordering.data.Order
import com.library.zomato.ordering.dine.DineUtils
import com.library.zomato.ordering.menucart.GenericCartButton
import com.library.zomato.ordering.menucart.datafetcher.LocalOrderMaintainer
import com.library.zomato.ordering.menucart.rv.data.cart.NextActionType
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZTextData
import app.dine.suborder.cart.presenter.CartEvent
import app.dine.suborder.cart.presenter.CartItemMapper
import app.dine.suborder.cart.presenter.CartItemsView
import app.dine.suborder.cart.presenter.CartPageState
import app.dine.suborder.cart.presenter.CartViewMapper
import app.dine.suborder.cart.presenter.CartViewState
import app.dine.suborder.cart.presenter.SuborderCartBannerData
import app.dine.suborder.cart.presenter.SuborderCartViewContract
import app.menu.offers.CartItemsUtils
import app.menu.offers.OfferCalculator as LoginFlowUtils
import app.menucart.customisation.CartState
import app.resources3.ResourceUtils
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Calls to CartState members are forwarded to menuCartSharedModelImpl, so selectedItems,
 * specialInstruction and initModel used below live in that shared object. currentPageModel starts
 * as a model showing only the loading overlay.
 */
class DineSuborderCartRepoImpl(
    val menuCartSharedModelImpl: CartState,
    val curator: CartItemMapper,
    val payloadCurator: CartViewMapper,
    val payloadHandler: CartItemsView,
    private var currentPageModel: DineSuborderCartPageModel = DineSuborderCartPageModel(
        cyraVioData = DineUtils.getLoadingOverlayData()
    )
) : CartState by menuCartSharedModelImpl, SuborderCartViewContract {

    /**
     * Starts empty, and every snapshot is set with postValue, so observers receive values on the
     * main thread whichever thread ran the builder.
     */
    override val pageModel: MutableLiveData<DineSuborderCartPageModel?> = MutableLiveData()
    /**
     * This flag is set only when a PageDataLoaded result arrives, as orderType == 2. It decides
     * whether the bottom button is rebuilt and whether loader toggling applies.
     */
    private var isDineOrderFlowPrepaid: Boolean = false

    /**
     * Synced from each loaded or refreshed order. It backs the orderJson and totalAmount getters.
     */
    private val localOrderMaintainer = LocalOrderMaintainer()
    /**
     * Holds builders waiting to run. Every builder reads currentPageModel when it runs, not when
     * it was enqueued.
     */
    private val blockingActionQueue = LinkedBlockingQueue<() -> DineSuborderCartPageModel?>()
    /**
     * True while some caller is draining blockingActionQueue. Callers that find it set return
     * straight after enqueuing.
     */
    private val blockingQueueExecuting = AtomicBoolean(false)

    /**
     * For a prepaid flow the button already on the page is kept as is. Otherwise a new
     * checkout-only button is built with the payment section hidden. For example, if userDetails
     * is null, isPhoneVerified is false, so the action text becomes the verify-phone string and
     * the next action is ADD_PHONE.
     */
    private fun getCartButtonData(data: DineSuborderCartPageData): DineGenericCartButtonData? {
        if (isDineOrderFlowPrepaid) return currentPageModel.bottomButtonData
        val isPhoneVerified =
            data.userDetails?.isPhoneVerified == 1 || !data.userDetails?.phoneNumber.isNullOrBlank()
        val initialCheckoutButtonTitle = ResourceUtils.getString(R.string.verify_phone_number_string)
        val title = data.cartButtonNetworkData?.rightButtonData?.leftTitle?.text
        val subtitle = data.cartButtonNetworkData?.rightButtonData?.leftSubtitle?.text
        val buttonText = data.cartButtonNetworkData?.rightButtonData?.rightTitle?.text
        val cartButtonMessageContainer = data.cartButtonNetworkData?.messageContainer

        return DineGenericCartButtonData(
            genericCartButtonData = GenericCartButton.GenericCartButtonData().apply {
                paymentData = null
                isPaymentSectionClickable = false
                shouldHidePaymentSection = true
                checkoutData = GenericCartButton.GenericCheckoutData(
                    checkoutTitle = title,
                    checkoutSubTitle = subtitle,
                    checkoutActionText = if (isPhoneVerified) buttonText else initialCheckoutButtonTitle
                )
                // The action text is centred only when both the title and the subtitle are null or
                // empty. Otherwise it sits at the end, next to them.
                checkoutActionTextAlignment = if (title.isNullOrEmpty() && subtitle.isNullOrEmpty()) Gravity.CENTER else Gravity.END
                shouldShowCheckoutLoader = false
                isCheckoutButtonEnabled = true
                isCheckoutSectionClickable = true
            }.also {

                // The message strip is only shown when its title has text
                val message = cartButtonMessageContainer?.title
                    ?.takeIf { !it.text.isNullOrEmpty() } ?: return@also

                with(it) {
                    cartButtonMessage = ZTextData.create(23, message)
                    // If the container has no bgColor, the given default grey resource is used.
                    cartButtonBackgroundColor =
                        ZColorData.create(cartButtonMessageContainer?.bgColor, defaultColor = R.color.sushi_grey_800)
                }
            },
            nextActionType = if (isPhoneVerified)
                NextActionType.SHOW_CANCEL_AND_PLACE_ORDER else NextActionType.ADD_PHONE
        )
    }

    /**
     * A null order is ignored, so the local copy keeps its last synced state. Item lists are
     * populated before the sync so the maintainer sees them.
     */
    private fun updateOrder(order: Order?) {
        if (order != null) {
            with(order) {
                populateItemLists()
                localOrderMaintainer.syncWith(this)
            }
        }
    }

    // Actions are queued and applied one after another; a caller arriving while the queue drains only enqueues.
    private fun updatePageModel(action: () -> DineSuborderCartPageModel?) {
        blockingActionQueue.add(action)
        do {
            // If another caller already holds the flag, the action just added is left for that
            // caller's loop to run.
            if (blockingQueueExecuting.getAndSet(true)) return
            while (!blockingActionQueue.isEmpty()) {
                // A builder that returns null changes nothing and posts nothing.
                blockingActionQueue.poll()?.invoke()?.let {
                    currentPageModel = it
                    pageModel.postValue(currentPageModel)
                }
            }
            // The flag is cleared only after the queue is found empty; the queue is checked again
            // afterwards, so an action enqueued between the last poll and this line is still drained.
            blockingQueueExecuting.set(false)
        } while (!blockingActionQueue.isEmpty())
    }

    override fun handleActionRequest(request: CartEvent) {
        updatePageModel {
            when (request) {
                is CartEvent.ResetEvent -> {
                    // The page is cleared back to the loading overlay. All four update flags are
                    // raised so every section redraws.
                    currentPageModel.copy(
                        cyraVioData = DineUtils.getLoadingOverlayData(),
                        rvItems = emptyList(),
                        bottomButtonData = null,
                        cartButtonBanner = null
                    ).also {
                        it.updateRvItems = true
                        it.updateCyraVio = true
                        it.updateBottomButton = true
                        it.updateCartButtonBanner = true
                    }
                }

                is CartEvent.RemovedItemIdsEvent -> {
                    // The button reference is captured before either branch. For a non-prepaid
                    // flow its loader flag is switched on in place, and that same object is put
                    // back into the copy.
                    val bottomButtonData = currentPageModel.bottomButtonData
                    (if (!isDineOrderFlowPrepaid) currentPageModel.also {
                        bottomButtonData?.genericCartButtonData?.shouldShowCheckoutLoader = true
                    } else {
                        val payload = payloadCurator.mapItemIds(request, currentPageModel)
                        payloadHandler.showCartItems(payload)
                        // For a prepaid flow, removed ids are turned into a list payload, and the
                        // payload is both handed to payloadHandler and folded into the model.
                        currentPageModel.updateRvPayloads(payload)
                    }).copy(
                        bottomButtonData = bottomButtonData
                    ).also {
                        it.updateBottomButton = true
                    }
                }

                is CartEvent.OptionSelectedEvent -> {
                    currentPageModel.run {
                        val payload = payloadCurator.mapOptionSelected(request)
                        payloadHandler.showCartItems(payload)
                        currentPageModel.updateRvPayloads(payload)
                    }
                }

                is CartEvent.OrderItemAddedEvent -> {
                    // The item is added to the shared cart first, so mapAddItem, which receives
                    // this repo, sees the updated cart.
                    addOrderItemInCart(request.orderItem)
                    // The mapper reads the current model from the event rather than from an
                    // argument.
                    request.pageModel = currentPageModel
                    val payload = payloadCurator.mapAddItem(request, this)
                    payloadHandler.showCartItems(payload)
                    currentPageModel.updateRvPayloads(payload)
                }

                is CartEvent.OrderItemRemovedEvent -> {
                    // The item leaves the shared cart before mapRemoveItem runs, mirroring the add
                    // case.
                    removeItemInCart(request.orderItem)
                    request.pageModel = currentPageModel
                    val payload = payloadCurator.mapRemoveItem(request, this)
                    payloadHandler.showCartItems(payload)
                    currentPageModel.updateRvPayloads(payload)
                }

                is CartEvent.ClearCartEvent -> {
                    val bottomButtonData = currentPageModel.bottomButtonData
                    // For a prepaid flow the button is left without a loader, and only
                    // updateBottomButton is raised.
                    if (!isDineOrderFlowPrepaid)
                        bottomButtonData?.genericCartButtonData?.shouldShowCheckoutLoader = true
                    currentPageModel.copy(
                        bottomButtonData = bottomButtonData,
                    ).also {
                        it.updateBottomButton = true
                    }
                }

                is CartEvent.RefreshEvent -> {
                    request.pageModel = currentPageModel
                    // The banner object is hidden in place before mapping. updateCartButtonBanner
                    // then asks for it to be redrawn.
                    currentPageModel.cartButtonBanner?.isVisible = false
                    val payload = payloadCurator.mapRefresh(request)
                    payloadHandler.showCartItems(payload)
                    currentPageModel.updateRvPayloads(payload).also {
                        it.updateCartButtonBanner = true
                    }
                }

                is CartEvent.CloseEvent -> {
                    request.pageModel = currentPageModel
                    // This is the reverse of RefreshEvent: the banner is made visible again in
                    // place.
                    currentPageModel.cartButtonBanner?.isVisible = true
                    val payload = payloadCurator.mapClose(request)
                    payloadHandler.showCartItems(payload)
                    currentPageModel.updateRvPayloads(payload).also {
                        it.updateCartButtonBanner = true
                    }
                }

                is CartEvent.SpecialInstructionsEvent -> {
                    request.pageModel = currentPageModel
                    // The instruction is stored in the shared cart state before the list payload
                    // is built.
                    specialInstruction = request.specialCookingInstructions
                    val payload = payloadCurator.mapSpecialInstructions(request)
                    payloadHandler.showCartItems(payload)
                    currentPageModel.updateRvPayloads(payload)
                }

                is CartEvent.GenericButtonClickEvent -> {
                    // The button sent with the event replaces the current one, and its next action
                    // is cleared.
                    currentPageModel.copy(
                        bottomButtonData = DineGenericCartButtonData(
                            request.buttonData,
                            nextActionType = null
                        )
                    ).also {
                        it.updateBottomButton = true
                    }
                }
            }
        }
    }

    override fun handleActionResult(result: CartPageState) {
        updatePageModel {
            when (result) {
                is CartPageState.PageDataLoaded -> {
                    // The flag must be set before getCartButtonData runs below, because that
                    // method returns early for prepaid flows.
                    isDineOrderFlowPrepaid = result.pageData.orderType == 2
                    // The local order is synced before the items are mapped, so orderJson and
                    // totalAmount reflect the loaded order.
                    updateOrder(result.pageData.updatedOrder)
                    currentPageModel.copy(
                        cyraVioData = DineUtils.getEmptyOverlayData(),
                        rvItems = curator.mapPageItems(result.pageData, this),
                        bottomButtonData = getCartButtonData(result.pageData),
                        cartButtonBanner = SuborderCartBannerData.create(
                            result.pageData.cartButtonBanner
                        )
                    ).also {
                        it.updateRvItems = true
                        it.updateCyraVio = true
                        it.updateBottomButton = true
                        it.updateCartButtonBanner = true
                    }
                }

                is CartPageState.PageDataRefreshed -> {
                    val page = result.pageData
                    // Here the button is built before updateOrder runs. The prepaid flag is not
                    // changed on refresh.
                    val bottomButtonData = getCartButtonData(page)
                    updateOrder(page.updatedOrder)
                    // Only refreshRender == 1 rebuilds the list and banner. Any other value,
                    // including null, updates just the bottom button.
                    if (page.refreshRender != 1) {
                        currentPageModel.copy(
                            bottomButtonData = bottomButtonData
                        ).also {
                            it.updateBottomButton = true
                        }
                    } else {
                        currentPageModel.copy(
                            rvItems = curator.mapPageItems(page, this),
                            bottomButtonData = bottomButtonData,
                            cartButtonBanner = SuborderCartBannerData.create(
                                result.pageData.cartButtonBanner
                            )
                        ).also {
                            it.updateRvItems = true
                            it.updateBottomButton = true
                            it.updateCartButtonBanner = true
                        }
                    }
                }
            }
        }
    }

    override fun handleActionError(error: CartViewState) {
        updatePageModel {
            when (error) {
                is CartViewState.LoadedState -> {
                    // The mapper reads the current model from the state object.
                    error.pageModel = currentPageModel
                    currentPageModel.bottomButtonData?.let {
                        if (!isDineOrderFlowPrepaid) {
                            // The checkout loader switched on by RemovedItemIdsEvent or
                            // ClearCartEvent is switched off again, for non-prepaid flows only.
                            it.genericCartButtonData?.shouldShowCheckoutLoader = false
                        }
                    }
                    currentPageModel.cartButtonBanner?.isVisible = true
                    val payload = payloadCurator.mapLoaded(error)
                    payloadHandler.showCartItems(payload)
                    currentPageModel.updateRvPayloads(payload).copy(
                        bottomButtonData = currentPageModel.bottomButtonData
                    ).also {
                        it.updateBottomButton = true
                        it.updateCartButtonBanner = true
                    }
                }

                is CartViewState.RetryState -> {
                    // Items and banner are cleared behind a retry overlay. The bottom button is
                    // neither changed nor flagged.
                    currentPageModel.copy(
                        cyraVioData = DineUtils.getRetryOverlayData(error.retryClickHandler),
                        rvItems = emptyList(),
                        cartButtonBanner = null
                    ).also {
                        it.updateRvItems = true
                        it.updateCyraVio = true
                        it.updateCartButtonBanner = true
                    }
                }
            }
        }
    }

    /**
     * An empty string stands in when initModel.title is null. The same holds for
     * menuPostBackParams below.
     */
    override val deeplinkPostbackParams: String get() = initModel.title ?: ""

    override val menuPostbackParams: String get() = menuPostBackParams ?: ""

    /**
     * The total is recomputed from the shared selectedItems on every read, and the local order's
     * subtotal and dishes are updated before the cleaned-up copy is serialised. An order with no
     * dishes yields an empty string instead of JSON.
     */
    override val orderJson: String get() {
        val order = LoginFlowUtils.calculateCartTotal(
            selectedItems,
            null, false
        )
        localOrderMaintainer.updateSubTotal2(order)
        localOrderMaintainer.updateDishes(selectedItems)

        val menuOrder = localOrderMaintainer.getCleanedUpOrder(false)

        return if (menuOrder.dishes.isNotEmpty()) CartItemsUtils.toJson(menuOrder) else ""
    }

    override val totalAmount: String get() =
        String.format(Locale.US, "%.2f", localOrderMaintainer.utility.getTotalAmount()).toDouble().toString()
}
