/*
 * Wraps one background layout payload of any type; the class annotation makes Gson build it
 * through BGLayoutDeserializer for the JSON key type.
 */
package app.bglayout.model

import com.zomato.ui.lib.organisms.snippets.models.BGLayoutDeserializer
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

@JsonAdapter(BGLayoutDeserializer::class)
data class BGLayoutModel(
    @SerializedName("type")
    @Expose
    val bgLayoutData: Any? = null
) {
    companion object
}
