/*
 * Pairs two mutable, string-keyed maps of tracking values in one value object.
 */
package com.library.zomato.ordering.nitro.home.recyclerview.viewholderdata.restaurant

import java.util.HashMap

data class TrackingData(var orderSDKHashMap: HashMap<String, Any>, var analyticsUtilHashMap: HashMap<String, Any>)
