/*
 * Open base class that gives subclasses a mutable, nullable title read from the JSON title key.
 */
package edition.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData

open class EditionTitleHolder {
    @SerializedName("title")
    @Expose
    var title: TextData? = null
}
