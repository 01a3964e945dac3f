package app.menucart.analytics

import app.analytics3.JumboFacade
import app.analytics.event.AnalyticsEvent
import com.library.zomato.ordering.menucart.rv.data.cart.CartDialogTrackingData

object CartTrackingHelper {
    /**
     * Forwards all sixteen variables and the pickup flag, so trackEvent may rename the event.
     */
    fun trackCartDialog(cartDialogTrackingData: CartDialogTrackingData) {
        trackEvent(
            cartDialogTrackingData.eName,
            cartDialogTrackingData.var1,
            cartDialogTrackingData.var2,
            cartDialogTrackingData.var3,
            cartDialogTrackingData.var4,
            cartDialogTrackingData.var5,
            cartDialogTrackingData.var6,
            cartDialogTrackingData.var7,
            cartDialogTrackingData.var8,
            cartDialogTrackingData.var9,
            cartDialogTrackingData.var10,
            cartDialogTrackingData.var11,
            cartDialogTrackingData.var12,
            cartDialogTrackingData.var13,
            cartDialogTrackingData.var14,
            cartDialogTrackingData.var15,
            cartDialogTrackingData.var16,
            cartDialogTrackingData.isPickup
        )
    }

    /**
     * Posts a cart event: the values fill variables 1 to 5 in order, orderType goes to variable 6
     * and the map's entries are sent as the event's named values.
     */
    fun trackCartEvent(
        eventName: String,
        label: String? = "",
        value: String? = "",
        valueId: String? = "",
        var4: String? = "",
        var5: String? = "",
        orderType: String? = "",
        map: Map<String, String>? = null
    ) {
        val eventBuilder = AnalyticsEvent.newBuilder()
        eventBuilder.eventName = eventName
        eventBuilder.variable1 = label
        eventBuilder.variable2 = value
        eventBuilder.variable3 = valueId
        eventBuilder.variable4 = var4
        eventBuilder.variable5 = var5
        eventBuilder.variable6 = orderType
        map?.let { eventBuilder.params.putAll(it) }
        JumboFacade.postEvent(eventBuilder.build(), "")
    }

    fun trackEvent(
        eventName: String,
        v1: String? = "",
        v2: String? = "",
        v3: String? = "",
        v4: String? = "",
        v5: String? = "",
        v6: String? = "",
        v7: String? = "",
        v8: String? = "",
        v9: String? = "",
        v10: String? = "",
        v11: String? = "",
        v12: String? = "",
        v13: String? = "",
        v14: String? = "",
        v15: String? = "",
        v16: String? = "",
        isPickupFlow: Boolean? = false
    ) {
        // Example: "O2CartViewed" becomes "PUCartViewed", and "CartViewed" becomes "PUCartViewed"
        // as well.
        var actualEName = eventName;
        // Pickup events get a "PU" prefix in place of a leading "O2"
        if (isPickupFlow == true && eventName.length > 2) {
            actualEName =
                if (eventName.startsWith("O2")) StringBuilder("PU").append(eventName.substring(2))
                    .toString() else "PU$eventName"
        }
        val eventBuilder = AnalyticsEvent.newBuilder()
        eventBuilder.eventName = actualEName
        eventBuilder.variable1 = v1
        eventBuilder.variable2 = v2
        eventBuilder.variable3 = v3
        eventBuilder.variable4 = v4
        eventBuilder.variable5 = v5
        eventBuilder.variable6 = v6
        // Variables 7 to 16 are set by index, unlike the first six, which use named setters.
        eventBuilder[7] = v7
        eventBuilder[8] = v8
        eventBuilder[9] = v9
        eventBuilder[10] = v10
        eventBuilder[11] = v11
        eventBuilder[12] = v12
        eventBuilder[13] = v13
        eventBuilder[14] = v14
        eventBuilder[15] = v15
        eventBuilder[16] = v16
        // The second argument is passed as an empty string.
        JumboFacade.postEvent(eventBuilder.build(), "")
    }
}
