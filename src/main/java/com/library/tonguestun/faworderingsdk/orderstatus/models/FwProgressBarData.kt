/*
 * Configures a progress bar with a maximum preparation time, tint and type; the time defaults to 0
 * and the strings to null.
 */
package com.library.tonguestun.faworderingsdk.orderstatus.models

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

class FwProgressBarData : Serializable{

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
