/*
 * Turns cart, payment and page events into analytics calls that run off the calling thread. Each
 * public track method wraps its arguments in an action object and passes it to executeAsync, so
 * the caller returns before anything is sent. Most actions fill a map of numbered var keys, add
 * shared city, location and SDK values through addCommonParams, then call dispatchTrackingData.
 * That method walks a list of TrackingData entries, takes each entry's payload for one event name,
 * combines it with the entry's common payload and the values, and hands the result to Jumbo or
 * CleverTap. A few actions instead build an AnalyticsEvent directly.
 */
package com.application.zomato.lorneVio

import app.analytics2.AnalyticsEvents
import app.location.LocationController
import app.analytics3.JumboFacade
import analytics.CleverTapManager
import d.b.b.a.cache.bridge.JsonConverter
import com.library.zomato.ordering.uikit.UIKitDataTrackerProviderImpl
import com.library.zomato.ordering.watch.TrackingDestination
import com.zomato.ui.lib.uitracking.TrackingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object LorneVioTrackingHelper : JsonConverter {

    /**
     * Launches the block on Dispatchers.Default in GlobalScope and returns at once. Nothing here
     * ties the coroutine to a lifecycle or cancels it. The default pool has several threads, so
     * two blocks launched one after the other may run at the same time or in either order.
     */
    fun executeAsync(execution: () -> Unit) {
        GlobalScope.launch(Dispatchers.Default) {
            try {
                execution.invoke()
            } catch (th: Throwable) {
                // Any Throwable from the block, an Error included, is printed and not rethrown. A
                // failing event never reaches the caller or the coroutine's exception handler, and
                // nothing is retried.
                th.printStackTrace()
            }
        }
    }

    /**
     * Sends one event for each usable entry. A null list sends nothing. An entry is used only if
     * it passes the table-name check below and its eventNames gives a non-null, non-empty payload
     * for eventName.
     */
    fun dispatchTrackingData(
        list: List<TrackingData>?,
        eventName: String,
        valuesMap: Map<String, String?>,
        destination: TrackingDestination
    ) {
        list?.forEach { trackingData ->
            // Entries without a table name are only sent to CleverTap
            if (!(trackingData.tableName.isNullOrEmpty() && destination != TrackingDestination.CLEVERTAP)) {
                // A null eventNames, a null payload or an empty one skips the entry without error.
                trackingData.eventNames?.getPayload(eventName)?.let { eventJson ->
                    if (eventJson.isNotEmpty()) {
                        when (destination) {
                            TrackingDestination.JUMBO -> {
                                trackingData.tableName?.let { tableName ->
                                    val commonJson = trackingData.commonPayload
                                    // A new map is built for each entry, so values from one entry
                                    // do not carry into the next.
                                    val map = HashMap<String, Any?>()
                                    // The common payload goes in first, then the event payload,
                                    // then valuesMap, all into the same map. Each later call works
                                    // on what the earlier calls left, so keep this order when
                                    // editing.
                                    JsonConverter.codec.mergeJumboPayload(map, commonJson)
                                    JsonConverter.codec.mergeJumboPayload(map, eventJson)
                                    JsonConverter.codec.applyValues(map, valuesMap)

                                    // Routing is by exact table name. "jevent" is turned into a
                                    // JEvent with buildJEvent and posted through postEvent. Any
                                    // other name is sent as a raw map under that table name.
                                    when (tableName) {
                                        "jevent" -> {
                                            JumboFacade.postEvent(
                                                UIKitDataTrackerProviderImpl.buildJEvent(map),
                                                ""
                                            )
                                        }
                                        else -> {
                                            JumboFacade.sendEventMap(tableName, map)
                                        }
                                    }
                                }
                            }
                            // CleverTap uses the CleverTap variant of the merge call in the same
                            // common, event, values order. The table name plays no part on this
                            // branch.
                            TrackingDestination.CLEVERTAP -> {
                                val commonJson = trackingData.commonPayload
                                val map = HashMap<String, Any?>()
                                JsonConverter.codec.mergeCleverTapPayload(map, commonJson)
                                JsonConverter.codec.mergeCleverTapPayload(map, eventJson)
                                JsonConverter.codec.applyValues(map, valuesMap)

                                (map["ename"] as? String)?.let { eventName ->
                                    val event = AnalyticsEvents.createEvent(eventName)
                                    // The pushed event is named from the map's "ename" entry,
                                    // which shadows the eventName parameter inside the let. If
                                    // ename is missing or not a String, nothing is pushed. It is
                                    // removed first so the name is not also sent as a property.
                                    map.remove("ename")
                                    event.addProperties(map)
                                    CleverTapManager.instance.pushEvent(event)
                                }
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Like every track method below, this only builds the matching action with its arguments
     * unchanged and queues it. The event name and the var keys are chosen inside the action.
     */
    fun trackCartAddTip(tipAmount: String?, tipCategory: String?, inputAmount: String?, finalAmount: String?, sdkVersion: String?, trackingDataList: List<TrackingData>?) {
        executeAsync(TrackCartAddTipAction(tipAmount, tipCategory, inputAmount, finalAmount, sdkVersion, trackingDataList))
    }

    fun trackCartBackPressed(inputAmount: String?, finalAmount: String?, sdkVersion: String?, trackingDataList: List<TrackingData>?) {
        executeAsync(TrackCartBackPressedAction(inputAmount, finalAmount, sdkVersion, trackingDataList))
    }

    fun trackCartCapsuleFocusLoss(inputAmount: String?, finalAmount: String?, sdkVersion: String?, trackingDataList: List<TrackingData>?) {
        executeAsync(TrackCartCapsuleFocusLossAction(inputAmount, finalAmount, sdkVersion, trackingDataList))
    }

    fun trackCartCapsuleStartTyping(inputAmount: String?, finalAmount: String?, sdkVersion: String?, trackingDataList: List<TrackingData>?) {
        executeAsync(TrackCartCapsuleStartTypingAction(inputAmount, finalAmount, sdkVersion, trackingDataList))
    }

    fun trackCartChangedPaymentMethod(tipAmount: String?, newPaymentMethod: String?, inputAmount: String?, finalAmount: String?, sdkVersion: String?, trackingDataList: List<TrackingData>?) {
        executeAsync(TrackCartChangedPaymentMethodAction(tipAmount, newPaymentMethod, inputAmount, finalAmount, sdkVersion, trackingDataList))
    }

    fun trackCartClearTip(tipAmount: String?, tipCategory: String?, inputAmount: String?, finalAmount: String?, sdkVersion: String?, trackingDataList: List<TrackingData>?) {
        executeAsync(TrackCartClearTipAction(tipAmount, tipCategory, inputAmount, finalAmount, sdkVersion, trackingDataList))
    }

    /**
     * Takes only the restaurant id. Its action sends through the AnalyticsEvent builder, so no
     * TrackingData list is needed.
     */
    fun trackCartLoadFailure(resId: String?) {
        executeAsync(TrackCartLoadFailureAction(resId))
    }

    /**
     * Takes two lists: one is dispatched to Jumbo and the other to CleverTap, both under the same
     * event name.
     */
    fun trackCartLoadSuccess(previousSearchId: String?, sdkVersion: String?, trackingDataList: List<TrackingData>?, cleverTapTrackingDataList: List<TrackingData>?) {
        executeAsync(TrackCartLoadSuccessAction(previousSearchId, sdkVersion, trackingDataList, cleverTapTrackingDataList))
    }

    /**
     * The promo code, its state and the CleverTap list feed a second dispatch, to CleverTap, after
     * the Jumbo one.
     */
    fun trackCartPayAttempt(tipAmount: String?, paymentCategory: String?, inputAmount: String?, finalAmount: String?, sdkVersion: String?, trackingDataList: List<TrackingData>?, currentPromoCode: String?, currentPromoCodeState: String?, clevertapTrackingDataList: List<TrackingData>?) {
        executeAsync(TrackCartPayAttemptAction(tipAmount, paymentCategory, inputAmount, finalAmount, sdkVersion, trackingDataList, currentPromoCode, currentPromoCodeState, clevertapTrackingDataList))
    }

    fun trackCartPayFailure(tipAmount: String?, orderId: String?, inputAmount: String?, finalAmount: String?, sdkVersion: String?, trackingDataList: List<TrackingData>?, currentPromoCode: String?, currentPromoCodeState: String?, clevertapTrackingDataList: List<TrackingData>?) {
        executeAsync(TrackCartPayFailureAction(tipAmount, orderId, inputAmount, finalAmount, sdkVersion, trackingDataList, currentPromoCode, currentPromoCodeState, clevertapTrackingDataList))
    }

    fun trackCartPaySuccess(tipAmount: String?, orderId: String?, inputAmount: String?, finalAmount: String?, sdkVersion: String?, trackingDataList: List<TrackingData>?, currentPromoCode: String?, currentPromoCodeState: String?, clevertapTrackingDataList: List<TrackingData>?) {
        executeAsync(TrackCartPaySuccessAction(tipAmount, orderId, inputAmount, finalAmount, sdkVersion, trackingDataList, currentPromoCode, currentPromoCodeState, clevertapTrackingDataList))
    }

    /**
     * pollingTime and pollingRetryCount arrive as numbers and are turned into strings inside the
     * action.
     */
    fun trackCartPollingFinished(tipAmount: String?, paymentOrderId: String?, inputAmount: String?, finalAmount: String?, pollingTime: Long, pollingRetryCount: Int, finalPollResult: String?, sdkVersion: String?, trackingDataList: List<TrackingData>?) {
        executeAsync(TrackCartPollingFinishedAction(tipAmount, paymentOrderId, inputAmount, finalAmount, pollingTime, pollingRetryCount, finalPollResult, sdkVersion, trackingDataList))
    }

    fun trackCartPromoApplied(tipAmount: String?, paymentCategory: String?, inputAmount: String?, finalAmount: String?, voucherCode: String?, sdkVersion: String?, trackingDataList: List<TrackingData>?) {
        executeAsync(TrackCartPromoAppliedAction(tipAmount, paymentCategory, inputAmount, finalAmount, voucherCode, sdkVersion, trackingDataList))
    }

    fun trackCartPromoError(tipAmount: String?, paymentCategory: String?, inputAmount: String?, finalAmount: String?, voucherCode: String?, sdkVersion: String?, trackingDataList: List<TrackingData>?) {
        executeAsync(TrackCartPromoErrorAction(tipAmount, paymentCategory, inputAmount, finalAmount, voucherCode, sdkVersion, trackingDataList))
    }

    fun trackCartPromoRemoved(tipAmount: String?, paymentCategory: String?, inputAmount: String?, finalAmount: String?, voucherCode: String?, sdkVersion: String?, trackingDataList: List<TrackingData>?) {
        executeAsync(TrackCartPromoRemovedAction(tipAmount, paymentCategory, inputAmount, finalAmount, voucherCode, sdkVersion, trackingDataList))
    }

    fun trackCartRetryPayAttempt(tipAmount: String?, paymentCategory: String?, inputAmount: String?, finalAmount: String?, sdkVersion: String?, trackingDataList: List<TrackingData>?) {
        executeAsync(TrackCartRetryPayAttemptAction(tipAmount, paymentCategory, inputAmount, finalAmount, sdkVersion, trackingDataList))
    }

    fun trackCartZCreditApplied(tipAmount: String?, paymentCategory: String?, inputAmount: String?, finalAmount: String?, zCreditBalance: String?, zCreditApplied: String?, sdkVersion: String?, trackingDataList: List<TrackingData>?) {
        executeAsync(TrackCartZCreditAppliedAction(tipAmount, paymentCategory, inputAmount, finalAmount, zCreditBalance, zCreditApplied, sdkVersion, trackingDataList))
    }

    fun trackCartZCreditRemoved(tipAmount: String?, paymentCategory: String?, inputAmount: String?, finalAmount: String?, zCreditBalance: String?, zCreditApplied: String?, sdkVersion: String?, trackingDataList: List<TrackingData>?) {
        executeAsync(TrackCartZCreditRemovedAction(tipAmount, paymentCategory, inputAmount, finalAmount, zCreditBalance, zCreditApplied, sdkVersion, trackingDataList))
    }

    fun trackTransactionLoadFailure(source: String?, orderId: String?) {
        executeAsync(TrackTransactionLoadFailureAction(source, orderId))
    }

    /**
     * Unlike the cart methods, this takes no sdkVersion, and its action adds no common city,
     * location or SDK values.
     */
    fun trackTransactionPageLoadSuccess(source: String?, orderId: String?, trackingDataList: List<TrackingData>?) {
        executeAsync(TrackTransactionPageLoadSuccessAction(source, orderId, trackingDataList))
    }

    /**
     * Passes the singleton action object, so every call queues the same instance.
     */
    fun trackHistoryPageChatTap() {
        executeAsync(TrackHistoryPageChatTapAction)
    }

    fun trackResPageCardTap(resId: String?, resCityId: String?, subscriptionId: String?) {
        executeAsync(TrackResPageCardTapAction(resId, resCityId, subscriptionId))
    }

    /**
     * Writes three keys into the caller's map. var8 and var9 come from LocationController through
     * string templates, so they are always non-null Strings, and var15 is sdkVersion, which may be
     * null. Any value already under those keys is overwritten, so an action must not use var8,
     * var9 or var15 for its own data in a map it passes here.
     */
    fun addCommonParams(valuesMap: MutableMap<String, String?>, sdkVersion: String?) {
        valuesMap["var8"] = "${LocationController.getCityId()}"
        valuesMap["var9"] = "${LocationController.getLocationId()}"
        valuesMap["var15"] = sdkVersion
    }
}
