/*
 * Gson model of one pill: its display text and an optional integer value.
 */
package cart.pay.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PillData(
    @SerializedName("text")
    @Expose
    val text: String? = null,

    @SerializedName("value")
    @Expose
    val value: Int? = null,
)
