/*
 * Holds the banner section of the cancel membership page, chosen for type RED_USER_BANNER_SECTION,
 * with its image and text snippet read from the "image_text_snippet" key.
 */
package com.application.zomato.red.screens.cancelmembership.data

import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ImageTextSnippetDataType16
import cancelmembership.refund.data.CancelMembershipItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CancelMembershipBannerSection(
    @SerializedName("type")
    @Expose
    override val type: String?,
    @SerializedName("image_text_snippet")
    @Expose
    val bannerData: ImageTextSnippetDataType16?
) : CancelMembershipItem, Serializable
