/*
 * Pairs two TextData values, read from the usage and expiry keys, each null when its key is
 * absent.
 */
package app.banner

import com.zomato.ui.lib.data.text.TextData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GoldSuperInfoData(
        @Expose
        @SerializedName("usage")
        val codeUsage: TextData? = null,

        @Expose
        @SerializedName("expiry")
        val codeExpiry: TextData? = null
)
