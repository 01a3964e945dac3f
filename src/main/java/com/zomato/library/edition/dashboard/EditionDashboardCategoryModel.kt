/*
 * Gson model for one dashboard category entry: title, subtitle, image and background colour, all
 * nullable. It is typed as UniversalRvData and SnippetMarker, so it can be passed wherever those
 * types are expected, and it is Serializable for Bundle storage.
 */
package com.zomato.library.edition.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.snippet.support.SnippetMarker
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class EditionDashboardCategoryModel(
        @SerializedName("title") @Expose val titleData: TextData?,
        @SerializedName("subtitle") @Expose val subTitleData: TextData?,
        @SerializedName("image") @Expose val imageData: ImageData?,
        @SerializedName("bg_color") @Expose val bgColor: ColorData?) : UniversalRvData, SnippetMarker, Serializable {

}
