package com.library.tonguestun.faworderingsdk.orderstatus.models

import d.k.e.z.a
import d.k.e.z.c
import java.io.Serializable

/**
 * A missing data key leaves the list null rather than empty.
 */
data class AdvertisementDataContainer(

    @c("data")
    @a
    val advertisements : ArrayList<Advertisement>? = null

): Serializable
