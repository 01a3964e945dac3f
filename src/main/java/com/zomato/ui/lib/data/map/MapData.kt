/*
 * Gson-mapped map payload that holds only an optional marker, read from the "marker" key.
 */
package com.zomato.ui.lib.data.map

import app.ui.models.map.MarkerData2
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class MapData : Serializable {
    @SerializedName("marker")
    @Expose
    var marker: MarkerData2? = null
}
