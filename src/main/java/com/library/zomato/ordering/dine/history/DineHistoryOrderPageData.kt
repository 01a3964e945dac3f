/*
 * Holds a parsed dine order history page: its status, message, navigation header, a header that
 * reuses the timeline item shape, and the sections listed under order_items.
 */
package com.library.zomato.ordering.dine.history

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.dine.commons.DinePageSection
import java.io.Serializable

/**
 * Each field is nullable with a null default, so a key missing from the JSON leaves that property
 * null.
 */
data class DineHistoryOrderPageData(
    @SerializedName("status")
    @Expose
    val status: String? = null,
    @SerializedName("message")
    @Expose
    val message: String? = null,
    @SerializedName("navigation_header")
    @Expose
    val navigationHeader: HistoryOrderNavigationHeader? = null,
    @SerializedName("header")
    @Expose
    val orderHeader: DineTimelineItemData? = null,
    @SerializedName("order_items")
    @Expose
    val orderItems: List<DinePageSection>? = null
): Serializable
