/*
 * Holds one titled group of payment options from JSON. It has a primary data list and a second
 * moreData list introduced by moreDataText, and any missing key reads as null.
 */
package app.payments.model3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Section2(
    @SerializedName("section_title")
    @Expose
    val title: String?,

    @SerializedName("section_subtitle")
    @Expose
    val subtitle: String?,

    @SerializedName("section_image")
    @Expose
    val image: String?,

    @SerializedName("data")
    @Expose
    val data: MutableList<PaymentOption>?,

    @SerializedName("more_data_text")
    @Expose
    val moreDataText: String?,

    @SerializedName("more_data")
    @Expose
    val moreData: MutableList<PaymentOption>?
)
