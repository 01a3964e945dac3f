/*
 * Describes a VAT number input: a title, a mandatory flag, an error message and a show flag, all
 * nullable. @JvmField exposes title and errorMessage to Java as public fields without getters.
 */
package app.banner

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VatNumberModel(
        @SerializedName("title")
        @Expose
        @JvmField val title: String?,

        @SerializedName("is_mandatory")
        @Expose
        val isMandatory: Boolean?,

        @SerializedName("error_message")
        @Expose
        @JvmField val errorMessage: String?,

        @SerializedName("show_vat_number")
        @Expose
        val shouldShowVat: Boolean?
)
