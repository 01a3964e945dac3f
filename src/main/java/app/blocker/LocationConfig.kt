/*
 * Gson-mapped location settings, whose flag stays null when the JSON omits it.
 */
package app.blocker

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LocationConfig {
    @SerializedName("show_add_address_home")
    @Expose
    var showAddAddressHome: Boolean? = null
}
