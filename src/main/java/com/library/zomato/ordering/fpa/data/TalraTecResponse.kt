/*
 * Top-level envelope that places message and status strings beside the FPAResponseData payload
 * under response; each is null when its key is missing.
 */
package com.library.zomato.ordering.fpa.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TalraTecResponse(@SerializedName("message") @Expose val message: String? = null,
                              @SerializedName("status") @Expose val status: String? = null,
                              @SerializedName("response") @Expose val response: FPAResponseData? = null) : Serializable
