/*
 * Describes one form input parsed from JSON: its key, label, type, tags, hint, notice and whether
 * it is mandatory. Only value has a public setter, so it is the one property code can change after
 * parsing.
 */
package com.library.tonguestun.faworderingsdk.garvonor.persistence

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

class FormField: Serializable {

    @Expose
    @SerializedName("key")
    var fieldKey: String? = null
        private set

    @Expose
    @SerializedName("label")
    var label: String? = null
        private set

    @Expose
    @SerializedName("value")
    var value: String? = null

    @Expose
    @SerializedName("type")
    var type: String? = null
        private set

    @Expose
    @SerializedName("tags")
    var tags: List<String>? = null
        private set

    /**
     * Stays false when the JSON omits "is_mandatory", because this initializer runs in the
     * no-argument constructor before Gson fills any fields.
     */
    @Expose
    @SerializedName("is_mandatory")
    var isMandatory: Boolean = false
        private set

    @Expose
    @SerializedName("hint")
    var hint: String? = null
        private set

    @Expose
    @SerializedName("notice")
    var notice: TextData? = null
        private set
}
