package app.payment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData

/**
 * An "offers" section of the event cart: its promos, each shown as an offer card (image and text)
 * in a horizontal rail.
 */
class PromoListSection(
    @Expose
    @SerializedName("promos") val promos: List<Promo>? = null
) {
    /** One offer: its image and its text (subtitle). */
    class Promo(
        @Expose
        @SerializedName("image") val image: ImageData? = null,
        @Expose
        @SerializedName("subtitle") val subtitle: TextData? = null,
        @Expose
        @SerializedName("text") val text: TextData? = null
    )
}
