/*
 * Pairs an API call description with header data, read from api_data and header_data; either may
 * be null.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OpenValdaLorPageAction(
    @SerializedName("api_data") @Expose val apiCallActionData: ApiCallActionData?,
    @SerializedName("header_data") @Expose val headerData: HeaderData?
) : Serializable
