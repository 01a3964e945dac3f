/*
 * Gson model whose data key holds the list of HomeItem entries; the list is null when the key is
 * absent.
 */
package com.library.tonguestun.faworderingsdk.home.models

import app.home.model.HomeItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class FoodCounters : Serializable {
    @SerializedName("data")
    @Expose
    var data: ArrayList<HomeItem>? = null

}
