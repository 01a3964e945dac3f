/*
 * Snippet extending TextSnippetType6Data with a nullable address id and type, plus a disabled
 * flag.
 */
package com.zomato.library.edition.address.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.TextSnippetType6Data
import java.io.Serializable

class EditionAddressSnippetData : TextSnippetType6Data(), Serializable {

    @Expose
    @SerializedName("address_id")
    var addressID: Int? = null

    @Expose
    @SerializedName("type")
    var type: String? = null

    /**
     * Stays false when the disabled key is absent, because the initializer runs when the object is
     * built.
     */
    @Expose
    @SerializedName("disabled")
    var isDisabled=false

}
