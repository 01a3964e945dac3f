/*
 * Response model with a status, a message, a left icon, an EditionAddressHeaderData header and a
 * list of address snippets.
 */
package com.zomato.library.edition.address.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.IconData
import java.io.Serializable

data class EditionAddressResponse(
		@Expose @SerializedName("message") val message: String?,
		@Expose @SerializedName("status") val status: String?,
		@Expose @SerializedName("left_icon") val iconData: IconData?,
		@Expose @SerializedName("header") val headerData: EditionAddressHeaderData?,
		@Expose @SerializedName("address_section") val addressDataList: List<EditionAddressSnippetData>?
		) : Serializable {
}
