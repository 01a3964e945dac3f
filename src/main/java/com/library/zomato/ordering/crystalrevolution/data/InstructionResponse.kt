package com.library.zomato.ordering.crystalrevolution.data

import com.zomato.library.garsario.model.AlertData
import d.k.e.z.a
import d.k.e.z.c

/**
 * Only the alert is carried here, and it is null when absent.
 */
data class InstructionResponse(
    @c("alert")
    @a
    val alertData: AlertData?,
)
