package app.bglayout.model

import com.zomato.ui.lib.organisms.snippets.models.BGLayoutDeserializer
import d.k.e.z.Expose
import d.k.e.z.JsonAdapter
import d.k.e.z.SerializedName

/**
 * Parsing goes through BGLayoutDeserializer, so bgLayoutData holds whatever type that class builds
 * for "type".
 */
@JsonAdapter(BGLayoutDeserializer::class)
data class BGLayoutModel(
    @SerializedName("type")
    @Expose
    val bgLayoutData: Any? = null
) {
    companion object
}
