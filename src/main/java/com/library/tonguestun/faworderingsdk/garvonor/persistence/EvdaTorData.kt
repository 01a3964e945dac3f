/*
 * Holds one form parsed from JSON: a title, a subtitle and an ordered list of FormField entries.
 * The setters are private, so only Gson's reflection fills these values.
 */
package com.library.tonguestun.faworderingsdk.garvonor.persistence

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class EvdaTorData: Serializable {

    @Expose
    @SerializedName("title")
    var title: String? = null
        private set

    @Expose
    @SerializedName("sub_title")
    var subtitle: String? = null
        private set

    @Expose
    @SerializedName("fields")
    var fields: List<FormField>? = null
        private set

}
