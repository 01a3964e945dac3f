/*
 * Top of the menu response: Gson reads the data object into MenuResponseContainer, which stays
 * null if absent.
 */
package com.library.tonguestun.faworderingsdk.menu.api.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MenuResponse : Serializable {
    @SerializedName("data")
    @Expose
    var data: MenuResponseContainer? = null
}
