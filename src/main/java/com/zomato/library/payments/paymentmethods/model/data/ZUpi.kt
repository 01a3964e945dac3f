/*
 * Models one UPI payment option parsed from JSON, acting as three payment interfaces and always
 * reporting UPI as its method type. Its text getters replace null with "". The popup accessors
 * read the nested PopupData and fall back to "" or, for button labels, to the ok and cancel string
 * resources.
 */
package com.zomato.library.payments.paymentmethods.model.data

import android.text.TextUtils
import app.core.payments.library.R
import app.core.payments.library.paymentmethods.model.data.PaymentMethod
import app.core.payments.library.data.model.base.PaymentInstrument
import app.resources3.ResourceUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ZUpi : Serializable, PaymentMethod, PaymentInstrument, app.payments.bank.model.PaymentMethod {
    @Expose
    @SerializedName("android_package")
    val androidPackage: String? = null
    @Expose
    @SerializedName("display_name")
    val displayName: String? = null
    @Expose
    @SerializedName("vault")
    val vault: String? = null
    @Expose
    @SerializedName("status")
    val status: Int = 0
    @Expose
    @SerializedName("user_preferred")
    val userPreferred: Int = 0
    /**
     * Unlike its neighbours it has no JSON annotations; it starts empty and is a plain mutable
     * var.
     */
    var paymentType = ""
    @Expose
    @SerializedName("visible")
    val visible: Int = 0
    @Expose
    @SerializedName("upi_id")
    val upiId: Int = 0
    @Expose
    @SerializedName("popup_data")
    var popupData: PopupData? = null

    @Expose
    @SerializedName("image_url")
    private var imageUrl: String? = ""

    @Expose
    @SerializedName("description")
    private var description: String? = null

    /**
     * These getters use ?:, so only null becomes "" and an empty string comes back unchanged.
     */
    fun getImageUrl(): String? {
        return imageUrl ?: ""
    }

    fun getDescription(): String? {
        return description ?: ""
    }

    @Expose
    @SerializedName("description_color")
    private var descriptionColor: String? = null
    fun getDescriptionColor(): String? {
        return if (descriptionColor == null) "" else descriptionColor
    }

    @Expose
    @SerializedName("subtitle")
    private var subtitle: String? = null
    fun getSubtitle(): String? {
        return if (subtitle == null) "" else subtitle
    }

    @Expose
    @SerializedName("subtitle_color")
    private var subtitleColor: String? = null
    fun getSubtitleColor(): String? {
        return if (subtitleColor == null) "" else subtitleColor
    }

    override val methodType: PaymentMethodType
        get() = PaymentMethodType.UPI

    /**
     * Returns the popup title, or "" when popupData or its title is null.
     */
    fun getPopUpTitle(): String {
        return if (popupData?.title != null) {
            popupData!!.title!!
        } else ""
    }

    /**
     * A non-empty message gets " \n" appended, so a message of "Pay" yields "Pay \n". A null or
     * empty message yields "" with nothing appended.
     */
    val dialogText: String
        get() {
            var dialogText = if (popupData?.message != null) popupData!!.message!! else ""
            if (!TextUtils.isEmpty(dialogText)) {
                dialogText = dialogText + " \n"
            }
            return dialogText
        }

    /**
     * Label for the confirming button: the popup's continueTitle when present, otherwise the ok
     * string resource.
     */
    val positivePopupText: String
        get() = if (popupData?.continueTitle != null) popupData!!.continueTitle!! else ResourceUtils.getString(R.string.ok)

    /**
     * Uses the same rule with closeTitle, falling back to the cancel string resource.
     */
    val negativePopupText: String
        get() = if (popupData?.closeTitle != null) popupData!!.closeTitle!! else ResourceUtils.getString(R.string.cancel)

}
