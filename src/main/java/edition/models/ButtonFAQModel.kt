/*
 * Gson model holding a button and the popup_type JSON value, which is stored as itemType; either
 * may be absent and then stays null.
 */
package edition.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.edition.misc.models.EditionButtonData

data class ButtonFAQModel(
    @SerializedName("button")
    @Expose
    val buttonData: EditionButtonData?,

    @SerializedName("popup_type")
    @Expose
    val itemType : String?
)
