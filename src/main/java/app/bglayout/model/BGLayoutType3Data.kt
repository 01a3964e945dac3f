/*
 * Background layout model with an optional image and title and an action button that callers must
 * pass explicitly; Gson fills these from image, title and action_button.
 */
package app.bglayout.model

import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BGLayoutType3Data(
    @SerializedName("image")
    @Expose
    val image: ImageData? = null,
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("action_button")
    @Expose
    val actionButton: ButtonData?
)
