/*
 * Gson model for the listing page: a header, a bottom button and the snippet list. The repository
 * treats a reply with a null results list as an error.
 */
package app.generic.listing.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.snippets.SnippetResponseData

data class ValdaLorResponse(
    @SerializedName("header_data")
    @Expose
    val headerTitle: HeaderData?,
    @SerializedName("bottom_button")
    @Expose
    val bottomButton: ButtonData?,
    @SerializedName("results")
    @Expose
    val results: List<SnippetResponseData>?
)
