/*
 * Holds a QR-code section: title and subtitle text, the string that is encoded into the code, an
 * OTP string and an optional footer.
 */
package app.infinity.confirmation.models

import com.application.zomato.infinity.confirmation.models.InfinityConfirmationModel.TypeData.TypeDataPayload
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData

/**
 * The footer default of null only helps Kotlin callers that omit it. Gson does not run that
 * default, and an absent key still leaves the footer null.
 */
data class QRCodeSection (
        @SerializedName("title")
        @Expose
        @JvmField val title : TextData?,
        @SerializedName("subtitle")
        @Expose
        @JvmField val subtitle : TextData?,
        @SerializedName("payload_str")
        @Expose
        val qrPayloadData : String?,
        @SerializedName("otp")
        @Expose
        val otp : String?,
        @SerializedName("footer")
        @Expose
        @JvmField val footer : TextData? = null
) : TypeDataPayload
