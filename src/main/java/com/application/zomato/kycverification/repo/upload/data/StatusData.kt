/*
 * Gson model of a reply's outcome, holding a message and a success flag.
 */
package com.application.zomato.kycverification.repo.upload.data

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

/**
 * JSON key "success" fills isSuccessful; both values may be null, so null is distinct from false.
 */
data class StatusData(
    @c("message")
    @a
    val message: String?,
    @c("success")
    @a
    val isSuccessful: Boolean?,
) : Serializable
