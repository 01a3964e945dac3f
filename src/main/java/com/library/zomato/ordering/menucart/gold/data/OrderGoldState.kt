/*
 * Groups the fab, snackbar and card data with two error messages that Gson reads for one state.
 */
package com.library.zomato.ordering.menucart.gold.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * savePrice has no SerializedName or Expose annotation. A Gson built with
 * excludeFieldsWithoutExposeAnnotation skips it, so it stays null unless code assigns it.
 */
data class OrderGoldState (
        @SerializedName("fab") @Expose val fabData: GoldFabData? = null,
        @SerializedName("snackbar") @Expose val snackBarData: GoldSnackBarData? = null,
        @SerializedName("card") @Expose var cardData: GoldCardData? = null,
        @SerializedName("incomplete_cart_error_message") @Expose var incompleteCartMessage: String? = null,
        @SerializedName("min_order_error_message") @Expose val minOrderRequirementMessage: String? = null,
        var savePrice: String? = null
)
