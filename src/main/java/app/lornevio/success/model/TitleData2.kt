package app.lornevio.success.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * A titled line of the pay-success page (its disclaimer): the success page shows only its title,
 * in the row of a payment detail.
 */
class TitleData2(
    @SerializedName("title")
    @Expose
    val title: TextData? = null
) : Serializable
