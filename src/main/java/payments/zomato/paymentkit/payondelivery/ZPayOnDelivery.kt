/*
 * Holds one pay-on-delivery option parsed by Gson, with each property mapped to the JSON key in
 * its annotation.
 */
package payments.zomato.paymentkit.payondelivery

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

/**
 * Serializable, so it can be put in a Bundle or an Intent extra; subtitle, colours, description,
 * status and image stay mutable after parsing.
 */
class ZPayOnDelivery(
    @a @c("id") val id: Int,
    @a @c("display_name") val displayName: String?,
    @a @c("subtitle") var subtitle: String?,
    @a @c("subtitle_color") var subtitleColor: String?,
    @a @c("description") var description: String?,
    @a @c("description_color") val descriptionColor: String?,
    @a @c("status") var status: Int?,
    @a @c("img_url") var imageUrl: String?
) : Serializable
