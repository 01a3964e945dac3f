/*
 * Identifies an order, with an optional resId and status, for scratch card tracking. The companion
 * holds event names that any code can read but only this class can reassign.
 */
package com.library.zomato.ordering.crystalrevolution.tracking.data

class ScratchCardTrackingData(
    var orderId: String?,
    var resId: String? = null,
    var orderStatus: String? = null
) {
    companion object {
        var EVENT_IMPRESSION: String = "impression"
            private set
        var EVENT_EXPANDED: String = "expanded"
            private set
        var EVENT_BEGIN: String = "begin"
            private set
        var EVENT_COLLAPSED: String = "collapsed"
            private set
        var EVENT_SCRATCHED: String = "scratched"
            private set
        var EVENT_SHARED: String = "shared"
            private set
    }
}
