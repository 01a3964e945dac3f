/*
 * Models one UPI collect entry parsed from JSON that serves as both PaymentMethod and
 * PaymentInstrument and always reports UPI_COLLECT. Unlike ZUpi, it exposes its fields directly as
 * constructor properties without normalising getters, so a missing string stays null instead of
 * becoming "".
 */
package com.zomato.library.payments.velsaren.DTO.Model

import app.core.payments.library.paymentmethods.model.data.PaymentMethod
import app.core.payments.library.data.model.base.PaymentInstrument
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.payments.paymentmethods.model.data.PaymentMethodType
import com.zomato.library.payments.paymentmethods.model.data.PopupData
import java.io.Serializable

/**
 * The JSON key vpa is stored in name and vpa_id in vpaID. Because every parameter has a default,
 * Kotlin also generates a no-argument constructor.
 */
data class ZUPICollect(@Expose
                       @SerializedName("vpa_id")
                       var vpaID: Int = 0, @Expose
                       @SerializedName("vpa")
                       var name: String? = null, @Expose
                       @SerializedName("subtitle")
                       var subtitle: String? = null, @Expose
                       @SerializedName("subtitle_color")
                       var subtitleColor: String? = null, @Expose
                       @SerializedName("description")
                       var description: String? = null, @Expose
                       @SerializedName("description_color")
                       val DescriptionColor: String? = null, @Expose
                       @SerializedName("status")
                       var status: Int = 0, @Expose
                       @SerializedName("img_url")
                       var imageUrl: String? = null,
                       @Expose
                       @SerializedName("popup_data")
                       var popupData: PopupData? = null) : Serializable, PaymentMethod, PaymentInstrument {

    /**
     * This is a fixed value and is not read from JSON.
     */
    override val methodType: PaymentMethodType
        get() = PaymentMethodType.UPI_COLLECT

}
