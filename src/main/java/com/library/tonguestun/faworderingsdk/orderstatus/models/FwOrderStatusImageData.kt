/*
 * Gives an image url and whether it is animated; animation falls back to false when the JSON omits
 * it.
 */
package com.library.tonguestun.faworderingsdk.orderstatus.models

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

class FwOrderStatusImageData : Serializable {

    @c("url")
    @a
    var  url : String ?= null

    @c("animation")
    @a
    var animation : Boolean = false
}
