/*
 * Open holder for an optional title text, mapped by Gson to the JSON key title.
 */
package app.edition.presenter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData

open class EditionTitleData {
    @SerializedName("title")
    @Expose
    open var title: TextData? = null
}
