/*
 * Gson model of a response that holds a toast payload, a status string and a message, all
 * nullable. @JvmField exposes them as plain Java fields.
 */
package app.menu.ordering

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ToastType2ActionData

class ToastActionResponse {

    @SerializedName("toast")
    @Expose
    @JvmField
    var toast: ToastType2ActionData? = null

    @SerializedName("status")
    @Expose
    @JvmField
    var status: String? = null

    @SerializedName("message")
    @Expose
    @JvmField
    var message: String? = null
}
