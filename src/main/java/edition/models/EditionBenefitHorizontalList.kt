/*
 * Gson model exposing the JSON items array as listBenefitHorizontal, a nullable list of
 * ImageTextSnippetDataType3 snippets.
 */
package edition.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3

data class EditionBenefitHorizontalList (
    @SerializedName("items")
    @Expose
    val listBenefitHorizontal: List<ImageTextSnippetDataType3>?
)
