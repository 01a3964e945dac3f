/*
 * Top-level envelope of an instruction call: the payload under response plus status and message
 * strings, all null when absent.
 */
package com.library.zomato.ordering.crystalrevolution.data

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

data class InstructionCommonResponse(
    @c("response")
    @a
    val instructionResponse: InstructionResponse?,
    @c("status")
    @a
    val status: String?,
    @c("message")
    @a
    val message: String?
)
