/*
 * Optional header of a restaurant section, read from JSON keys: title, subtitle and disclosure
 * texts, a background colour and a flag for capitalising.
 */
package com.library.zomato.ordering.restaurant.data

import com.zomato.ui.lib.data.ColorData

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

import java.io.Serializable

/**
 * Every field is nullable, but shouldCapitalize starts as false rather than null.
 */
data class RestaurantSectionHeader(
        @a
        @c("title")
        var title: RestaurantSectionHeaderItem? = null,
        @a
        @c("bg_color")
        var headerBgColor: ColorData? = null,
        @a
        @c("disclosure")
        var disclosure: RestaurantSectionHeaderItem? = null,
        @a
        @c("subtitle")
        var subtitle: RestaurantSectionHeaderItem? = null,
        @a
        @c("shouldCapitalise")
        var shouldCapitalize: Boolean? = false): Serializable
