/*
 * Groups an offer's snackbar states with the name of the starting state and a brand title.
 */
package com.library.zomato.ordering.data

import com.zomato.ui.lib.data.text.TextData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

/**
 * Both the states list and each of its entries are nullable.
 */
data class SnackbarStates(
    @c("offer_id") @a val offerId: String? = null,
    @c("initial_state") @a val initialState: String? = null,
    @c("states") @a val states: List<SnackbarStateData?>? = null,
    @c("brand_title") @a val brandText: TextData? = null

): Serializable
