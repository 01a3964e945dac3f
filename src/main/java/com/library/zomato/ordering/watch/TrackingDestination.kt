/*
 * Tracking targets an event can be sent to: CLEVERTAP or JUMBO.
 */
package com.library.zomato.ordering.watch

enum class TrackingDestination {
    CLEVERTAP, JUMBO
}
