/*
 * Immutable Gson-mapped banner texts, colors and icon. @field: puts the annotations on the backing
 * fields, where Gson reads them. Because every parameter has a default, the class gets a no-arg
 * constructor, so absent keys stay empty strings.
 */
package com.zomato.zdatakit.restaurantModals

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

data class FakeReviewsHeaderBanner(
    @field:c("title") @field:a val title: String? = "",
    @field:c("title_color") @field:a val titleColor: String? = "",
    @field:c("subtitle")
    @field:a val subtitle: String? = "",
    @field:c("subtitle_color") @field:a val subtitleColor: String? = "",
    @field:c("icon_image") @field:a val image: String? = "",
    @field:c("background_color")
    @field:a val backgroundColor: String? = ""
) : Serializable
