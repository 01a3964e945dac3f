/*
 * Header block holding an optional left icon, title and subtitle; each is nullable because Gson
 * leaves fields for absent JSON keys as null.
 */
package com.zomato.library.edition.address.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

data class EditionAddressHeaderData(
        @Expose @SerializedName("left_icon") val iconData: IconData?,
        @Expose @SerializedName("title") val titleData: TextData?,
        @Expose @SerializedName("subtitle") val subtitleData: TextData?
) : Serializable {
}
