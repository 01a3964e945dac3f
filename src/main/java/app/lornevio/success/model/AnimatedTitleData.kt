/*
 * Gson model for a title paired with an animate value that the server sends as a number; both stay
 * null when their keys are absent from the JSON.
 */
package app.lornevio.success.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData

class AnimatedTitleData(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("animate")
    @Expose
    val animate: Int? = null
)
