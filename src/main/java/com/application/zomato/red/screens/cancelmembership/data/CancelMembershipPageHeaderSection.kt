/*
 * Holds the header section of the cancellation page, chosen for type
 * RED_MEMBERSHIP_CANCELLATION_PAGE_HEADER. It has a title, a subtitle, an image and a size number,
 * and each field is nullable, so any key that is absent stays null.
 */
package com.application.zomato.red.screens.cancelmembership.data

import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import cancelmembership.refund.data.CancelMembershipItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CancelMembershipPageHeaderSection(
        @SerializedName("type")
        @Expose
        override val type: String?,

        @SerializedName("title")
        @Expose
        val title: TextData?,

        @SerializedName("subtitle")
        @Expose
        val subtitle: TextData?,

        @SerializedName("image")
        @Expose
        val image: ImageData?,

        @SerializedName("size")
        @Expose
        val size: Int?
): CancelMembershipItem, Serializable
