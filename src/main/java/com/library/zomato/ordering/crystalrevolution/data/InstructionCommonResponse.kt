package com.library.zomato.ordering.crystalrevolution.data

import d.k.e.z.a
import d.k.e.z.c

/**
 * Status and message are unchecked nullable Strings; the nested response may be null.
 */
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
