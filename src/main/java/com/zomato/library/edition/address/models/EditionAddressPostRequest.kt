/*
 * Request body sending an address id and its address type, with a flag that marks whether the
 * address is new.
 */
package com.zomato.library.edition.address.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EditionAddressPostRequest(
        @Expose @SerializedName("address_id") val addressID: Int,
        @Expose @SerializedName("address_type") val addressType: String,
        @Expose @SerializedName("is_new_address") val isNewAddress: Boolean) : Serializable
