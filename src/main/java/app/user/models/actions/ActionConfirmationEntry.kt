/*
 * A Gson model that pairs a string key with confirmation data; EmailChangeData reads a list of
 * these entries.
 */
package app.user.models.actions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.tonguestun.faworderingsdk.user.models.userprofile.ActionConfirmationData

class ActionConfirmationEntry {
    @Expose
    @SerializedName("key")
    var key: String? = null

    @Expose
    @SerializedName("data")
    var data: ActionConfirmationData? = null
}
