/*
 * Carries a single image URL for a header payload.
 */
package app.infinity.confirmation.models

import com.application.zomato.infinity.confirmation.models.InfinityConfirmationModel.TypeData.TypeDataPayload
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The URL is kept as a raw string and is null when the key is absent.
 */
data class ImageHeader( @SerializedName("img_url")
                        @Expose
                        val imageURL : String?
):TypeDataPayload
