/*
 * Gson envelope that unwraps the JSON "response" object into AllContactDetails, null when missing.
 */
package com.library.zomato.ordering.obriRa.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AllContactDetailsWrapper {
    @SerializedName("response")
    @Expose
    var allContactDetails: AllContactDetails? = null
}
