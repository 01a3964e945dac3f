/*
 * Holds a piece of text with an optional icon, type and tint, all strings that default to null.
 */
package com.library.tonguestun.faworderingsdk.orderstatus.models

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

class FwTextData : Serializable{

    @c("icon")
    @a
    val icon : String? = null

    @c("text")
    @a
    val text : String? = null

    @c("type")
    @a
    val type : String? = null

    @c("tint")
    @a
    val tint : String? = null
}
