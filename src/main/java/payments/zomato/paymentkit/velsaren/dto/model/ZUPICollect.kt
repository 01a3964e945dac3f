/*
 * Holds one UPI ID entry read by Gson. Only the @Expose fields are bound, each to the JSON key in
 * its @SerializedName. It is Serializable, so AddVPAActivity can return it in a result Bundle.
 */
package payments.zomato.paymentkit.velsaren.dto.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key vpa fills name, not a field called vpa. Every parameter has a default, so Kotlin
 * also emits a no-arg constructor.
 */
data class ZUPICollect(

    @Expose
    @SerializedName("vpa_id")
    var vpaID: Int = 0,

    @Expose
    @SerializedName("vpa")
    var name: String? = null,

    @Expose
    @SerializedName("subtitle")
    var subtitle: String? = null,

    @Expose
    @SerializedName("subtitle_color")
    var subtitleColor: String? = null,

    @Expose
    @SerializedName("description")
    var description: String? = null,

    @Expose
    @SerializedName("description_color")
    val descriptionColor: String? = null,

    @Expose
    @SerializedName("status")
    var status: Int = 0,

    @Expose
    @SerializedName("img_url")
    var imageUrl: String? = null

): Serializable
