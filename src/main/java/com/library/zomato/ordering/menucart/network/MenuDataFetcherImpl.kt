/*
 * Loads a restaurant's menu for the menu/cart screen inside the caller's coroutine scope. It first
 * enqueues the recommended-items request. Then, on the IO dispatcher, it restores a saved cart,
 * runs a server action for dine-out titles and fetches the menu with a blocking call. The outcome
 * reaches RecommendationCallback as onSuccess with the menu and saved order, or as onFailure when
 * no menu body arrives. resolveSavedCart clears the init model's order and checkout flag, so a
 * second fetch with the same model finds nothing to restore.
 */
package com.library.zomato.ordering.menucart.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.analytics2.OrderUtils
import com.library.zomato.ordering.utils.ZUtil
import menucart.view.init.RecommendationCallback
import menucart.view.init.RecommendationFetcher
import menucart.view.model.OrderWithComment
import app.menu.offers.MenuProcessor
import app.callback3.AnalyticsJsonHelper
import app.network.call.ApiCallback
import app.network.call.RetrofitHelper
import app.network.util.NetworkUtils
import app.order.actions.OrderApi as APIService

import com.library.zomato.ordering.data.Order
import com.library.zomato.ordering.data.RecommendedItemsResponse
import com.library.zomato.ordering.data.SavedCart
import com.library.zomato.ordering.data.ZMenuInfo
import com.library.zomato.ordering.dine.DineUtils
import com.library.zomato.ordering.menucart.gold.data.GoldState
import com.library.zomato.ordering.menucart.models.CallServerData
import com.library.zomato.ordering.menucart.models.MenuCartInitModel
import com.library.zomato.ordering.menucart.models.OrderType
import com.zomato.commons.logging.ZCrashLogger

/**
 * Every fetch is launched in the supplied scope, so its work lives only as long as that scope
 * does.
 */
class MenuDataFetcherImpl(private val scope: CoroutineScope) : RecommendationFetcher {

    /**
     * Built once for each instance and shared by the recommendation, server-action and menu
     * requests.
     */
    private val apiService: APIService = RetrofitHelper.createRetrofitService(APIService::class.java)

    override fun fetchMenu(
        model: MenuCartInitModel,
        locationParams: Map<String, String>,
        goldState: GoldState?,
        callback: RecommendationCallback,
        recommendationCallback: ApiCallback<RecommendedItemsResponse>
    ) {
        scope.launch {
            // Runs asynchronously and reports only to recommendationCallback, whatever the menu
            // outcome. For DINEOUT the type string is "delivery" while the last flag is 1.
            apiService.getRecommendedItems(
                    model.resId,
                    0,
                    NetworkUtils.getLanguageParams(),
                    if (model.orderType == OrderType.PICKUP) "pickup" else "delivery",
                    "all",
                    0,
                    locationParams,
                    model.maxItems ?: 0,
                    if (model.orderType == OrderType.PICKUP) 1 else 0,
                    if (model.orderType == OrderType.DINEOUT) 1 else 0)
                .enqueue(recommendationCallback)

            // These are set inside withContext and read after it. withContext suspends until its
            // block ends, so the later reads see the assigned values.
            var menuInfoResponse: ZMenuInfo? = null
            var savedOrderWithComment: OrderWithComment? = null
            var parsedServerData: CallServerData? = null

            withContext(Dispatchers.IO) {
                // Must run before the gold state is chosen, because the saved cart's comment can
                // supply that state.
                savedOrderWithComment = resolveSavedCart(model)

                // An explicit goldState wins. Otherwise the state comes from the saved comment,
                // which is null when nothing was restored.
                val goldCommentToSend = when {
                    goldState != null -> goldState
                    else -> GoldState.getState(savedOrderWithComment?.comment)
                }
                // Only the two completed-unlock states send 1. For example,
                // UNLOCK_COMPLETED_BUT_HIDDEN gives 1 and any other state gives 0.
                val goldStateRes =
                    if (goldCommentToSend == GoldState.UNLOCK_COMPLETED || goldCommentToSend == GoldState.UNLOCK_COMPLETED_BUT_HIDDEN) 1 else 0

                // Only dine-out titles are parsed here, so the server action never runs for pickup
                // or delivery.
                val qsParams = NetworkUtils.parseQueryString(model.title).takeIf { model.orderType == OrderType.DINEOUT }
                if (qsParams != null) {
                    parsedServerData =
                        try {
                            apiService
                                .callServerAction(ZUtil.getFormBuilderFromHashMap(qsParams).build())
                                .execute()
                                .body()
                        } catch (e: Exception) {
                            // A failed server action is dropped, which leaves parsedServerData
                            // null. The menu request still goes ahead.
                            null
                        }
                }

                AnalyticsJsonHelper.updateParams(NetworkUtils.parseQueryString(model.title))
                try {
                    // Language params go in first, so any extras with the same keys overwrite
                    // them.
                    val params: MutableMap<String, String> = HashMap()
                    params.putAll(NetworkUtils.getLanguageParams())
                    model.extras?.let {
                        params.putAll(it)
                    }

                    // Unlike the recommendations call, dine-out sends "dineout" here.
                    val orderBy =
                        when (model.orderType) {
                            OrderType.PICKUP -> "pickup"
                            OrderType.DINEOUT -> "dineout"
                            else -> "delivery"
                        }

                    val menuResponse = apiService.getMenu(
                        model.resId,
                        0,
                        params,
                        orderBy,
                        "all",
                        0,
                        0,
                        locationParams,
                        model.instructions,
                        model.maxItems ?: 0,
                        if (model.orderType == OrderType.PICKUP) 1 else 0,
                        if (model.orderType == OrderType.DINEOUT) 1 else 0,
                        goldStateRes,
                        NetworkUtils.parseQueryString(model.title)
                    )
                        .execute()
                        .body()
                    // The menu is processed before it is stored. A null body leaves
                    // menuInfoResponse null, which ends in onFailure.
                    menuResponse?.let { MenuProcessor.prepareMenuInfo(it) }
                    menuInfoResponse = menuResponse
                } catch (e: Exception) {
                    // The exception is logged; on any failure menuInfoResponse stays null and
                    // onFailure is reported below.
                    ZCrashLogger.logExceptionAsync(e)
                }
            }

            // Copying to a local val lets the null check smart-cast the captured var.
            val tempMenuInfo = menuInfoResponse
            if (tempMenuInfo != null) {
                // Server-action data is attached only when a menu was obtained.
                parsedServerData?.let { serverData ->
                    tempMenuInfo.callServerData = serverData
                }
                callback.onSuccess(tempMenuInfo, savedOrderWithComment)
            } else {
                callback.onFailure(Throwable("Invalid API Response | Menu Call Error"))
            }
        }
    }

