/*
 * Applies one fetched crystal response resource to the shared view model when invoked, reading and
 * overwriting its fields, so values such as peekRatio, tabId and tabSwitchFlag carry over between
 * calls. A pending tab switch first sends page-view analytics. The code then derives the peek
 * ratio, tab id, header texts, active orders, map or background data, snippets, banners and
 * blocker state from the response. A set order summary flag ends the run early. Otherwise overlays
 * and flags are reset and MQTT subscriptions are reconciled with the response's channels.
 */
package com.library.zomato.ordering.crystalrevolution.viewmodel

import analytics.SingleEvent
import app.analytics.AnalyticsTracker
import app.common.utils.json.BaseGsonParser
import app.crystal.map.marker.RouteHelper
import app.resources3.SharedPrefs
import com.library.zomato.ordering.crystalrevolution.data.BlockerType
import com.library.zomato.ordering.crystalrevolution.data.BusinessType
import com.library.zomato.ordering.crystalrevolution.data.CrystalResponse
import com.library.zomato.ordering.crystalrevolution.tracking.data.RiderTrackingData
import com.library.zomato.ordering.voip.VoipPushHandler
import com.zomato.commons.network.Resource
import com.zomato.mqtt.request.MqttCredentials
import com.zomato.mqtt.request.Subscription

/**
 * Captures a single resource so it can run later as a no-argument function; each invoke applies
 * that same data again.
 */
