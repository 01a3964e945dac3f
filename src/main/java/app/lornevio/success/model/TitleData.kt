/*
 * Gson model holding one optional title, which stays null when the JSON has no title key.
 */
package app.lornevio.success.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData

class TitleData(
    @SerializedName("title")
    @Expose
    val title: TextData? = null
)
