/*
 * Pairs two TextData values, read from the code and copy keys, each null when its key is absent.
 */
package app.banner

import com.zomato.ui.lib.data.text.TextData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GoldSuperCodeData(
        @Expose
        @SerializedName("code")
        val superCode: TextData? = null,

        @Expose
        @SerializedName("copy")
        val superCodeCopy: TextData? = null
)