class CrystalResponseLiveDataAction(
    private val crystalFragmentVMImpl: CrystalFragmentVMImpl,
    private val resource: Resource<*>
) : Function0<Unit> {

    override fun invoke(): Unit = with(crystalFragmentVMImpl) {
        // These events read the previous crystalResponse value and the previous tabId, because
        // tabId is overwritten below; clearing the flag makes them fire once per switch.
        if (tabSwitchFlag) {
            val tab = tabId
            val resId = crystalResponse.value?.orderDetails?.resId
            val orderStatus = crystalResponse.value?.orderDetails?.status?.name
            val isTakeaway = crystalResponse.value
                ?.orderDetails
                ?.businessType == BusinessType.TAKEAWAY
            // TAKEAWAY picks the first name; any other business type, or no stored response, picks
            // the second.
            val event = if (isTakeaway) "PUCrystalPageViewed" else "O2CrystalPageViewed"

            AnalyticsTracker.sendEvent(
                event,
                tab,
                resId.toString(),
                orderStatus ?: "",
            )

            val map = HashMap<String, Any>()
            map["Order_Status"] = orderStatus ?: ""
            map["TAB_ID"] = tab
            // A null resId becomes an empty string here, while the event above received the text
            // "null" through toString.
            map["Restaurant_ID"] = resId ?: ""
            map["Page"] = "Crystal"
            AnalyticsTracker.trackEvent("Crystal_Page_Viewed", map)

            tabSwitchFlag = false
        }
        // A null data leaves r null, so every r-guarded step below is skipped or falls back to its
        // default.
        val r = resource.data as CrystalResponse?

        val newRatio = r?.run { mapData?.anchorHeight ?: deliveryBgData?.anchorHeight } ?: 0.5

        // The anchor height comes from map data first, then background data, else 0.5; with no map
        // and a background height of 0.6, newRatio is 0.6. The comparison uses the stored ratio
        // before it is replaced.
        val isRatioChanged = newRatio != peekRatio
        peekRatio = newRatio

        // The fallback "0" is also what the tracking event and banner curation below receive.
        tabId = r?.orderDetails?.tabId ?: "0"

        r?.headerData?.let {
            primaryText = it.title
            secondaryText = it.subtitle
            textPairEvent.value = primaryText to secondaryText
            // Switching is offered only for more than one active order; one or none clears the
            // list, and the tour event fires only while the stored flag is still unset.
            val switchActiveOrder = it.activeOrders?.takeIf { it.size > 1 }
            if (switchActiveOrder != null) {
                activeOrders.value = switchActiveOrder
                if (!SharedPrefs.getBoolean("tour_switch_order", false)) {
                    secondaryEvent.value = SingleEvent(true)
                    SharedPrefs.putBoolean("tour_switch_order", true)
                }
            } else {
                activeOrders.value = null
            }
        }

        // Tip visibility changes only before refreshing is allowed or after a ratio change; the
        // tip shows when neither map nor background data exists.
        if (!canRefresh || isRatioChanged) {
            if (r?.mapData == null && r?.deliveryBgData == null)
                tipVisible.value = SingleEvent(true)
            else
                tipVisible.value = SingleEvent(false)
        }

        val o2rMapData = r?.mapData
        if (o2rMapData == null) {
            // This flag is only ever set true here, never cleared.
            deferPendingAction = true
        }
        mapData.value = o2rMapData
        // The global smoothing switch is false whenever map data is absent.
        RouteHelper.isEnabled = o2rMapData?.shouldSmoothenMap == true
        if (o2rMapData != null && !canRefresh) {
            feedbackVisible.value = SingleEvent(true)
        }

        // Without map data, the tracking event is still sent, with coordinates 0.0, an empty
        // polyline and smoothing off.
        val riderLatitude = o2rMapData?.riderDetails?.latitude ?: 0.0
        val riderLongitude = o2rMapData?.riderDetails?.longitude ?: 0.0
        val polyline = o2rMapData?.paths?.firstOrNull()?.polyline ?: ""
        val riderTrackingJson = BaseGsonParser.getGson().toJson(
            RiderTrackingData(
                "",
                riderLatitude.toString(),
                riderLongitude.toString(),
                polyline,
                "",
                o2rMapData?.shouldSmoothenMap ?: false
            )
        )
        AnalyticsTracker.sendEvent(
            "riderTracking",
            tabId,
            "ZOMATO_ANDROID_ORDER_DETAILS",
            riderTrackingJson
        )

        // Posted rather than set, so observers may receive it after the values set directly around
        // it.
        announcementEvent.postValue(SingleEvent(r?.announcementData to r?.orderStatusData))

        // Without items, snippetData keeps its previous value.
        r?.items?.let {
            snippetData.value = curator.curateSnippets(
                it,
                dismissedSnippetIds,
                shouldUpdateEventSnippetDataLiveData,
                sectionVisibility,
                driverRatingResponse,
                driverRatingCategory,
                driverRatingFeedback,
                restaurantRatingResponse
            )
        }
        // Missing banners mark the banner as dismissed instead of clearing snippetItems.
        r?.banners?.let {
            snippetItems.value = curator.curateBanners(tabId, it)
        } ?: run {
            bannerDismissed.value = true
        }

        val deliveryBgData = r?.deliveryBgData
        // Background data is used only when map data is absent, so the two are never set together.
        if (r?.mapData != null) {
            deliveryBg.value = null
        } else {
            deliveryBg.value = deliveryBgData
        }

        r?.blockerData?.let {
            // Only the app rating blocker sets tab loading and stores the current time in
            // milliseconds.
            if (BlockerType.APP_RATING == it.type) {
                tabLoading.value = true
                // Remember when the app rating blocker was shown
                SharedPrefs.putLong("app_rating_validity", System.currentTimeMillis())
            }
        }

        // The early return skips the overlay reset and all MQTT handling below.
        if (r?.orderDetails?.showOrderSummary == true) {
            orderDetailsEvent.value = SingleEvent(r?.orderDetails)
            return
        }

        deliveryPromptEvent.value = SingleEvent(true)
        primaryOverlay.value = createLoadingOverlay()
        secondaryOverlay.value = createLoadingOverlay()

        progressVisible.value = false
        actionCompleted.value = false

        val mqttData = r?.orderDetails?.mqttData?.subscriberChannel
        val voipDetails = r?.orderDetails?.voipDetails
        val handler = mqttHandler

        // Subscribing needs channel names and a handler. If names exist but the client is not
        // valid, nothing is subscribed or unsubscribed.
        if (mqttData?.name != null && handler != null) {
            val name = mqttData.name
            if (name != null && mqttData.isClientValid()) {
                // Each name is subscribed at the channel's qos and time, and a VoIP consumer
                // channel is added at qos 0.
                val subscriptionList =
                    name.map { Subscription(it, mqttData.qos, mqttData.time) }
                        .toMutableList()

                voipDetails?.voipConsumerChannel?.let {
                    subscriptionList.add(Subscription(it, 0, mqttData.time))
                }

                // A missing username, password or keep-alive interval throws IllegalStateException
                // before any subscription is made.
                mqttClient.diffSubscribe(
                    subscriptionList,
                    handler,
                    MqttCredentials(
                        mqttData.client?.username ?: throw IllegalStateException("Required value was null."),
                        mqttData.client?.password ?: throw IllegalStateException("Required value was null."),
                        mqttData.client?.keepAliveInterval ?: throw IllegalStateException("Required value was null.")
                    )
                )

                // The availability message goes out only when the VoIP button is hidden and both
                // rider and consumer channels are present.
                if (voipDetails != null && voipDetails.showButton.not() && voipDetails.voipRiderChannel != null && voipDetails.voipConsumerChannel != null) {
                    VoipPushHandler.getInstance().sendIsVoipAvailableMessage(
                        mqttClient,
                        voipDetails.voipRiderChannel,
                        voipDetails.voipConsumerChannel,
                    )
                }
            }
        } else {
            // Nothing to subscribe to, so unsubscribe the handler
            handler?.let {
                // Reached when names or the handler are missing; the unsubscribe happens only when
                // a handler exists.
                mqttClient.unsubscribe(it)
            }
        }
    }
}
