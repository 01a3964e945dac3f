/*
 * Describes the live status block with type, tint and title strings plus nested TimerData and
 * FwProgressBarData; a missing key leaves its field null.
 */
package com.library.tonguestun.faworderingsdk.orderstatus.models

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

class OrderLiveStatusData  : Serializable{

    @c("type")
    @a
    val type : String ?= null


    @c("tint")
    @a
    val tint : String ?= null

    @c("title")
    @a
    val title : String ?= null

    @c("timer")
    @a
    val timer : TimerData ?= null

    @c("progress_bar")
    @a
    val progressBar : FwProgressBarData?= null

}
