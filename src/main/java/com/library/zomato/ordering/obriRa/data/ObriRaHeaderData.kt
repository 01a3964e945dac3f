/*
 * Gson model for a header that holds only a styled title, used by sections and responses.
 */
package com.library.zomato.ordering.obriRa.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData

class ObriRaHeaderData {
    @SerializedName("title")
    @Expose
    var title: TextData? = null
}
