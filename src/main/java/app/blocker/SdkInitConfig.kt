/*
 * Base for sdk entries, holding a nullable init flag that stays null when the JSON omits it.
 */
package app.blocker

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

abstract class SdkInitConfig {
    @SerializedName("init")
    @Expose
    var initialized: Boolean? = null
}
