package com.library.tonguestun.faworderingsdk.orderstatus.models

import d.k.e.z.a
import d.k.e.z.c
import java.io.Serializable

class FwProgressBarData : Serializable{

    /**
     * Defaults to zero when the key is absent; the serialized key spelling must stay as it is to
     * match the payload.
     */
    @c("max_prepration_time")
    @a
    val maxPreparationTime : Int = 0


    @c("tint")
    @a
    val tint : String ?= null


    @c("type")
    @a
    val type : String ?= null
}
