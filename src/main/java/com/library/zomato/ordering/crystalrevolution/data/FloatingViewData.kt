package com.library.zomato.ordering.crystalrevolution.data

import com.library.zomato.ordering.crystal.v4.response.ScratchCardDetails
import d.k.e.z.a
import d.k.e.z.c

/**
 * Type is a plain String, so unrecognised values still build this object.
 */
data class FloatingViewData(
    @c("type")
    @a
    val type: String?,
    @c("scratch_card")
    @a
    val scratchCardDetails: ScratchCardDetails?
)
