/*
 * Gson-mapped blocker settings: a type, the link the dialog loads, and a cancellable flag that
 * counts only when it equals 1.
 */
package app.blocker

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AppBlockerConfig {
    @SerializedName("type")
    @Expose
    var type = ""

    @SerializedName("link")
    @Expose
    var link = ""

    @SerializedName("is_cancellable")
    @Expose
    var cancellable = 0
}
