/*
 * Holds one UPI option read from JSON. status and upiId are Ints that default to 0. The getters
 * for description, subtitle and their colors turn a stored null into "", and getImageUrl does the
 * same for the private imageUrl, so callers get no null text from these members.
 */
package payments.zomato.paymentkit.paymentmethods.model.data

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

class ZUpi : Serializable {
    @c("status")
    @a var status = 0

    @c("display_name")
    @a var displayName: String? = null

    @c("upi_id")
    @a var upiId = 0

    @c("image_url")
    @a
    private var imageUrl: String? = ""

    @c("description")
    @a
    var description: String? = null
        get() = if (field == null) "" else field

    @c("description_color")
    @a
    var descriptionColor: String? = null
        get() = if (field == null) "" else field

    @c("subtitle")
    @a
    var subtitle: String? = null
        get() = if (field == null) "" else field

    @c("subtitle_color")
    @a
    var subtitleColor: String? = null
        get() = if (field == null) "" else field

    fun getImageUrl(): String {
        return imageUrl ?: ""
    }
}
