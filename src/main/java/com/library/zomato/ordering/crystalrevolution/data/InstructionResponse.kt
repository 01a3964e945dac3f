/*
 * Instruction payload holding only optional alert data, read from the alert key.
 */
package com.library.zomato.ordering.crystalrevolution.data

import com.zomato.library.garsario.model.AlertData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

data class InstructionResponse(
    @c("alert")
    @a
    val alertData: AlertData?,
)
