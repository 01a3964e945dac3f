/*
 * Gson model pairing a list of section responses with an optional header; each stays null when its
 * key is absent.
 */
package com.library.zomato.ordering.obriRa.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AllContactDetails {
    @SerializedName("results")
    @Expose
    var results: List<ContactSectionListResponse>? = null
    @SerializedName("header")
    @Expose
    var header: ObriRaHeaderData? = null
}
