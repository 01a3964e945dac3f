/*
 * Describes one advertisement with its id, image, description and an optional nested
 * ActionButtonData; all fields are nullable and stay null when absent.
 */
package com.library.tonguestun.faworderingsdk.orderstatus.models

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

data class Advertisement(
    @c("id")
    @a
    val advertisementId:String? = null ,

    @c("image_url")
    @a
    val imageUrl : String? = null,

    @c("description")
    @a
    val description : String? = null,

    @c("action")
    @a
    val action: ActionButtonData? = null

): Serializable
