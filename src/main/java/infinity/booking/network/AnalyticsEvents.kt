/*
 * Holds the event-name strings for dine-out rail and tile interactions and for the booking detail,
 * confirmation and success screens.
 */
package infinity.booking.network

class AnalyticsEvents {
    companion object {
        @JvmField
        var dineOutRailImpression = "DineOutPageRailImpression"
        @JvmField
        var dineOutTileTapped = "DineOutPageTileTapped"
        @JvmField
        var bookingDetailPageLoaded = "InifinityBookingDetailPageLoaded"
        @JvmField
        var bookingConfirmationPageLoaded = "InfinityBookingConfirmationPageLoaded"
        @JvmField
        var bookingSuccessPage = "InfinityBookingSuccessPage"
        @JvmField
        var bookingSuccessCancelTap = "InfinityBookingSuccessPageCancelThisBookingTap"
        @JvmField
        var bookingSuccessChatTap = "InfinityBookingSuccessPageChatTap"
    }
}
