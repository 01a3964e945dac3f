/*
 * Request body carrying only an address type, serialized under the key address_type.
 */
package com.zomato.library.edition.address.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EditionAddressGetRequest(@Expose @SerializedName("address_type") val addressType: String) : Serializable
