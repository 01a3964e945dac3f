/*
 * Holds a left icon, title and subtitle for a location header, all nullable;
 * SearchSnippetHeaderData nests it under location_header_data.
 */
package app.pagedata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.text.TextData

data class LocationHeaderData(
        @SerializedName("left_icon")
        @Expose
        val leftIcon: IconData?,

        @SerializedName("title")
        @Expose
        val title: TextData?,

        @SerializedName("subtitle")
        @Expose
        val subtitle: TextData?)