    /**
     * Three cases: an order already in the model is wrapped directly, disabled checkout gives
     * null, and otherwise the persisted cart is checked. Each of the first two cases clears the
     * model's order and checkout flag.
     */
    private fun resolveSavedCart(model: MenuCartInitModel): OrderWithComment? =
        model.order?.let { order ->
            model.isCheckoutEnabled = false
            model.order = null
            OrderWithComment(order)
        }
            ?: run {
                // With checkout disabled, no persisted cart is read.
                if (!model.isCheckoutEnabled) {
                    model.isCheckoutEnabled = false
                    model.order = null
                    null
                } else {
                    val hasAddress = model.hasAddress
                    val isScheduledOrder = model.isScheduled
                    var isCartRestorable = model.isCheckoutEnabled
                    var context: SavedCart? = null
                    try {
                        context =
                            if (model.orderType == OrderType.DINEOUT) DineUtils.getSavedCart()
                            else OrderUtils.getSavedCart()
                    } catch (e: Exception) {
                        ZCrashLogger.logExceptionAsync(e)
                        // A read error returns null at once, so the checks below are skipped.
                        return null
                    }
                    // For scheduled orders the cart type must match. With an address, the saved
                    // cart must be pickup for this restaurant. Without an address, it must not be.
                    // Unscheduled orders are always restorable.
                    if (context != null && isCartRestorable) {
                        val isPickup =
                            context.resId == model.resId && context.isPickup
                        isCartRestorable =
                            if (hasAddress && isScheduledOrder) isPickup
                            else if (!hasAddress && isScheduledOrder) !isPickup
                            else true
                    }
                    var goldState: String? = null
                    var order: Order? = null
                    // A cart saved for another restaurant is never restored.
                    if (context != null
                        && model.isCheckoutEnabled
                        && isCartRestorable
                        && context.resId == model.resId
                    ) {
                        // Empty or missing dish lists are treated as no cart.
                        if (context.order != null
                            && context.order.dishes != null
                            && context.order.dishes.size > 0
                        ) {
                            val hourinMillis: Long = 60 * 60 * 1000
                            // Carts expire after an hour, and the check is strict. A cart saved 59
                            // minutes ago is kept, while one saved exactly 60 minutes ago is
                            // dropped.
                            val isCartValid = System.currentTimeMillis() - context.timestamp < hourinMillis
                            if (isCartValid) {
                                order = context.order
                                goldState = context.goldState
                            }
                        }
                    }
                    model.isCheckoutEnabled = false
                    model.order = null
                    // This wrapper is returned even when order and goldState stayed null.
                    OrderWithComment(order, goldState)
                }
            }

    companion object
}
