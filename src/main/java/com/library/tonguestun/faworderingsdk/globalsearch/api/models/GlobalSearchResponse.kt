/*
 * Top level of the search reply: Gson puts the data object here, leaving it null when the key is
 * missing.
 */
package com.library.tonguestun.faworderingsdk.globalsearch.api.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GlobalSearchResponse : Serializable {
    @SerializedName("data")
    @Expose
    var data: GlobalSearchResponseContainer? = null
}
