/*
 * Wraps the list of Advertisement objects found under the JSON key data; the list is null when
 * absent.
 */
package com.library.tonguestun.faworderingsdk.orderstatus.models

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

data class AdvertisementDataContainer(

    @c("data")
    @a
    val advertisements : ArrayList<Advertisement>? = null

): Serializable
