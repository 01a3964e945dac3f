/*
 * Parsed description of a floating view: a type string and, under the scratch_card key, optional
 * scratch card details.
 */
package com.library.zomato.ordering.crystalrevolution.data

import com.library.zomato.ordering.crystal.v4.response.ScratchCardDetails
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

data class FloatingViewData(
    @c("type")
    @a
    val type: String?,
    @c("scratch_card")
    @a
    val scratchCardDetails: ScratchCardDetails?
)
