/*
 * Carries an order status, position, polyline and ETA as strings, plus a flag for an aerial
 * polyline; Gson exposes every field under its own name.
 */
package com.library.zomato.ordering.crystalrevolution.tracking.data

import com.google.gson.annotations.Expose as a

class RiderTrackingData(
    @field:a
    internal var orderStatus: String,
    @field:a
    internal var lat: String,
    @field:a
    internal var lng: String,
    @field:a
    internal var polyline: String,
    @field:a
    internal var eta: String,
    @field:a
    internal var shouldShowAerialPolyline: Boolean
)
